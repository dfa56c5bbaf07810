/*
 * Handles taps on one SkillItemBinding row in container, and the fixed action code picks the
 * effect: swap viewLayout and editLayout, remove holder.rootLayout, or move it one slot up or
 * down. Swaps pass this holder and container to fragment.collapseLanguageRows. Each removal and
 * move finishes with fragment.readItemsFromViews() after the container order is settled.
 */
package app.form;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import app.binding.SkillItemBinding;
import app.resume2.ResumeSectionFragment2;

public final class MenuPanelListener implements View.OnClickListener {

    public final int action;
    public final ResumeSectionFragment2 fragment;
    public final LinearLayout container;
    /**
     * rootLayout is the child that onClick removes from and reinserts into container; viewLayout
     * and editLayout are only toggled, and language only gets focus.
     */
    public final SkillItemBinding holder;

    /**
     * Both constructors store identical state; only the parameter order differs.
     */
    public MenuPanelListener(ResumeSectionFragment2 fragment, LinearLayout container, SkillItemBinding holder, int action) {
        this.action=action;
        this.fragment=fragment;
        this.container=container;
        this.holder=holder;
    }

    public MenuPanelListener(ResumeSectionFragment2 fragment, SkillItemBinding holder, LinearLayout container, int action) {
        this.action=action;
        this.fragment=fragment;
        this.holder=holder;
        this.container=container;
    }

    @Override
    public void onClick(View v) {
        // 0, 1: toggle between view and edit panels; 2, 3: remove the row; 4: move it up; otherwise: move it down
        switch (action) {
            case 0 :{
                // Action 0 calls collapseLanguageRows before opening editLayout and focusing
                // language; closing simply restores viewLayout.
                if (holder.viewLayout.getVisibility() == View.VISIBLE) {
                    fragment.collapseLanguageRows(holder, container);

                    holder.viewLayout.setVisibility(View.GONE);
                    holder.editLayout.setVisibility(View.VISIBLE);
                    holder.language.requestFocus();
                } else {
                    holder.viewLayout.setVisibility(View.VISIBLE);
                    holder.editLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 1 :{
                if (holder.viewLayout.getVisibility() == View.VISIBLE) {
                    holder.viewLayout.setVisibility(View.GONE);
                    holder.editLayout.setVisibility(View.VISIBLE);
                    holder.language.requestFocus();
                } else {
                    holder.viewLayout.setVisibility(View.VISIBLE);
                    holder.editLayout.setVisibility(View.GONE);

                    // Action 1 hides the keyboard from language's window on close, then calls
                    // collapseLanguageRows after the swap instead of before it.
                    InputMethodManager imm=(InputMethodManager)fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(holder.language.getWindowToken(), 0);

                    fragment.collapseLanguageRows(holder, container);
                }
                break;
            }
            case 2 :{
                container.removeView(holder.rootLayout);
                fragment.readItemsFromViews();
                break;
            }
            case 3:{
                container.removeView(holder.rootLayout);
                fragment.readItemsFromViews();
                break;
            }
            case 4:{
                int index=container.indexOfChild(holder.rootLayout);
                // Index 0 cannot move higher. For example, at index 1 of 2 the row is removed and
                // re-added at 0, so the two rows trade places.
                if (index!=0) {
                    container.removeView(holder.rootLayout);
                    container.addView(holder.rootLayout, index - 1);
                }
                fragment.readItemsFromViews();
                break;
            }
            default:{
                int index=container.indexOfChild(holder.rootLayout);
                // The last index cannot move lower. For example, at index 0 of 2 the row is
                // removed, leaving one child, and re-added at 1, the end.
                if (index!=container.getChildCount()-1) {
                    container.removeView(holder.rootLayout);
                    container.addView(holder.rootLayout, index + 1);
                }
                fragment.readItemsFromViews();
                break;
            }
        }
    }
}
