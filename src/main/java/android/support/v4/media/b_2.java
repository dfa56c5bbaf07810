package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;

import com.bridalor.dgcv.R;

/**
 * The app's own merged view-binding class under this name; a is the root. The 8-view constructor
 * holds EditeDataActivity's views in their order; b(inflater) inflates a settings/account row
 * (item_account_row): b icon, c end icon, d click area, e title, f subtitle, g value; a(view) binds an
 * item_profile_edittext row: e input, f label.
 */
public final class b_2 {
    public Object a, b, c, d, e, f, g, h;

    public b_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    public static b_2 b(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_account_row, null, false);
        return new b_2(root, root.findViewById(R.id.row_icon), root.findViewById(R.id.row_arrow),
                root.findViewById(R.id.row_click), root.findViewById(R.id.row_title),
                root.findViewById(R.id.row_subtitle), root.findViewById(R.id.row_value), null);
    }

    public static b_2 a(View root) {
        return new b_2(root, null, null, null, root.findViewById(R.id.item_edittext),
                root.findViewById(R.id.item_label), null, null);
    }
}
