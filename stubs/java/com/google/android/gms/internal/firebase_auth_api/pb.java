// Stand-in for AdMob's timing tracker factory (r = a tracker for a context): no ad SDK here.
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;

import com.google.android.gms.internal.ads.dt0;

public final class pb {
    public static dt0 r(Context context, int kind) {
        throw new UnsupportedOperationException("stand-in: no ad SDK");
    }
}
