package com.google.android.gms.internal.ads;

/**
 * The app's own photo / signature model (kind 0 photo, 1 signature): one
 * MyPhoto or MySignature row.
 */
public final class PhotoItem {
    /** Id. */
    public int b;
    /** Hidden. */
    public int c;
    /** MainId. */
    public String d;
    /** The "file:..." path of the image. */
    public String e;

    public PhotoItem(int kind) {
    }

    public PhotoItem(int kind, String mainId, String path) {
        this(kind);
        this.d = mainId;
        this.e = path;
    }

    /** Id. */
    public final int a() {
        return this.b;
    }

    /** MainId. */
    public final String b() {
        return this.d;
    }

    public final void c(int hidden) {
        this.c = hidden;
    }

    public final void d(int id) {
        this.b = id;
    }

    public final void e(String mainId) {
        this.d = mainId;
    }
}
