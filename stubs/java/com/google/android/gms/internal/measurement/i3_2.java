// Stand-in for the phenotype flag loader (a the resolver, b the flags URI, i the projection).
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public abstract class i3_2 {
    public static final String[] i = {"key", "value"};
    public ContentResolver a;
    public Uri b;
}
