// Stand-in for AdMob's default provider (no ad SDK here, so it provides nothing).
package com.google.android.gms.internal.ads;

public final class nb0 implements ai1 {
    @Override
    public Object b() {
        throw new UnsupportedOperationException("stand-in: no ad SDK");
    }
}
