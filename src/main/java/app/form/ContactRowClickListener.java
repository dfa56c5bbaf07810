/*
 * Acts on one certification row inside a LinearLayout of ResumeSectionFragment2, with the mode set
 * at construction choosing the action. Modes 0 and 1 toggle the row between its read-only and edit
 * layouts, 2 and 3 remove it, 4 moves it up, and any other value moves it down. Removes and moves
 * then call readItemsFromViews. The binding's viewLayout and editLayout are cast to LinearLayout,
 * certName to MultiAutoCompleteTextView, and getRoot() supplies the FrameLayout row that is moved
 * or removed.
 */
package app.form;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;

import app.binding.CertificationItemBinding;
import app.resume2.ResumeSectionFragment2;

public final class ContactRowClickListener implements View.OnClickListener {

    public final int mode;
    public final ResumeSectionFragment2 fragment;
    public final LinearLayout layout;
    /**
     * The row's binding. Its casts throw ClassCastException if the bound views are not of the
     * expected widget types.
     */
    public final CertificationItemBinding holder;

    public ContactRowClickListener(ResumeSectionFragment2 fragment, LinearLayout linearLayout, CertificationItemBinding certificationItemBinding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.layout = linearLayout;
        this.holder = certificationItemBinding;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // toggle the row between its view and edit layouts
                int sectionType = fragment.sectionType;
                // VISIBLE on the read-only layout means this click opens the edit layout; any
                // other visibility closes it.
                int visibility = ((LinearLayout) holder.viewLayout).getVisibility();
                if (visibility == View.VISIBLE) {
                    // Mode 0 calls collapseCertificationRows first, then opens this row and
                    // focuses certName; closing needs no further step.
                    fragment.collapseCertificationRows(holder,layout);
                    ((LinearLayout) holder.viewLayout).setVisibility(View.GONE);
                    ((LinearLayout) holder.editLayout).setVisibility(View.VISIBLE);
                    ((MultiAutoCompleteTextView) holder.certName).requestFocus();
                } else {
                    ((LinearLayout) holder.viewLayout).setVisibility(View.VISIBLE);
                    ((LinearLayout) holder.editLayout).setVisibility(View.GONE);
                }
                break;
            // Mode 1 opens the row without calling collapseCertificationRows.
            case 1:
                sectionType = fragment.sectionType;
                visibility = ((LinearLayout) holder.viewLayout).getVisibility();
                if (visibility == View.VISIBLE) {
                    ((LinearLayout) holder.viewLayout).setVisibility(View.GONE);
                    ((LinearLayout) holder.editLayout).setVisibility(View.VISIBLE);
                    ((MultiAutoCompleteTextView) holder.certName).requestFocus();
                } else {
                    ((LinearLayout) holder.viewLayout).setVisibility(View.VISIBLE);
                    ((LinearLayout) holder.editLayout).setVisibility(View.GONE);
                    ((InputMethodManager) fragment.requireContext().getSystemService("input_method"))
                            .hideSoftInputFromWindow(((MultiAutoCompleteTextView) holder.certName).getWindowToken(), 0);
                    fragment.collapseCertificationRows(holder,layout);
                }
                break;
            case 2:
                // remove the row
                sectionType = fragment.sectionType;
                // Removing the root takes out both layouts of the row at once.
                layout.removeView(holder.getRoot());
                fragment.readItemsFromViews();
                break;
            // Mode 3 does the same as mode 2.
            case 3:
                sectionType = fragment.sectionType;
                layout.removeView(holder.getRoot());
                fragment.readItemsFromViews();
                break;
            case 4:
                // move the row up
                sectionType = fragment.sectionType;
                // Example: rows A,B,C with this row B at index 1. After removal A,C remains, and
                // adding at 0 gives B,A,C. The first row is left in place.
                int index = layout.indexOfChild(holder.getRoot());
                if (index != 0) {
                    layout.removeView(holder.getRoot());
                    // getRoot() is read again after removal; the same root is then inserted one
                    // place earlier.
                    FrameLayout root = holder.getRoot();
                    layout.addView(root, index - 1);
                }
                fragment.readItemsFromViews();
                break;
            default:
                // move the row down
                sectionType = fragment.sectionType;
                index = layout.indexOfChild(holder.getRoot());
                // The final row, at childCount - 1, stays put. Otherwise removal shifts its
                // follower to index, and adding at index + 1 places the row after that follower:
                // A,B,C with B at 1 becomes A,C,B.
                if (index != layout.getChildCount() - 1) {
                    layout.removeView(holder.getRoot());
                    FrameLayout root = holder.getRoot();
                    layout.addView(root, index + 1);
                }
                // The items are re-read even if the row was already last and nothing moved.
                fragment.readItemsFromViews();
                break;
        }
    }

    /**
     * Sets the same fields as the first constructor, accepting the binding before the layout.
     */
    public ContactRowClickListener(ResumeSectionFragment2 fragment, CertificationItemBinding certificationItemBinding, LinearLayout linearLayout, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.holder = certificationItemBinding;
        this.layout = linearLayout;
    }
}
