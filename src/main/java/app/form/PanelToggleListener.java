/*
 * Reacts to taps on one row of container, with the action code chosen at construction deciding
 * whether holder.g and holder.f swap visibility, the row is removed, or it moves one position up
 * or down. Visibility swaps also call fragment.collapseInterestRows with this holder and
 * container. Every removal or reorder is followed by fragment.readItemsFromViews(), which runs
 * once the container holds its final order.
 */
package app.form;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;

import app.resume2.ResumeSectionFragment2;

import com.google.android.gms.internal.ads.p6_2;

public final class PanelToggleListener implements View.OnClickListener {

    /**
     * Never reassigned, so each instance always does one thing; values 0 to 4 have their own
     * branches and anything else moves the row down.
     */
    public final int action;
    public final ResumeSectionFragment2 fragment;
    public final LinearLayout container;
    /**
     * onClick casts holder.a to FrameLayout to locate the row in container, and casts g, f and e
     * before changing their visibility or focus.
     */
    public final p6_2 holder;

    /**
     * The two constructors fill the same fields and differ only in argument order.
     */
    public PanelToggleListener(ResumeSectionFragment2 fragment, LinearLayout container, p6_2 holder, int action){
        this.action=action;
        this.fragment=fragment;
        this.container=container;
        this.holder=holder;
    }

    public PanelToggleListener(ResumeSectionFragment2 fragment, p6_2 holder, LinearLayout container, int action){
        this.action=action;
        this.fragment=fragment;
        this.holder=holder;
        this.container=container;
    }

    @Override
    public void onClick(View v) {
        // 0, 1: toggle between view and edit panels; 2, 3: remove the row; 4: move it up; otherwise: move it down
        switch (action) {
            case 0:{
                // If g is visible, collapseInterestRows runs first, then f is shown and e takes
                // focus; the other direction only swaps the two back.
                if (((LinearLayout) holder.g).getVisibility() == View.VISIBLE) {
                    fragment.collapseInterestRows(holder, container);

                    ((LinearLayout) holder.g).setVisibility(View.GONE);
                    ((LinearLayout) holder.f).setVisibility(View.VISIBLE);
                    ((MultiAutoCompleteTextView) holder.e).requestFocus();
                } else {
                    ((LinearLayout) holder.g).setVisibility(View.VISIBLE);
                    ((LinearLayout) holder.f).setVisibility(View.GONE);
                }
                break;
            }
            case 1 :{
                if (((LinearLayout) holder.g).getVisibility() == View.VISIBLE) {
                    ((LinearLayout) holder.g).setVisibility(View.GONE);
                    ((LinearLayout) holder.f).setVisibility(View.VISIBLE);
                    ((MultiAutoCompleteTextView) holder.e).requestFocus();
                } else {
                    ((LinearLayout) holder.g).setVisibility(View.VISIBLE);
                    ((LinearLayout) holder.f).setVisibility(View.GONE);

                    // Here the keyboard is hidden using e's window token when f closes, and
                    // collapseInterestRows follows the swap rather than preceding it.
                    InputMethodManager imm=(InputMethodManager)fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(((MultiAutoCompleteTextView) holder.e).getWindowToken(), 0);

                    fragment.collapseInterestRows(holder, container);
                }
                break;
            }
            case 2 :{
                // Removing holder.a takes the whole row out of container before the fragment
                // re-reads its items.
                container.removeView((FrameLayout) holder.a);
                fragment.readItemsFromViews();
                break;
            }
            case 3:{
                container.removeView((FrameLayout) holder.a);
                fragment.readItemsFromViews();
                break;
            }
            case 4:{
                int index=container.indexOfChild((FrameLayout) holder.a);
                // Index 0 is left alone. For example, a row at index 3 of 4 is removed and
                // re-added at 2, just before the row that was previously at 2.
                if (index!=0) {
                    container.removeView((FrameLayout) holder.a);
                    container.addView((FrameLayout) holder.a, index - 1);
                }
                fragment.readItemsFromViews();
                break;
            }
            default:{
                int index=container.indexOfChild((FrameLayout) holder.a);
                // The final child is left alone. For example, a row at index 0 of 4 is removed,
                // which leaves three children, and re-added at 1, after the former second row.
                if (index!=container.getChildCount()-1) {
                    container.removeView((FrameLayout) holder.a);
                    container.addView((FrameLayout) holder.a, index + 1);
                }
                fragment.readItemsFromViews();
                break;
            }
        }
    }
}
