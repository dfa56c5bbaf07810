package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;

import com.bridalor.dgcv.R;

/**
 * The app's own section-card binding under this name (item_section_card): u the icon, w the
 * name, x the tinted background, y the completion bar; d() is the root.
 */
public final class x_2 {
    public final View root;
    public Object u, w, x, y;

    public x_2(View root) {
        this.root = root;
        u = root.findViewById(R.id.section_card_icon);
        w = root.findViewById(R.id.section_card_title);
        x = root.findViewById(R.id.section_card_back);
        y = root.findViewById(R.id.section_card_progress);
    }

    public static x_2 f(LayoutInflater inflater) {
        return new x_2(inflater.inflate(R.layout.item_section_card, null, false));
    }

    public View d() {
        return root;
    }
}
