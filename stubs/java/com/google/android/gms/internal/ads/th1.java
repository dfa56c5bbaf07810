// Stand-in for AdMob's (Dagger) InstanceFactory: a(value) provides that value.
package com.google.android.gms.internal.ads;

public final class th1 implements ai1 {
    private final Object value;

    private th1(Object value) {
        this.value = value;
    }

    public static th1 a(Object value) {
        return new th1(value);
    }

    @Override
    public Object b() {
        return value;
    }
}
