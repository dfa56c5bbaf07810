// Stand-in for AdMob's ad load listener.
package com.google.android.gms.internal.ads;

import future.AdFuture;

public abstract class hj0 {
    public abstract void a(zq0 settings, tq0 request, AdFuture future, st0 extra);
}
