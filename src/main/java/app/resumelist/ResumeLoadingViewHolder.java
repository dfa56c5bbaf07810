/*
 * Holder for item_loading rows when LayoutAdapter's mode is non-zero; binds nothing.
 */
package app.resumelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ResumeLoadingViewHolder extends RecyclerView.ViewHolder {
    protected ResumeLoadingViewHolder(View view) {
        super(view);
    }
}
