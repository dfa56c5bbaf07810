package holder;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bridalor.dgcv.R;

/**
 * One collapsed form row (item_add_field): a label that brings its field back when tapped.
 */
public final class RowHolder {
    public final FrameLayout rootFrame;
    public final TextView label;

    public RowHolder(FrameLayout rootFrame, TextView label) {
        this.rootFrame = rootFrame;
        this.label = label;
    }

    public static RowHolder inflate(LayoutInflater inflater) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.item_add_field, null, false);
        return new RowHolder(root, root.findViewById(R.id.add_field_text));
    }
}
