/*
 * Holder for an item_loading row; nothing in it is bound.
 */
package app.resumelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {

    protected LoadingViewHolder(View view) {
        super(view);
    }
}
