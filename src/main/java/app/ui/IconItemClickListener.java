/*
 * Handles a click on one icon row of IconListFragment, using the action code fixed when the
 * listener was made. Code 0 removes the row from binding.o and adds the clicked view's tag to
 * removedTags. Code 1 moves the row one place up, and any other code moves it one place down.
 * onItemsChanged is called after each case, whether or not a move happened.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ads.render.AdRenderer;

public final class IconItemClickListener implements View.OnClickListener {
    public final IconListFragment fragment;
    public final AdRenderer row;
    public final int action;
    /**
     * The code stays fixed, so a row needs one listener for each button.
     */
    public IconItemClickListener(IconListFragment iconListFragment, AdRenderer adRenderer, int i) {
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
                // Calls toString on the tag, so the clicked view must have one set.
                iconListFragment.removedTags.add(view.getTag().toString());
                iconListFragment.onItemsChanged();
                return;
            case 1:
                indexOfChild = ((LinearLayout) iconListFragment.binding.o).indexOfChild(adRenderer.getFrameLayout());
                // The first row stays where it is. Otherwise it is removed and reinserted one
                // place earlier: from index 3, it goes to index 2.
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
                // The last row stays put. With 4 rows and this one at 1, removal leaves 3 rows,
                // and insertion at 2 places it after its former next neighbour.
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
