/*
 * Click handler acting on one entry's views, reached through holder, with behaviour chosen by
 * mode. Modes 0 and 1 toggle which of the LinearLayouts in holder.e and holder.d is shown. Modes 2
 * and 3 remove the entry's root view from container. Mode 4 moves the entry up and any other mode
 * moves it down. After a removal or a move the handler calls readItemsFromViews, so the fragment's
 * items follow the current view order.
 */
package app.resume2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;

import com.google.android.gms.internal.ads.p6_2;

public final class SectionToggleListener implements View.OnClickListener {
    public final ResumeSectionFragment2 fragment;
    public final p6_2 holder;
    public final int mode;
    public final LinearLayout container;

    public SectionToggleListener(ResumeSectionFragment2 fragment, LinearLayout container, p6_2 holder, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.container = container;
        this.holder = holder;
    }

    /**
     * Sets the same fields as the other constructor, with holder and container taking each other's
     * parameter positions.
     */
    public SectionToggleListener(ResumeSectionFragment2 fragment, p6_2 holder, LinearLayout container, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.holder = holder;
        this.container = container;
    }


    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0 collapses rows before hiding holder.e, then shows holder.d and focuses
                // holder.f; switching back to holder.e collapses nothing.
                if (((LinearLayout) holder.e).getVisibility() == View.VISIBLE) {
                    fragment.collapseLetterRows(holder, container);
                    ((LinearLayout) holder.e).setVisibility(View.GONE);
                    ((LinearLayout) holder.d).setVisibility(View.VISIBLE);
                    ((MultiAutoCompleteTextView) holder.f).requestFocus();
                } else {
                    ((LinearLayout) holder.e).setVisibility(View.VISIBLE);
                    ((LinearLayout) holder.d).setVisibility(View.GONE);
                }
                break;
            case 1:
                // Mode 1 collapses rows only when switching back to holder.e, and it first hides
                // the soft keyboard using the window token of holder.f.
                if (((LinearLayout) holder.e).getVisibility() == View.VISIBLE) {
                    ((LinearLayout) holder.e).setVisibility(View.GONE);
                    ((LinearLayout) holder.d).setVisibility(View.VISIBLE);
                    ((MultiAutoCompleteTextView) holder.f).requestFocus();
                } else {
                    ((LinearLayout) holder.e).setVisibility(View.VISIBLE);
                    ((LinearLayout) holder.d).setVisibility(View.GONE);
                    ((InputMethodManager) fragment.getContext().getSystemService("input_method")).hideSoftInputFromWindow(((MultiAutoCompleteTextView) holder.f).getWindowToken(), 0);
                    fragment.collapseLetterRows(holder, container);
                }

                break;
            case 2:
                // The root view is removed first so that the re-read no longer includes this
                // entry.
                container.removeView((LinearLayout) holder.a);
                fragment.readItemsFromViews();
                break;
            case 3:
                container.removeView((LinearLayout) holder.a);
                fragment.readItemsFromViews();
                break;
            case 4:
                // Example: an entry at index 3 moves to 2. An entry at index 0 stays in place, but
                // the items are still re-read.
                int index = container.indexOfChild((LinearLayout) holder.a);
                if (index != 0) {
                    container.removeView((LinearLayout) holder.a);
                    container.addView((LinearLayout) holder.a, index - 1);
                }
                fragment.readItemsFromViews();
                break;
            default:
                index = container.indexOfChild((LinearLayout) holder.a);
                // An entry already at the last index stays in place, and the items are still
                // re-read.
                if (index != (container.getChildCount() - 1)) {
                    container.removeView((LinearLayout) holder.a);
                    container.addView((LinearLayout) holder.a, index + 1);
                }
                fragment.readItemsFromViews();
        }
    }
}
