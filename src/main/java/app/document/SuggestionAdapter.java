/*
 * Shows SuggestionItem entries as item_list_suggestion rows. Each row's text is rendered as HTML
 * in the description view, and an ActionClickListener2 built with this adapter and the bound
 * position is attached. The list is held by reference from SuggestionDialogFragment, which also
 * sets suggestionListener.
 */
package app.document;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resumelist.ActionClickListener2;

import app.text.TaggedWrapper;

import com.bridalor.dgcv.R;

import java.util.List;

public final class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<SuggestionItem> suggestions;
    public TaggedWrapper suggestionListener;

    public SuggestionAdapter(List<SuggestionItem> suggestion3) {
        this.suggestions = suggestion3;
    }


    @Override
    public final int getItemCount() {
        return this.suggestions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SuggestionViewHolder viewHolder = (SuggestionViewHolder) holder;

        // Rows whose text is null are not given new text. The flag 0 is
        // Html.FROM_HTML_MODE_LEGACY, which separates block elements with blank lines.
        if(suggestions.get(position).text != null) {
            final Spanned spanned = Html.fromHtml(suggestions.get(position).text.toString(), 0);
            viewHolder.descriptionView.setText(spanned);
        }
        ActionClickListener2 clickListener = new ActionClickListener2(this, position,3);
        viewHolder.itemView.setOnClickListener(clickListener);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeSing) {
        final View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_list_suggestion, parent, false);

        final RecyclerView.ViewHolder viewHolder = new SuggestionViewHolder(itemView);

        return viewHolder;
    }
}
