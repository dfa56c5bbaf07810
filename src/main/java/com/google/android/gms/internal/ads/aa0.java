package com.google.android.gms.internal.ads;

/**
 * The app's own merged view-binding class under this name: a is the root, b..q the views in the
 * constructor's order (activity_main for MainActivity, activity_login_choice for LoginChoice).
 * The named fields are the same views under the names other files read.
 */
public final class aa0 {
    public Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q;
    /** LoginChoice's progress bar. */
    public Object progressBar;
    /** MainActivity: the add button, the drawer and the home and my-resume tab icons and labels. */
    public Object fab, drawerLayout, homeIcon, homeLabel, accountIcon, accountLabel;

    public aa0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q) {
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
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        progressBar = l;
        fab = e;
        drawerLayout = c;
        homeIcon = h;
        homeLabel = i;
        accountIcon = n;
        accountLabel = o;
    }
}
