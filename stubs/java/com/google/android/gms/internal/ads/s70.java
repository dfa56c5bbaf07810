// Stand-in for an AdMob provider (no ad SDK here, so it provides nothing).
package com.google.android.gms.internal.ads;

public final class s70 implements ai1 {
    public s70(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int kind) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("stand-in: no ad SDK");
    }
}
