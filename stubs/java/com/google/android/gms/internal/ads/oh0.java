// Stand-in for an AdMob ad loader (b whether it takes a request, a its load).
package com.google.android.gms.internal.ads;

import future.AdFuture;

public abstract class oh0 {
    public abstract boolean b(zq0 settings, tq0 request);

    public abstract AdFuture a(zq0 settings, tq0 request);
}
