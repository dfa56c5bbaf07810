// Stand-in for AdMob's (Dagger) DoubleCheck: c(provider) asks the provider once and keeps its value.
package com.google.android.gms.internal.ads;

public final class rh1 implements ai1 {
    private ai1 provider;
    private Object value;

    private rh1(ai1 provider) {
        this.provider = provider;
    }

    public static ai1 c(ai1 provider) {
        return provider instanceof rh1 ? provider : new rh1(provider);
    }

    @Override
    public synchronized Object b() {
        if (provider != null) {
            value = provider.b();
            provider = null;
        }
        return value;
    }
}
