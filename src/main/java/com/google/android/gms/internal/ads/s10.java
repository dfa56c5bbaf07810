package com.google.android.gms.internal.ads;

/**
 * The app's own merged view-binding class under this name. a is the root, b..l the views in the
 * constructor's order; the int picks the screen: 2 the splash screen (activity_flash_screen),
 * 3 my account (activity_my_account), 4 the suggestion tab (fragment_suggestion).
 */
public final class s10 {
    public final int role;
    public Object a, b, c, d, e, f, g, h, i, j, k, l;
    /** The progress bar: h on the splash screen, e on the suggestion tab. */
    public Object progressBar;

    public s10(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j, Object k, Object l, int role) {
        this.role = role;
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
        this.progressBar = role == 2 ? h : role == 4 ? e : null;
    }
}
