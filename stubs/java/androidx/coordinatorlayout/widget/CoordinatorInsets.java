// Reaches CoordinatorLayout's package-private setWindowInsets (stores the insets, sets the status-bar flag and redraws), which a merged insets listener copies.
package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;

public final class CoordinatorInsets {
    public static WindowInsetsCompat set(CoordinatorLayout layout, WindowInsetsCompat insets) {
        return layout.setWindowInsets(insets);
    }
}
