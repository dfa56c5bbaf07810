// Stand-in for the Mobile Ads SDK's start-up (MobileAds.initialize): no ad network here, nothing starts.
package com.google.android.gms.ads;

import android.content.Context;

import callbacks.EmptyCallbackBase;

public final class MobileAds {
    public static void a(Context context, EmptyCallbackBase listener) {
    }
}
