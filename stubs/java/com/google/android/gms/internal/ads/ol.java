// Stand-in for an AdMob JS engine (a = a named function).
package com.google.android.gms.internal.ads;

public abstract class ol {
    public abstract ql a(String name, ml in, ml out);
}
