// Stand-in for AdMob's (Dagger) Provider: b() gives the value.
package com.google.android.gms.internal.ads;

public interface ai1 {
    Object b();
}
