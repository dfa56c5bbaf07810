package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * RecyclerView.Adapter under the short name the shrunk sources use: a getItemCount, c getItemViewType,
 * e onBindViewHolder, f onCreateViewHolder, d notifyDataSetChanged.
 */
public abstract class j0_2 extends RecyclerView.Adapter<j1_2> {

    public abstract int a();

    public int c(int position) { return 0; }

    public abstract void e(j1_2 holder, int position);

    public abstract j1_2 f(RecyclerView parent, int viewType);

    public final void d() { notifyDataSetChanged(); }

    @Override
    public final int getItemCount() { return a(); }

    @Override
    public final int getItemViewType(int position) { return c(position); }

    @Override
    public final void onBindViewHolder(j1_2 holder, int position) { e(holder, position); }

    @Override
    public final j1_2 onCreateViewHolder(ViewGroup parent, int viewType) { return f((RecyclerView) parent, viewType); }
}
