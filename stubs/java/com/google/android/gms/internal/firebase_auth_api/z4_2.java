// Stand-in for the futures helpers AdMob uses (immediate, transform, timeout, callback): no ad SDK here.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.internal.ads.dt0;
import com.google.android.gms.internal.ads.ht0;
import com.google.android.gms.internal.ads.s11;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import future.AdFuture;

/**
 * Each helper throws UnsupportedOperationException instead of making, chaining or watching a
 * future as the ad SDK's helpers do.
 */
public final class z4_2 {
    public static s11 C0(Object value) {
        throw new UnsupportedOperationException("stand-in: no ad SDK");
    }

    public static s11 F0(s11 future, Object step, Executor executor) {
        throw new UnsupportedOperationException("stand-in: no ad SDK");
    }

    public static void B0(s11 future, ht0 events, dt0 tracker, boolean flag) {
        throw new UnsupportedOperationException("stand-in: no ad SDK");
    }

    public static AdFuture G0(AdFuture future, int timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        throw new UnsupportedOperationException("stand-in: no ad SDK");
    }

    public static void J0(AdFuture future, Object callback, Executor executor) {
        throw new UnsupportedOperationException("stand-in: no ad SDK");
    }
}
