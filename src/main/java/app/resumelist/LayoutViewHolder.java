/*
 * Holds the views of one item_layout row, looked up by id once at construction so LayoutAdapter
 * and ImageLoadCallback can fill the row's text, image, progress and banner without searching the
 * view tree again.
 */
package app.resumelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.dgcv.R;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView offerView;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final LinearLayout cornerBanner;
    public final TextView numberView;
    /**
     * Same view as itemView, kept under its own name.
     */
    public final View rootView;

    /**
     * Each id must exist in the inflated view with the cast type; a missing id leaves a null field
     * that fails on first use.
     */
    public LayoutViewHolder(View view) {
        super(view);
        this.rootView = view;
        View titleTextView = view.findViewById(R.id.itemTitle);
        this.titleView = (TextView) titleTextView;
        View offerTextView = view.findViewById(R.id.textViewLayoutOffer);
        this.offerView = (TextView) offerTextView;
        View imageView1 = view.findViewById(R.id.imageViewLayout);
        this.imageView = (ImageView) imageView1;
        View progressBar1 = view.findViewById(R.id.webProg);
        this.progressBar = (ProgressBar) progressBar1;
        View cornerBanner1 = view.findViewById(R.id.corner_banner);
        this.cornerBanner = (LinearLayout) cornerBanner1;
        View numberView2 = view.findViewById(R.id.number_text);
        this.numberView = (TextView) numberView2;
    }
}
