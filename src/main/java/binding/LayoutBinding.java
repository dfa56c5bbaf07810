package binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Holds LogActivity's views, in the order of its constructor: firstView the trace text, secondView
 * to fifthView two icons, the progress bar and a third icon.
 */
public final class LayoutBinding {
    public final CoordinatorLayout root;
    public final Object firstView, secondView, thirdView, fourthView, fifthView;

    public LayoutBinding(CoordinatorLayout root, Object firstView, Object secondView, Object thirdView,
            Object fourthView, Object fifthView, int variant) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
    }
}
