/*
 * Bundles a coordinator root, three linear layouts and a title text view into public final fields,
 * each set directly from the constructor argument of the same name; no view lookup happens here.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class SheetBinding {
    public final CoordinatorLayout root;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView titleText;
    public final LinearLayout footerLayout;

    public SheetBinding(CoordinatorLayout root,
            LinearLayout firstLayout,
            LinearLayout secondLayout,
            TextView titleText,
            LinearLayout footerLayout) {
        this.root = root;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
    }
}
