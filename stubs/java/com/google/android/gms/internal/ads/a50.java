// Stand-in for an AdMob provider (no ad SDK here, so it provides nothing).
package com.google.android.gms.internal.ads;

public final class a50 implements ai1 {
    public a50(Object a0, int kind) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("stand-in: no ad SDK");
    }
}
