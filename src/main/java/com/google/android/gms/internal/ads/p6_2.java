package com.google.android.gms.internal.ads;

import android.view.View;

import com.bridalor.dgcv.R;

/**
 * The app's own merged row binding under this name; a is the row's root. c(view) binds a letter
 * body row (item_letter_body), b(view) an interest row (item_interests).
 */
public final class p6_2 {
    public Object a, b, c, d, e, f, g, h, i, j, k;

    public p6_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j, Object k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    /**
     * A letter body row: b delete, d edit layout, e view layout, f text, g move down, h move up,
     * i remove, j save, k summary.
     */
    public static p6_2 c(View root) {
        return new p6_2(root, xw.find(root, R.id.delete_btn), null, xw.find(root, R.id.item_edit_layout),
                xw.find(root, R.id.item_view_layout), xw.find(root, R.id.letter_body), xw.find(root, R.id.move_down_btn),
                xw.find(root, R.id.move_up_btn), xw.find(root, R.id.remove_btn), xw.find(root, R.id.save_btn),
                xw.find(root, R.id.text_view_title));
    }

    /**
     * An interest row: c save, d delete, e name, f edit layout, g view layout, h move down,
     * i move up, j remove, k summary.
     */
    public static p6_2 b(View root) {
        return new p6_2(root, null, xw.find(root, R.id.btn_save), xw.find(root, R.id.delete_btn),
                xw.find(root, R.id.interest), xw.find(root, R.id.item_edit_layout), xw.find(root, R.id.item_view_layout),
                xw.find(root, R.id.move_down_btn), xw.find(root, R.id.move_up_btn), xw.find(root, R.id.remove_btn),
                xw.find(root, R.id.text_view_title));
    }
}
