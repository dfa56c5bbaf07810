package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridalor.dgcv.R;

/**
 * The app's own merged class under this name. In its section-title role (Resume.titles,
 * ResumeExporter.profileTitles) the fields b..q hold the section titles of the export. As a view
 * binding b is the root: the home menu sheet, the feedback screen, a section-form page (c) and a
 * reference row (a).
 */
public final class n50 {
    public Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q;

    public n50() {
    }

    /** FeedbackActivity (role 2): the message field, the progress bar and the send button. */
    public Object messageInput, progressBar, sendButton;

    /**
     * As a view binding b is the root and c..q the views in the constructor's order: role 2 is
     * FeedbackActivity (activity_feedback), 3 the home menu sheet (fragment_home_menu).
     */
    public n50(Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m, Object n, Object o, Object p, Object q, int role) {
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
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        if (role == 2) {
            messageInput = g;
            progressBar = j;
            sendButton = p;
        }
    }

    public View b() {
        return (View) b;
    }

    /**
     * A section-form page (fragment_section_form): d the added-back labels, e their heading, j the
     * hint, m the icon, o the fields, p the title.
     */
    public static n50 c(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_section_form, parent, false);
        // The fields repeat their ids and each page reloads them, so none is restored from saved state.
        root.findViewById(R.id.section_list).setSaveFromParentEnabled(false);
        return new n50(root, null, xw.find(root, R.id.field_add_list), xw.find(root, R.id.field_add_title), null, null,
                null, null, xw.find(root, R.id.section_hint_layout), null, null, xw.find(root, R.id.section_icon), null,
                xw.find(root, R.id.section_list), xw.find(root, R.id.section_title), null, 0);
    }

    /**
     * A reference row (item_reference): d save, e delete, f edit layout, g view layout, h move down,
     * i move up, j organization, k designation, l email, m name, n relationship, o phone, p remove,
     * q summary.
     */
    public static n50 a(View root) {
        return new n50(root, null, xw.find(root, R.id.btn_save), xw.find(root, R.id.delete_btn),
                xw.find(root, R.id.item_edit_layout), xw.find(root, R.id.item_view_layout),
                xw.find(root, R.id.move_down_btn), xw.find(root, R.id.move_up_btn), xw.find(root, R.id.ref_organization),
                xw.find(root, R.id.ref_designation), xw.find(root, R.id.ref_email), xw.find(root, R.id.ref_name),
                xw.find(root, R.id.ref_relationship), xw.find(root, R.id.ref_phone), xw.find(root, R.id.remove_btn),
                xw.find(root, R.id.text_view_title), 0);
    }
}
