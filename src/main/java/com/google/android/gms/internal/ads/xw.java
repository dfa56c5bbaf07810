package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bridalor.dgcv.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import app.text.ErrorEncoder;

/**
 * The app's own merged class under this name. As a view binding a is the root and the other
 * fields hold views: role 3 the image picker (activity_image_picker), e(inflater) a section-list
 * page, a(view) a project row (item_project). As the HTML builder of ResumeHtmlTask
 * (new xw(context)) a is the context and b..o hold strings: d the page margin, e extra script.
 */
public final class xw {
    public final int role;
    public Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public xw(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j, Object k, Object l, Object m, Object n, int role) {
        this.role = role;
        this.a = a;
        this.b = b;
        if (role == 3) {
            // The image picker reads its crop button from o and the views after it one letter down.
            this.o = c;
            this.c = d;
            this.d = e;
            this.e = f;
            this.f = g;
            this.g = h;
            this.h = i;
            this.i = j;
            this.j = k;
            this.k = l;
            this.l = m;
            this.m = n;
        } else {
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
        }
    }

    public xw(Context context) {
        this(context, "", "", "", "", "", "", "", "", "", "", "", "", "", 0);
        this.o = "";
    }

    static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * A section-list page (fragment_section_list): e and f the two add buttons, g the header
     * button, i the icon, k the rows, l the title, o the add link.
     */
    public static xw e(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_section_list, null, false);
        // The rows repeat their ids and the page reloads them, so none is restored from saved state.
        root.findViewById(R.id.section_list).setSaveFromParentEnabled(false);
        xw page = new xw(root, null, null, null, find(root, R.id.fab_add), find(root, R.id.fab_add_more),
                find(root, R.id.image_button_add), null, find(root, R.id.section_icon), null,
                find(root, R.id.section_list), find(root, R.id.section_title), null, null, 0);
        page.o = find(root, R.id.text_add_item);
        return page;
    }

    /**
     * A project row: b save, c description, d edit layout, e view layout, f move down, g move up,
     * h time, i link, j roll, k role, l remove, m summary, o delete.
     */
    public static xw a(View root) {
        xw row = new xw(root, find(root, R.id.btn_save), find(root, R.id.details),
                find(root, R.id.item_edit_layout), find(root, R.id.item_view_layout), find(root, R.id.move_down_btn),
                find(root, R.id.move_up_btn), find(root, R.id.project_duration), find(root, R.id.project_link),
                find(root, R.id.project_roll), find(root, R.id.project_title), find(root, R.id.remove_btn),
                find(root, R.id.text_view_title), null, 0);
        row.o = find(root, R.id.delete_btn);
        return row;
    }

    public View d() {
        return (View) a;
    }

    public static String b(String text) {
        return text == null ? "" : text;
    }

    /**
     * The page for one document: the layout's template fetched from url (the built-in page of the
     * document type when url is "" or cannot be had), with the downloaded libraries in
     * filesDir/FileLoc inlined, the margin and jsLine (which sets var json) put into its head.
     */
    public String c(String url, String type, String jsLine) {
        String page = url.equals("") ? null : new ErrorEncoder().getJson(url);
        if (page == null) {
            page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + type + "</title></head><body>"
                    + "<script>function add(p,t,s){var e=document.createElement(t);if(s!=null)e.textContent=s;"
                    + "p.appendChild(e);return e}function show(p,v){for(var k in v){var x=v[k];if(x===''||x==null)"
                    + "continue;if(typeof x=='object'){if(isNaN(k))add(p,'h3',k);show(add(p,'div'),x)}"
                    + "else add(p,'p',(isNaN(k)?k+': ':'')+x)}}add(document.body,'h1','" + type + "');"
                    + "show(document.body,JSON.parse(json));</script></body></html>";
        }
        StringBuilder head = new StringBuilder();
        File[] libraries = new File(((Context) a).getFilesDir(), "FileLoc").listFiles();
        if (libraries != null) {
            Arrays.sort(libraries);
            for (File library : libraries) {
                String name = library.getName();
                String tag = name.endsWith(".js") ? "script" : name.endsWith(".css") ? "style" : null;
                if (tag != null) {
                    try {
                        head.append('<').append(tag).append('>').append(new String(Files.readAllBytes(library.toPath()), "UTF-8"))
                                .append("</").append(tag).append(">\n");
                    } catch (java.io.IOException ignored) {
                    }
                }
            }
        }
        if (!d.equals("") && !d.equals("auto")) {
            head.append("<style>@page{margin:").append(d).append("}</style>\n");
        }
        head.append("<script>").append(jsLine).append('\n').append(e).append("</script>\n");
        int at = page.indexOf("</head>");
        return at < 0 ? head + page : page.substring(0, at) + head + page.substring(at);
    }
}
