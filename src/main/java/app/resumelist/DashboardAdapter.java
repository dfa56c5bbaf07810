/*
 * Binds each NamedCount to a dashboard_adapter row, showing its count as text and as the progress
 * bar's value. As a BioEducationItem, it lets a drag handler move entries in the caller's list and
 * tells the RecyclerView about each move.
 */
package app.resumelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.dgcv.R;

import java.util.ArrayList;

/**
 * The container screen's section list: one row per NamedCount with its label and count. Dragging
 * a row reorders the given list itself, which the screen then saves.
 */
public final class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BioEducationItem {

    public final Context context;
    public final ArrayList<NamedCount> items;

    public DashboardAdapter(Context context, ArrayList<NamedCount> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder below is the only place that creates holders
        // for this adapter.
        SuggestionViewHolder row = (SuggestionViewHolder) holder;
        NamedCount item = items.get(position);
        row.titleView.setText(item.label);
        row.numberView.setText(String.valueOf(item.count));
        // ProgressBar keeps progress within its min and max, so a count above the bar's max shows
        // a full bar.
        row.progressBar.setProgress(item.count);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast needs dashboard_adapter's root to be a LinearLayout; any other root throws
        // ClassCastException.
        return new SuggestionViewHolder((LinearLayout) LayoutInflater.from(context).inflate(R.layout.dashboard_adapter, parent, false));
    }

    @Override
    public void onItemMove(int from, int to) {
        // After the remove, later indices shift down, so to is the final position. For example,
        // moving from 0 to 2 in [A,B,C] gives [B,C] and then [B,C,A], which matches
        // notifyItemMoved(0, 2).
        items.add(to, items.remove(from));
        notifyItemMoved(from, to);
    }
}
