package app.resumelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.j1_2;

import com.bridalor.dgcv.R;

import java.util.ArrayList;

/**
 * The container screen's section list: one row per NamedCount with its label and count. Dragging
 * a row reorders the given list itself, which the screen then saves.
 */
public final class DashboardAdapter extends j0_2 implements BioEducationItem {

    public final Context context;
    public final ArrayList<NamedCount> items;

    public DashboardAdapter(Context context, ArrayList<NamedCount> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public void e(j1_2 holder, int position) {
        SuggestionViewHolder row = (SuggestionViewHolder) holder;
        NamedCount item = items.get(position);
        row.titleView.setText(item.label);
        row.numberView.setText(String.valueOf(item.count));
        row.progressBar.setProgress(item.count);
    }

    @Override
    public j1_2 f(RecyclerView parent, int viewType) {
        return new SuggestionViewHolder((LinearLayout) LayoutInflater.from(context).inflate(R.layout.dashboard_adapter, parent, false));
    }

    @Override
    public void onItemMove(int from, int to) {
        items.add(to, items.remove(from));
        notifyItemMoved(from, to);
    }
}
