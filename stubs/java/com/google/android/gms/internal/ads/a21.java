// Stand-in for an AdMob provider interface (a_3 gives the banner ad's part).
package com.google.android.gms.internal.ads;

public interface a21 {
    j6.a_2 a_3();
}
