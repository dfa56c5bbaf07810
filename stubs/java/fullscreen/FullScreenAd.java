// Stand-in for the Mobile Ads SDK's full-screen (interstitial) ad. No ad network here: every
// load reports "no ad loaded" to its callback, so no ad is ever shown.
package fullscreen;

import android.app.Activity;
import android.content.Context;

import advertising.FullScreenAdCallback;
import requests.AdRequestData;

public class FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequestData request, FullScreenAdCallback callback) {
        callback.onAdFailedToLoad("No ad loaded.");
    }

    public void show(Activity activity) {
    }
}
