package com.google.android.gms.internal.ads;

/**
 * The app's own merged class under this name. In its section-title role (Resume.titles,
 * ResumeExporter.profileTitles) the fields b..q hold the section titles of the export.
 */
public final class n50 {
    public Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q;

    public n50() {
    }
}
