/*
 * Holds one suggestion row's views, found by id once in the LinearLayout root. TouchHelperCallback
 * resets container's background to -1, opaque white, when a drag ends.
 */
package app.resumelist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.dgcv.R;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView numberView;
    public final LinearLayout iconBack;
    public final ProgressBar progressBar;
    public final View container;

    /**
     * The root must be a LinearLayout, and its ids must resolve to the cast types, or a field ends
     * up null or the cast throws.
     */
    public SuggestionViewHolder(LinearLayout container) {
        super(container);
        this.container = container;
        View nameView = container.findViewById(R.id.TextV1);
        this.titleView = (TextView) nameView;
        View numberView = container.findViewById(R.id.text_number);
        this.numberView = (TextView) numberView;
        View iconView = container.findViewById(R.id.itmIconBack);
        this.iconBack = (LinearLayout) iconView;
        View progressBar = container.findViewById(R.id.progress_bar);
        this.progressBar = (ProgressBar) progressBar;
    }
}
