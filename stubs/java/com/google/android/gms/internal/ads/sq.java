// Stand-in for the Mobile Ads SDK's rewarded-ad load: no ad network here, so it reports "no ad loaded".
package com.google.android.gms.internal.ads;

import android.content.Context;

import advertising.ExtraAdCallback;
import requests.AdRequestData;

public final class sq {
    public static void a(Context context, String adUnitId, AdRequestData request, ExtraAdCallback callback) {
        callback.onAdFailedToLoad("No ad loaded.");
    }
}
