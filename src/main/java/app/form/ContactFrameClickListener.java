/*
 * Acts on one course row inside a LinearLayout of ResumeSectionFragment2, with the mode fixed at
 * construction choosing the action. Modes 0 and 1 switch the row between itemViewLayout and
 * itemEditLayout, 2 and 3 remove the row, 4 moves it up, and any other value moves it down.
 * Removes, moves and mode 1 toggles end with readItemsFromViews on the fragment. The binding's
 * rootView is cast to FrameLayout wherever it is removed or re-added.
 */
package app.form;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;

import app.binding.CourseDetailBinding;
import app.resume2.ResumeSectionFragment2;

public final class ContactFrameClickListener implements View.OnClickListener {

    public final int mode;
    public final ResumeSectionFragment2 fragment;
    public final LinearLayout layout;
    /**
     * The row's binding; rootView is the child of layout that is moved or removed, and
     * courseNameField receives focus on opening.
     */
    public final CourseDetailBinding holder;

    public ContactFrameClickListener(ResumeSectionFragment2 fragment, LinearLayout linearLayout, CourseDetailBinding courseDetailBinding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.layout = linearLayout;
        this.holder = courseDetailBinding;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // toggle the row between its view and edit layouts
                int sectionType = fragment.sectionType;
                // A VISIBLE read-only layout means the click opens the row for editing; otherwise
                // the click closes it.
                int visibility = holder.itemViewLayout.getVisibility();
                if (visibility == View.VISIBLE) {
                    // Mode 0 calls collapseEducationRows before showing the edit layout, and does
                    // not re-read the items afterwards.
                    fragment.collapseEducationRows(holder,layout);
                    holder.itemViewLayout.setVisibility(View.GONE);
                    holder.itemEditLayout.setVisibility(View.VISIBLE);
                    ((MultiAutoCompleteTextView) holder.courseNameField).requestFocus();
                } else {
                    holder.itemViewLayout.setVisibility(View.VISIBLE);
                    holder.itemEditLayout.setVisibility(View.GONE);
                }
                break;
            // Mode 1 calls collapseEducationRows only when closing. It does not hide the soft
            // keyboard, and unlike mode 0 it calls readItemsFromViews after either direction.
            case 1:
                sectionType = fragment.sectionType;
                visibility = holder.itemViewLayout.getVisibility();
                if (visibility == View.VISIBLE) {
                    holder.itemViewLayout.setVisibility(View.GONE);
                    holder.itemEditLayout.setVisibility(View.VISIBLE);
                    ((MultiAutoCompleteTextView) holder.courseNameField).requestFocus();
                } else {
                    holder.itemViewLayout.setVisibility(View.VISIBLE);
                    holder.itemEditLayout.setVisibility(View.GONE);
                    fragment.collapseEducationRows(holder,layout);
                }
                fragment.readItemsFromViews();
                break;
            case 2:
                // remove the row
                sectionType = fragment.sectionType;
                // The cast throws ClassCastException if rootView is not a FrameLayout.
                layout.removeView((FrameLayout) holder.rootView);
                fragment.readItemsFromViews();
                break;
            // Mode 3 behaves the same as mode 2.
            case 3:
                sectionType = fragment.sectionType;
                layout.removeView((FrameLayout) holder.rootView);
                fragment.readItemsFromViews();
                break;
            case 4:
                // move the row up
                sectionType = fragment.sectionType;
                // Example: with rows A,B,C and this row at index 2 (C), it is removed and inserted
                // at 1, giving A,C,B. Index 0 is left alone.
                int index = layout.indexOfChild((FrameLayout) holder.rootView);
                if (index != 0) {
                    FrameLayout root = (FrameLayout) holder.rootView;
                    layout.removeView(root);
                    layout.addView(root, index - 1);
                }
                fragment.readItemsFromViews();
                break;
            default:
                // move the row down
                sectionType = fragment.sectionType;
                index = layout.indexOfChild((FrameLayout) holder.rootView);
                // A row at the last index, childCount - 1, cannot move down; any other row swaps
                // with its next sibling.
                if (index != layout.getChildCount() - 1) {
                    FrameLayout root = (FrameLayout) holder.rootView;
                    layout.removeView(root);
                    // Once the row is removed, its follower takes index, so index + 1 places the
                    // row just after it: A,B,C with A at 0 becomes B,A,C.
                    layout.addView(root, index + 1);
                }
                fragment.readItemsFromViews();
                break;
        }
    }

    /**
     * Sets the same fields as the first constructor, with the binding taken before the layout.
     */
    public ContactFrameClickListener(ResumeSectionFragment2 fragment, CourseDetailBinding courseDetailBinding, LinearLayout linearLayout, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.holder = courseDetailBinding;
        this.layout = linearLayout;
    }
}
