/*
 * Holds five views of a button bar, two image buttons and two linear layouts under a coordinator
 * root, as public final references set once by the constructor.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ButtonBarBinding {
    public final CoordinatorLayout root;
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    /**
     * Each view argument goes straight into the field of the same name; no lookup or null check
     * happens here.
     */
    public ButtonBarBinding(CoordinatorLayout root,
            ImageButton firstButton,
            ImageButton secondButton,
            LinearLayout firstLayout,
            LinearLayout secondLayout, int unused) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
}
