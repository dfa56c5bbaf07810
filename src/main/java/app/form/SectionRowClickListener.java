/*
 * Acts on one achievement row inside a LinearLayout of ResumeSectionFragment2, with the mode set
 * at construction choosing the action. Modes 0 and 1 toggle between the read-only and edit
 * layouts, 2 and 3 remove the row, 4 moves it up, and any other value moves it down. Removes and
 * moves then call readItemsFromViews. It uses the same binding type as SectionRowAltClickListener,
 * but calls collapseAchievementRows when toggling.
 */
package app.form;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.binding.AchievementItemBinding;
import app.resume2.ResumeSectionFragment2;

public final class SectionRowClickListener implements View.OnClickListener {

    public final int mode;
    public final ResumeSectionFragment2 fragment;
    public final LinearLayout layout;
    /**
     * The row's binding; rootLayout is what gets removed or repositioned, and achievementTitle
     * receives focus when editing starts.
     */
    public final AchievementItemBinding holder;

    public SectionRowClickListener(ResumeSectionFragment2 fragment, LinearLayout linearLayout, AchievementItemBinding achievementItemBinding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.layout = linearLayout;
        this.holder = achievementItemBinding;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // toggle the row between its view and edit layouts
                int sectionType = fragment.sectionType;
                // VISIBLE on the read-only layout means this click opens the edit layout; any
                // other value closes it.
                int visibility = holder.viewLayout.getVisibility();
                if (visibility == View.VISIBLE) {
                    // Mode 0 calls collapseAchievementRows before opening this row.
                    fragment.collapseAchievementRows(holder, layout);
                    holder.viewLayout.setVisibility(View.GONE);
                    holder.editLayout.setVisibility(View.VISIBLE);
                    holder.achievementTitle.requestFocus();
                } else {
                    holder.viewLayout.setVisibility(View.VISIBLE);
                    holder.editLayout.setVisibility(View.GONE);
                }
                break;
            // Mode 1 opens without calling collapseAchievementRows. On closing, it hides the soft
            // keyboard using achievementTitle's window token, then calls collapseAchievementRows.
            case 1:
                sectionType = fragment.sectionType;
                visibility = holder.viewLayout.getVisibility();
                if (visibility == View.VISIBLE) {
                    holder.viewLayout.setVisibility(View.GONE);
                    holder.editLayout.setVisibility(View.VISIBLE);
                    holder.achievementTitle.requestFocus();
                } else {
                    holder.viewLayout.setVisibility(View.VISIBLE);
                    holder.editLayout.setVisibility(View.GONE);
                    ((InputMethodManager) fragment.requireContext().getSystemService("input_method"))
                            .hideSoftInputFromWindow(holder.achievementTitle.getWindowToken(), 0);
                    fragment.collapseAchievementRows(holder, layout);
                }
                break;
            case 2:
                // remove the row
                sectionType = fragment.sectionType;
                layout.removeView(holder.rootLayout);
                fragment.readItemsFromViews();
                break;
            // Mode 3 does what mode 2 does.
            case 3:
                sectionType = fragment.sectionType;
                layout.removeView(holder.rootLayout);
                fragment.readItemsFromViews();
                break;
            case 4:
                // move the row up
                sectionType = fragment.sectionType;
                // Example: rows A,B,C with this row B at index 1. Removal leaves A,C, and adding
                // at 0 gives B,A,C. The first row is not moved.
                int index = layout.indexOfChild(holder.rootLayout);
                if (index != 0) {
                    FrameLayout root = holder.rootLayout;
                    layout.removeView(root);
                    layout.addView(root, index - 1);
                }
                fragment.readItemsFromViews();
                break;
            default:
                // move the row down
                sectionType = fragment.sectionType;
                index = layout.indexOfChild(holder.rootLayout);
                // A row at childCount - 1 cannot move down. Otherwise, after removal its follower
                // sits at index, and adding at index + 1 places the row after it: A,B,C with B at
                // 1 becomes A,C,B.
                if (index != layout.getChildCount() - 1) {
                    FrameLayout root = holder.rootLayout;
                    layout.removeView(root);
                    layout.addView(root, index + 1);
                }
                // The items are re-read even when the row was already last.
                fragment.readItemsFromViews();
                break;
        }
    }

    /**
     * Sets the same fields as the first constructor, taking the binding before the layout.
     */
    public SectionRowClickListener(ResumeSectionFragment2 fragment, AchievementItemBinding achievementItemBinding, LinearLayout linearLayout, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.holder = achievementItemBinding;
        this.layout = linearLayout;
    }
}
