/*
 * Handles clicks on an icon row of IconListFragment, with the behaviour picked by the action code
 * given at construction. Code 0 removes the row, records the clicked view's tag in removedTags and
 * calls onItemsChanged. Code 1 moves the row up one place, and any other code moves it down one
 * place. Only the remove case calls onItemsChanged; the two moves return right after changing the
 * order.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ads.render.AdRenderer;

public final class IconItemReorderListener implements View.OnClickListener {
    public final IconListFragment fragment;
    public final AdRenderer row;
    public final int action;
    /**
     * One listener serves one row and one action, fixed here.
     */
    public IconItemReorderListener(IconListFragment iconListFragment, AdRenderer adRenderer, int i) {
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
                // The clicked view must have a tag, since its string form is what gets recorded.
                iconListFragment.removedTags.add(view.getTag().toString());
                iconListFragment.onItemsChanged();
                return;
            case 1:
                indexOfChild = ((LinearLayout) iconListFragment.binding.o).indexOfChild(adRenderer.getFrameLayout());
                // Only a row past index 0 moves. At index 4 it is removed, then added back at 3.
                if (indexOfChild != 0) {
                    ((LinearLayout) iconListFragment.binding.o).removeView(adRenderer.getFrameLayout());
                    LinearLayout linearLayout = (LinearLayout) iconListFragment.binding.o;
                    FrameLayout frameLayout = adRenderer.getFrameLayout();
                    indexOfChild--;
                    linearLayout.addView(frameLayout, indexOfChild);
                }
                return;
            default:
                indexOfChild = ((LinearLayout) iconListFragment.binding.o).indexOfChild(adRenderer.getFrameLayout());
                // Only a row before the last moves. With 6 rows and this one at 4, removal leaves
                // 5, and insertion at 5 makes it the last row.
                if (indexOfChild != ((LinearLayout) iconListFragment.binding.o).getChildCount() - 1) {
                    ((LinearLayout) iconListFragment.binding.o).removeView(adRenderer.getFrameLayout());
                    LinearLayout linearLayout2 = (LinearLayout) iconListFragment.binding.o;
                    FrameLayout frameLayout2 = adRenderer.getFrameLayout();
                    indexOfChild++;
                    linearLayout2.addView(frameLayout2, indexOfChild);
                }
                return;
        }
    }
}
