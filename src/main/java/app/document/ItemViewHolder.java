/*
 * Holds the three child views of one item_list_dialog row, found once per created holder so
 * ItemListAdapter's binds reuse them: the title (R.id.Text), the HTML value line (R.id.value) and
 * the icon (R.id.Icon).
 */
package app.document;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.dgcv.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final View itemView;
    public final TextView titleView;
    public final TextView valueView;
    public final ImageView iconView;

    public ItemViewHolder(View itemView2) {
        super(itemView2);
        this.itemView = itemView2;
        this.titleView = itemView2.findViewById(R.id.Text);
        this.valueView = itemView2.findViewById(R.id.value);
        this.iconView = itemView2.findViewById(R.id.Icon);
    }
}
