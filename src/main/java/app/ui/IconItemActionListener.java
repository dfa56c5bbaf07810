/*
 * Handles a click on one icon row of IconListFragment, choosing what to do by the action code
 * given at construction. Code 0 removes the row and records the clicked view's tag in the
 * fragment's removedTags. Code 1 moves the row up one place, and any other code moves it down one
 * place. Every case then calls onItemsChanged, even when a move does nothing.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ads.render.AdRenderer;

public final class IconItemActionListener implements View.OnClickListener {
    public final IconListFragment fragment;
    public final AdRenderer row;
    public final int action;
    /**
     * The row and the action code stay fixed, so a separate listener is needed for each button of
     * a row.
     */
    public IconItemActionListener(IconListFragment iconListFragment, AdRenderer adRenderer, int i) {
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
                // The clicked view must carry a tag, because its string form is what gets
                // recorded.
                iconListFragment.removedTags.add(view.getTag().toString());
                iconListFragment.onItemsChanged();
                return;
            case 1:
                indexOfChild = ((LinearLayout) iconListFragment.binding.o).indexOfChild(adRenderer.getFrameLayout());
                // A row at index 0 is not moved. Otherwise it is taken out and put back one place
                // earlier: from index 2 it is removed, then inserted at 1.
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
                // The last row is not moved. With 5 rows and this one at 2, it is removed, leaving
                // 4, and inserted at 3, which is just after the row that followed it.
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
