/*
 * Caches one suggestion row's root and its R.id.textDis description view, the only child
 * SuggestionAdapter writes to, so binds avoid repeated lookups.
 */
package app.document;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.dgcv.R;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {

    public final View itemView;
    public final TextView descriptionView;

    public SuggestionViewHolder(View view) {
        super(view);

        this.itemView = view;
        final TextView titleView = view.findViewById(R.id.itemTitle);
        this.descriptionView = view.findViewById(R.id.textDis);
    }
}
