/*
 * Feeds a RecyclerView from a list of DocumentSettings, where a null entry stands for a loading
 * row. mode picks the row style: 0 inflates item_layout into LayoutViewHolder and wires kind-0
 * callbacks, any other mode inflates item_resume_layout into ResumeItemViewHolder with kind-1
 * callbacks. Binding sets the title, offer banner and one-based number, starts an ImageLoadTask
 * whose ImageLoadCallback fills the preview later, and attaches an ActionClickListener that
 * reports taps to listener.
 */
package app.resumelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoadTask;
import app.login.UserAccountManager;
import app.resume.DocumentSettings;

import com.bridalor.dgcv.R;

import java.util.List;

public final class LayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 0 or any other value; the two branches in each method differ only in layout, holder type and
     * callback kind.
     */
    public final int mode;
    /**
     * May be null, which counts as empty; null elements become loading rows.
     */
    public final List items;
    public final Context context;
    /**
     * Set by the owner and read at click time, so it may be assigned after rows are bound; a null
     * value makes taps do nothing.
     */
    public OnItemActionListener listener;
    /**
     * Only decides whether the number view is visible; rows pick up a change the next time they
     * are bound.
     */
    public boolean showNumbers = false;

    public LayoutAdapter(Context context, List items, int mode) {
        this.mode = mode;
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                List list = items;
                // A null list reports 0 rows, so RecyclerView asks for no view types or bindings.
                return (list != null) ? list.size() : 0;
            default:
                List list2 = items;
                return (list2 != null) ? list2.size() : 0;
        }
    }

    /**
     * View type 0 for a real item, 1 for a null entry, which onCreateViewHolder inflates as a loading row.
     */
    @Override
    public final int getItemViewType(int position) {
        switch (mode) {
            case 0:
                if (items.get(position) != null) return 0;
                return 1;
            default:
                if (items.get(position) != null) return 0;
                return 1;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                if (holder instanceof LayoutViewHolder) {
                    LayoutViewHolder vh = (LayoutViewHolder) holder;
                    DocumentSettings layout = (DocumentSettings) items.get(position);
                    // String.valueOf turns a null title into the text "null".
                    String sn = String.valueOf(layout.title);
                    vh.titleView.setText(sn);
                    // getTypeLabel must not return null. The corner banner shows only when the
                    // label is non-empty and offerStatus is exactly 1; offerStatus 0 hides it even
                    // with a label.
                    String s2 = UserAccountManager.getTypeLabel(layout.size);
                    if (s2.equals("")) {
                        vh.cornerBanner.setVisibility(View.GONE);
                    } else if (layout.offerStatus == 1) {
                        vh.offerView.setText(s2);
                        vh.cornerBanner.setVisibility(View.VISIBLE);
                    } else {
                        vh.cornerBanner.setVisibility(View.GONE);
                    }
                    // Shows the one-based position, so the first row reads "1".
                    String s3 = String.format("%d", new Object[]{position + 1});
                    vh.numberView.setText(s3);
                    if (showNumbers) {
                        vh.numberView.setVisibility(View.VISIBLE);
                    } else {
                        vh.numberView.setVisibility(View.GONE);
                    }
                    // A new task is made on each bind, keyed by the item's fontName;
                    // ImageLoadCallback kind 0 fills the preview and hides the progress bar when
                    // it returns.
                    ImageLoadTask task = new ImageLoadTask(context);
                    task.load(layout.fontName, new ImageLoadCallback(vh, layout, 0));
                    // Passing this adapter rather than the listener lets the click read listener
                    // at tap time.
                    vh.itemView.setOnClickListener(new ActionClickListener(this, 0, layout));
                } else if (holder instanceof LoadingViewHolder) {
                    // Loading rows need no binding.
                    LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
                }
                break;
            default:
                if (holder instanceof ResumeItemViewHolder) {
                    ResumeItemViewHolder vh2 = (ResumeItemViewHolder) holder;
                    DocumentSettings layout2 = (DocumentSettings) items.get(position);
                    String sn2 = String.valueOf(layout2.title);
                    vh2.titleView.setText(sn2);
                    String s22 = UserAccountManager.getTypeLabel(layout2.size);
                    if (s22.equals("")) {
                        vh2.cornerBanner.setVisibility(View.GONE);
                    } else if (layout2.offerStatus == 1) {
                        vh2.offerView.setText(s22);
                        vh2.cornerBanner.setVisibility(View.VISIBLE);
                    } else {
                        vh2.cornerBanner.setVisibility(View.GONE);
                    }
                    String s32 = String.format("%d", new Object[]{position + 1});
                    vh2.numberView.setText(s32);
                    if (showNumbers) {
                        vh2.numberView.setVisibility(View.VISIBLE);
                    } else {
                        vh2.numberView.setVisibility(View.GONE);
                    }
                    ImageLoadTask task2 = new ImageLoadTask(context);
                    // Kind 1 here pairs with the ResumeItemViewHolder cast in ImageLoadCallback.
                    task2.load(layout2.fontName, new ImageLoadCallback(vh2, layout2, 1));
                    vh2.itemView.setOnClickListener(new ActionClickListener(this, 1, layout2));
                } else if (holder instanceof ResumeLoadingViewHolder) {
                    ResumeLoadingViewHolder loadingHolder2 = (ResumeLoadingViewHolder) holder;
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                // viewType 0 is a real item; any other value, namely 1 from getItemViewType, gets
                // the shared item_loading layout.
                if (viewType == 0) {
                    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
                    return new LayoutViewHolder(v);
                } else {
                    View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
                    return new LoadingViewHolder(v2);
                }
            default:
                if (viewType == 0) {
                    View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_layout, parent, false);
                    return new ResumeItemViewHolder(v3);
                } else {
                    View v4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
                    return new ResumeLoadingViewHolder(v4);
                }
        }
    }
}
