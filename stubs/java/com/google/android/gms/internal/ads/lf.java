// Stand-in for AdMob's CSI report extras (b() the ad type, u its latency).
package com.google.android.gms.internal.ads;

public abstract class lf {
    public String u;

    public abstract String b();
}
