/*
 * Handles clicks for one item of an IconListFragment, whose LinearLayout binding.o holds each
 * item's frame in display order. Action 0 removes the item and records the clicked view's tag in
 * removedTags, 1 moves it up one slot, and any other value moves it down one slot. Every path ends
 * with onItemsChanged, so the fragment is told even when no move happens.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ads.render.AdRenderer;

public final class ReorderItemCopyListener implements View.OnClickListener
{

    public final int action;
    public final IconListFragment parent;
    public final AdRenderer item;

    public ReorderItemCopyListener(IconListFragment parent, AdRenderer item, int action)
    {
        this.action = action;
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onClick(View view)
    {
        switch (action)
        {
            case 0:
            {
                // Remove the item and remember its tag
                ((LinearLayout) parent.binding.o).removeView(item.getFrameLayout());
                // The tag comes from the clicked view, not the item, so that view needs a non-null
                // tag or toString throws NullPointerException.
                parent.removedTags.add(view.getTag().toString());
                parent.onItemsChanged();
                break;
            }
            case 1:
            {
                // Move the item one position up
                int indexOfChild = ((LinearLayout) parent.binding.o).indexOfChild(item.getFrameLayout());
                // Index 0 is already at the top, so the container is left as it is.
                if (indexOfChild != 0)
                {
                    ((LinearLayout) parent.binding.o).removeView(item.getFrameLayout());
                    ViewGroup container = (LinearLayout) parent.binding.o;
                    FrameLayout layout = item.getFrameLayout();
                    // Example: item at index 3 of 5 children is removed, leaving 4, then inserted
                    // at 2, which swaps it with the item that was above it.
                    indexOfChild--;
                    container.addView(layout, indexOfChild);
                }
                parent.onItemsChanged();
                break;
            }
            default:
            {
                // Move the item one position down
                int indexOfChild = ((LinearLayout) parent.binding.o).indexOfChild(item.getFrameLayout());
                // The last child, at getChildCount() - 1, cannot move further down.
                if (indexOfChild != ((LinearLayout) parent.binding.o).getChildCount() - 1)
                {
                    ((LinearLayout) parent.binding.o).removeView(item.getFrameLayout());
                    ViewGroup container = (LinearLayout) parent.binding.o;
                    FrameLayout layout = item.getFrameLayout();
                    // Example: item at index 1 of 4 is removed, so the old index 2 shifts to 1;
                    // inserting at 2 places the item just after it.
                    indexOfChild++;
                    container.addView(layout, indexOfChild);
                }
                parent.onItemsChanged();
            }
        }
    }
}
