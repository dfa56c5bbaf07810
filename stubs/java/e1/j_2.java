// Stand-in for androidx.core's API 26 AccessibilityNodeProviderCompat framework provider.
package e1;

public class j_2 extends i_2 {
    public j_2(Object a) {
        super(a);
    }
}
