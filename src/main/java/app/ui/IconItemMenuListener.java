/*
 * Acts on one row of IconListFragment when a button on it is clicked, with the action set at
 * construction. Code 0 drops the row and stores the clicked view's tag in removedTags. Code 1
 * shifts the row up by one, and every other code shifts it down by one. Each case ends by calling
 * onItemsChanged, including moves that change nothing.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ads.render.AdRenderer;

public final class IconItemMenuListener implements View.OnClickListener {
    public final IconListFragment fragment;
    public final AdRenderer row;
    public final int action;
    /**
     * The fragment, row and action are fixed for the listener's lifetime.
     */
    public IconItemMenuListener(IconListFragment iconListFragment, AdRenderer adRenderer, int i) {
        this.action = i;
        this.fragment = iconListFragment;
        this.row = adRenderer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int indexOfChild;
        int i = this.action;
        AdRenderer adRenderer = this.row;
        IconListFragment iconListFragment = this.fragment;
        switch (i) {
            case 0:
                ((LinearLayout) iconListFragment.binding.o).removeView(adRenderer.getFrameLayout());
                // The clicked view needs a tag, because its string form is what is saved.
                iconListFragment.removedTags.add(view.getTag().toString());
                iconListFragment.onItemsChanged();
                return;
            case 1:
                indexOfChild = ((LinearLayout) iconListFragment.binding.o).indexOfChild(adRenderer.getFrameLayout());
                // Index 0 cannot go higher. Otherwise the row is removed and reinserted at the
                // index one lower, so index 1 becomes 0.
                if (indexOfChild != 0) {
                    ((LinearLayout) iconListFragment.binding.o).removeView(adRenderer.getFrameLayout());
                    LinearLayout linearLayout = (LinearLayout) iconListFragment.binding.o;
                    FrameLayout frameLayout = adRenderer.getFrameLayout();
                    indexOfChild--;
                    linearLayout.addView(frameLayout, indexOfChild);
                }
                iconListFragment.onItemsChanged();
                return;
            default:
                indexOfChild = ((LinearLayout) iconListFragment.binding.o).indexOfChild(adRenderer.getFrameLayout());
                // Only a row that is not last moves. At index 0 of 3 rows, it is removed, leaving
                // 2, and inserted at 1, which swaps it with its neighbour.
                if (indexOfChild != ((LinearLayout) iconListFragment.binding.o).getChildCount() - 1) {
                    ((LinearLayout) iconListFragment.binding.o).removeView(adRenderer.getFrameLayout());
                    LinearLayout linearLayout2 = (LinearLayout) iconListFragment.binding.o;
                    FrameLayout frameLayout2 = adRenderer.getFrameLayout();
                    indexOfChild++;
                    linearLayout2.addView(frameLayout2, indexOfChild);
                }
                iconListFragment.onItemsChanged();
                return;
        }
    }
}
