/*
 * Reacts to taps on one row held in container, and the action code fixed at construction picks the
 * effect: swap which of holder.e and holder.d is visible, remove the row, or shift it one place up
 * or down. Panel swaps also pass this holder and container to fragment.collapseProjectRows. Every
 * removal or move ends with fragment.readItemsFromViews(), which runs only once the container's
 * child order is final.
 */
package app.form;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;

import app.resume2.ResumeSectionFragment2;

import com.google.android.gms.internal.ads.xw;

public final class ItemPanelListener implements View.OnClickListener {


    /**
     * Set at construction and never changed, so one instance always takes the same branch; any
     * value outside 0 to 4 falls to the move-down branch.
     */
    public final int action;
    public final ResumeSectionFragment2 fragment;
    public final LinearLayout container;
    /**
     * onClick moves holder.d() within container and casts the fields e, d and k before toggling or
     * focusing them.
     */
    public final xw holder;

    /**
     * Both constructors fill the same four fields and differ only in argument order.
     */
    public ItemPanelListener(ResumeSectionFragment2 fragment, LinearLayout container, xw holder, int action) {
        this.action=action;
        this.fragment=fragment;
        this.container=container;
        this.holder=holder;
    }

    public ItemPanelListener(ResumeSectionFragment2 fragment, xw holder, LinearLayout container, int action) {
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
                // When e is showing, collapseProjectRows runs before this row swaps to d and k
                // takes focus; otherwise the row swaps back and the keyboard is left as it is.
                if (((LinearLayout) holder.e).getVisibility() == View.VISIBLE) {
                    fragment.collapseProjectRows(holder, container);

                    ((LinearLayout) holder.e).setVisibility(View.GONE);
                    ((LinearLayout) holder.d).setVisibility(View.VISIBLE);
                    ((MultiAutoCompleteTextView) holder.k).requestFocus();
                } else {
                    ((LinearLayout) holder.e).setVisibility(View.VISIBLE);
                    ((LinearLayout) holder.d).setVisibility(View.GONE);
                }
                break;
            }
            case 1 :{
                if (((LinearLayout) holder.e).getVisibility() == View.VISIBLE) {
                    ((LinearLayout) holder.e).setVisibility(View.GONE);
                    ((LinearLayout) holder.d).setVisibility(View.VISIBLE);
                    ((MultiAutoCompleteTextView) holder.k).requestFocus();
                } else {
                    ((LinearLayout) holder.e).setVisibility(View.VISIBLE);
                    ((LinearLayout) holder.d).setVisibility(View.GONE);

                    // Unlike action 0, closing hides the soft keyboard through k's window token,
                    // and collapseProjectRows runs only after the swap.
                    InputMethodManager imm=(InputMethodManager)fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(((MultiAutoCompleteTextView) holder.k).getWindowToken(), 0);

                    fragment.collapseProjectRows(holder, container);
                }
                break;
            }
            case 2 :{
                container.removeView(holder.d());
                fragment.readItemsFromViews();
                break;
            }
            case 3:{
                container.removeView(holder.d());
                fragment.readItemsFromViews();
                break;
            }
            case 4:{
                int index=container.indexOfChild(holder.d());
                // A row at index 0 is already first and stays put. For example, a row at index 2
                // of 3 is removed, which leaves two children, and is re-added at 1, ahead of its
                // former neighbour.
                if (index!=0) {
                    container.removeView(holder.d());
                    container.addView(holder.d(), index - 1);
                }
                fragment.readItemsFromViews();
                break;
            }
            default:{
                int index=container.indexOfChild(holder.d());
                // The last child stays put. For example, a row at index 1 of 3 is removed, which
                // leaves two children, and is re-added at 2, which is now the end.
                if (index!=container.getChildCount()-1) {
                    container.removeView(holder.d());
                    container.addView(holder.d(), index + 1);
                }
                fragment.readItemsFromViews();
                break;
            }
        }
    }
}
