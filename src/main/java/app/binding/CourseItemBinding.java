/*
 * Holds 17 view references for a course list item as public final fields. A single constructor
 * takes views the caller has already found and does no lookup or null check of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CourseItemBinding {
    public final TextView titleText;
    public final LinearLayout editLayout;
    public final ImageButton deleteButton;
    public final FloatingActionButton fab;
    public final CardView cardView;
    public final ImageView imageView;
    public final LinearLayout itemViewLayout;
    public final LinearLayout itemEditLayout;
    public final LinearLayout buttonsLayout;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final MultiAutoCompleteTextView detailsField;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout footerLayout;
    public final TextView startDateView;
    public final TextView endDateView;
    public final View divider;

    /**
     * Assignment is by position, and several parameter names differ from the fields they fill:
     * root goes to editLayout, editContent to itemViewLayout, viewContent to itemEditLayout,
     * editRow to buttonsLayout and toolbar to contentLayout. Pass views in parameter order, not by
     * name.
     */
    public CourseItemBinding(CoordinatorLayout layout, TextView title, LinearLayout root,
            ImageButton deleteBtn, FloatingActionButton fab, CardView card,
            ImageView image, LinearLayout editContent, LinearLayout viewContent,
            LinearLayout editRow, LinearLayout toolbar, ProgressBar progress,
            MultiAutoCompleteTextView details, SwipeRefreshLayout swipeRefresh,
            LinearLayout footer, TextView dateStart, TextView dateEnd, View divider) {
        this.titleText = title;
        this.editLayout = root;
        this.deleteButton = deleteBtn;
        this.fab = fab;
        this.cardView = card;
        this.imageView = image;
        this.itemViewLayout = editContent;
        this.itemEditLayout = viewContent;
        this.buttonsLayout = editRow;
        this.contentLayout = toolbar;
        this.progressBar = progress;
        this.detailsField = details;
        this.refreshLayout = swipeRefresh;
        this.footerLayout = footer;
        this.startDateView = dateStart;
        this.endDateView = dateEnd;
        this.divider = divider;
    }
}
