// Stand-in for androidx.core's AccessibilityNodeProviderCompat framework provider (a = the compat object it serves).
package e1;

import android.view.accessibility.AccessibilityNodeProvider;

public class i_2 extends AccessibilityNodeProvider {
    public final Object a;

    public i_2(Object a) {
        this.a = a;
    }
}
