/*
 * Binds MenuItem2 entries to item_list_dialog rows in a RecyclerView: each row shows the title as
 * plain text, an optional icon and an optional HTML-rendered subtitle. The list is held by
 * reference, so callers that change it must notify the adapter. clickListener is assigned by the
 * owner (ListDialogFragment sets it), and every bind attaches a fresh ItemClickListener carrying
 * this adapter, the position and the item.
 */
package app.document;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.IntentCallback;
import app.handlers.ItemClickListener;

import com.bridalor.dgcv.R;

import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<MenuItem2> items;
    public IntentCallback clickListener;
    public long itemId;

    public ItemListAdapter(List<MenuItem2> items2) {
        this.items = items2;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final MenuItem2 item = this.items.get(position);
        CharSequence html = item.title;
        final int iconRes = item.iconRes;
        viewHolder.titleView.setText(html);

        final ImageView imageView = viewHolder.iconView;
        // iconRes 0 means no icon: the image is cleared and made INVISIBLE, which still reserves
        // its space, unlike the subtitle, which collapses.
        if (iconRes != 0) {
            imageView.setImageResource(iconRes);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageResource(0);
            imageView.setVisibility(View.INVISIBLE);
        }
        ItemClickListener listener = new ItemClickListener(this, position, item);
        viewHolder.itemView.setOnClickListener(listener);
        html = item.subtitle;
        // The subtitle must be non-null, and MenuItem2 defaults it to empty. An empty subtitle
        // hides the value view with GONE; otherwise the text is parsed as HTML, so tags like <b>
        // render as styling.
        if(item.subtitle.equals("")){
            viewHolder.valueView.setVisibility(View.GONE);
        } else {
            viewHolder.valueView.setVisibility(View.VISIBLE); html = Html.fromHtml(item.subtitle);
        }
        viewHolder.valueView.setText(html);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeSin) {
        final View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_list_dialog, parent, false);
        return new ItemViewHolder(itemView);
    }


}
