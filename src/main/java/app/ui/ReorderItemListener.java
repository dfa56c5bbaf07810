/*
 * Moves or removes one AdRenderer item inside the LinearLayout binding.o of an IconListFragment
 * when clicked. Action 0 takes the item's frame out and adds the clicked view's tag to the
 * fragment's removedTags, 1 shifts it one slot toward the start, and other values shift it one
 * slot toward the end. Each branch finishes by calling onItemsChanged on the fragment.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ads.render.AdRenderer;

public final class ReorderItemListener implements View.OnClickListener
{

    public final int action;
    public final IconListFragment parent;
    public final AdRenderer item;

    public ReorderItemListener(IconListFragment parent, AdRenderer item, int action)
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
                // Reads the tag of the clicked view, which must be set, since a null tag makes
                // toString throw NullPointerException.
                parent.removedTags.add(view.getTag().toString());
                parent.onItemsChanged();
                break;
            }
            case 1:
            {
                // Move the item one position up
                int indexOfChild = ((LinearLayout) parent.binding.o).indexOfChild(item.getFrameLayout());
                // The first child cannot move up, but onItemsChanged still runs.
                if (indexOfChild != 0)
                {
                    ((LinearLayout) parent.binding.o).removeView(item.getFrameLayout());
                    ViewGroup container = (LinearLayout) parent.binding.o;
                    FrameLayout layout = item.getFrameLayout();
                    indexOfChild--;
                    // Example: with 4 children and the item at 2, removal leaves 3 and reinsertion
                    // at 1 places it before the neighbor that was at 1.
                    container.addView(layout, indexOfChild);
                }
                parent.onItemsChanged();
                break;
            }
            default:
            {
                // Move the item one position down
                int indexOfChild = ((LinearLayout) parent.binding.o).indexOfChild(item.getFrameLayout());
                // Skips the move when the item is already the last child, yet still calls
                // onItemsChanged below.
                if (indexOfChild != ((LinearLayout) parent.binding.o).getChildCount() - 1)
                {
                    ((LinearLayout) parent.binding.o).removeView(item.getFrameLayout());
                    ViewGroup container = (LinearLayout) parent.binding.o;
                    FrameLayout layout = item.getFrameLayout();
                    indexOfChild++;
                    // Example: with 3 children and the item at 0, removal pulls the old index 1 to
                    // 0, and reinsertion at 1 puts the item just after it.
                    container.addView(layout, indexOfChild);
                }
                parent.onItemsChanged();
            }
        }
    }
}
