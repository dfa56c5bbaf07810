// Stand-in for an AdMob overlay event (a = code, b = value); the ad stand-ins send none.
package com.google.android.gms.internal.ads;

public abstract class sw0 {
    public int a;
    public String b;
}
