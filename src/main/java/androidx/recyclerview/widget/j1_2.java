package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView.ViewHolder under the short name the shrunk sources use: a the item view.
 */
public class j1_2 extends RecyclerView.ViewHolder {

    public final View a;

    public j1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
