package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;

import com.bridalor.dgcv.R;

/**
 * The app's own section-card binding (item_section_card): u the icon, w the
 * name, x the tinted background, y the completion bar; d() is the root.
 */
public final class SectionCardBinding {
    public final View root;
    public Object u, w, x, y;

    public SectionCardBinding(View root) {
        this.root = root;
        u = root.findViewById(R.id.section_card_icon);
        w = root.findViewById(R.id.section_card_title);
        x = root.findViewById(R.id.section_card_back);
        y = root.findViewById(R.id.section_card_progress);
    }

    public static SectionCardBinding f(LayoutInflater inflater) {
        return new SectionCardBinding(inflater.inflate(R.layout.item_section_card, null, false));
    }

    public View d() {
        return root;
    }
}
