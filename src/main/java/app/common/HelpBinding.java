package app.common;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The app's merged binding class under this name. Role 23 holds fragment_help's views: root, desc
 * (the guide text) and web. The one-int form (role 12) is the same class built empty by AdRenderer.
 */
public final class HelpBinding {
    public final int role;
    public Object root, desc, web;

    public HelpBinding(FrameLayout root, TextView desc, WebView web, int role, int unused) {
        this.role = role;
        this.root = root;
        this.desc = desc;
        this.web = web;
    }

    public HelpBinding(int role) {
        this.role = role;
    }
}
