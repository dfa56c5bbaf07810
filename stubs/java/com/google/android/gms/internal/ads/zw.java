// Stand-in for AdMob's ad component's providers.
package com.google.android.gms.internal.ads;

public abstract class zw extends hw {
    public ai1 g, h, i0, A, E, J;
    public th1 z;
    public sw e;
}
