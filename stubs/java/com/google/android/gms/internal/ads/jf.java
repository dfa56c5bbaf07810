// Stand-in for AdMob's CSI parameter merger (a = the default one; no ad SDK here to merge for).
package com.google.android.gms.internal.ads;

public interface jf {
    jf a = (old, added) -> {
        throw new UnsupportedOperationException("stand-in: no ad SDK");
    };

    String a(String old, String added);
}
