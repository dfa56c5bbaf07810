// Stand-in for an AdMob future step.
package com.google.android.gms.internal.ads;

public final class t00 {
    public t00(Object owner, String a, String b, int kind) {
    }
}
