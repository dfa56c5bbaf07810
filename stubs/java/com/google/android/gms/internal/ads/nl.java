// Stand-in for AdMob's JS value converters (b the plain one).
package com.google.android.gms.internal.ads;

public final class nl {
    public static ml b;
}
