// Stand-in for an AdMob future step.
package com.google.android.gms.internal.ads;

public final class je0 {
    public je0(int kind, Object owner) {
    }
}
