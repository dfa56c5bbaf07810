// Stand-in for AdMob's ad component (d() its JS engine settings).
package com.google.android.gms.internal.ads;

public abstract class hw {
    public abstract Object d();
}
