/*
 * Handles clicks on the controls of one skill row inside a vertical list container, and the action
 * code fixed at construction picks what a click does. Codes 0 and 1 switch the row between its
 * read-only summary and its editor. Codes 2 and 3 delete the row, 4 moves it up and any other code
 * moves it down. Deleting or moving a row, opening an editor with code 0 and closing one with code
 * 1 all end by having the fragment re-read the items from the views, so its data follows the
 * on-screen order and content.
 */
package app.form;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.binding.SkillItemBinding;
import app.resume2.ResumeSectionFragment2;

import com.bridalor.dgcv.R;

public final class ItemActionListener implements View.OnClickListener {

    public final ResumeSectionFragment2 fragment;
    /**
     * The list holding every skill row; rows are found, moved and removed by their position among
     * its children.
     */
    public final LinearLayout container;
    /**
     * Views of the row this listener belongs to; its root is compared with each container child so
     * the row can skip itself.
     */
    public final SkillItemBinding itemViews;
    /**
     * Fixed for the life of the listener; every value above 4 takes the move-down branch.
     */
    public final int action;


    public ItemActionListener(ResumeSectionFragment2 fragment, LinearLayout container, SkillItemBinding itemViews, int action) {
        this.fragment = fragment;
        this.container = container;
        this.itemViews = itemViews;
        this.action = action;
    }

    /**
     * Same as the other constructor with the binding and container arguments swapped; both set all
     * four fields.
     */
    public ItemActionListener(ResumeSectionFragment2 fragment, SkillItemBinding itemViews, LinearLayout container, int action) {
        this.fragment = fragment;
        this.itemViews = itemViews;
        this.container = container;
        this.action = action;
    }


    @Override
    public final void onClick(View v) {
        // The branch works from the row's current visibility, so nothing is remembered between
        // clicks except the views themselves.
        switch (action) {
            case 0: {
                int defaultType = ResumeSectionFragment2.DEFAULT_TYPE;
                View viewLayout = this.itemViews.viewLayout;
                // A visible summary means this row is not being edited, so the click opens its
                // editor; otherwise it only closes the editor and re-reads nothing.
                if (viewLayout.getVisibility() == View.VISIBLE) {
                    LinearLayout container = this.container;
                    int index = 0;
                    for (int count = container.getChildCount(); index < count; ++index) {
                        // This row's own view is skipped. Every other child is bound as a skill
                        // row.
                        if (this.itemViews.getRoot() != container.getChildAt(index)) {
                            // Forces every sibling back to summary mode, so at most one row shows
                            // an editor; this relies on every child holding both layout ids.
                            container.getChildAt(index).findViewById(R.id.item_view_layout).setVisibility(View.VISIBLE);
                            container.getChildAt(index).findViewById(R.id.item_edit_layout).setVisibility(View.GONE);
                            SkillItemBinding itemViews =
                                    SkillItemBinding.bindSkill(container.getChildAt(index));
                            this.fragment.updateSkillSummary(itemViews);
                        }
                    }

                    // Runs after all siblings are collapsed and before this row opens, so the
                    // fragment reads a state with no editor showing.
                    this.fragment.readItemsFromViews();
                    this.itemViews.viewLayout.setVisibility(View.GONE);
                    this.itemViews.editLayout.setVisibility(View.VISIBLE);
                    this.itemViews.language.requestFocus();
                } else {
                    this.itemViews.viewLayout.setVisibility(View.VISIBLE);
                    this.itemViews.editLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                int defaultType = ResumeSectionFragment2.DEFAULT_TYPE;
                View viewLayout = this.itemViews.viewLayout;
                // Code 1 opens the editor without touching the siblings or re-reading; the closing
                // path does both.
                if (viewLayout.getVisibility() == View.VISIBLE) {
                    viewLayout.setVisibility(View.GONE);
                    this.itemViews.editLayout.setVisibility(View.VISIBLE);
                    this.itemViews.language.requestFocus();
                } else {
                    viewLayout.setVisibility(View.VISIBLE);
                    this.itemViews.editLayout.setVisibility(View.GONE);
                    // The keyboard is hidden with the language field's window token, the field
                    // that took focus when the editor opened.
                    Object inputService = this.fragment.getContext().getSystemService("input_method");
                    ((InputMethodManager) inputService).hideSoftInputFromWindow(this.itemViews.language.getWindowToken(), 0);
                    LinearLayout container = this.container;
                    int index = 0;
                    for (int count = container.getChildCount(); index < count; ++index) {
                        if (this.itemViews.getRoot() != container.getChildAt(index)) {
                            container.getChildAt(index).findViewById(R.id.item_view_layout).setVisibility(View.VISIBLE);
                            container.getChildAt(index).findViewById(R.id.item_edit_layout).setVisibility(View.GONE);
                            SkillItemBinding itemViews =
                                    SkillItemBinding.bindSkill(container.getChildAt(index));
                            this.fragment.updateSkillSummary(itemViews);
                        }
                    }

                    this.fragment.readItemsFromViews();
                }
                break;
            }
            case 2: {
                int defaultType = ResumeSectionFragment2.DEFAULT_TYPE;
                // Codes 2 and 3 act the same: the row's root is detached and the fragment rebuilds
                // its list without it.
                this.container.removeView(this.itemViews.rootLayout);
                this.fragment.readItemsFromViews();
                break;
            }
            case 3: {
                int defaultType = ResumeSectionFragment2.DEFAULT_TYPE;
                this.container.removeView(this.itemViews.rootLayout);
                this.fragment.readItemsFromViews();
                break;
            }
            case 4: {
                int defaultType = ResumeSectionFragment2.DEFAULT_TYPE;
                LinearLayout container = this.container;
                FrameLayout itemView = this.itemViews.rootLayout;

                // Removing the row shifts the later children down by one, so adding it back at
                // index minus one puts it one slot higher. For rows A, B, C, moving C (index 2)
                // gives A, C, B. The first row stays where it is.
                int itemViewIndex = container.indexOfChild(itemView);
                if (itemViewIndex != 0) {
                    container.removeView(itemView);
                    container.addView(itemView, itemViewIndex - 1);
                }
                this.fragment.readItemsFromViews();
                break;
            }
            default: {
                int defaultType = ResumeSectionFragment2.DEFAULT_TYPE;
                LinearLayout container = this.container;
                FrameLayout itemView = this.itemViews.rootLayout;

                int itemViewIndex = container.indexOfChild(itemView);
                // This mirrors the move up. For A, B, C, moving A (index 0) leaves B, C, and
                // inserting at 1 gives B, A, C. The last row stays where it is.
                if (itemViewIndex != container.getChildCount() - 1) {
                    container.removeView(itemView);
                    container.addView(itemView, itemViewIndex + 1);
                }
                this.fragment.readItemsFromViews();
                // Returning here has the same effect as break, since nothing follows the switch.
                return;
            }
        }

    }

}
