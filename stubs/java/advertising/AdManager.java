// Stand-in for the ad helper the payment dialog uses: the ad unit ids, the request, the loaded
// full-screen ad (none: the ad stand-ins load no ad), who is told about loading, and the retry count.
package advertising;

import android.content.Context;

import fullscreen.FullScreenAd;
import requests.AdRequestData;

public final class AdManager {
    public static FullScreenAd fullScreenAd;
    public final Context context;
    public final String fullScreenAdUnitId;
    public final String extraAdUnitId;
    public final AdRequestData request = new AdRequestData();
    public LoadingListener loadingListener;
    public int retryCount;

    public AdManager(Context context, String fullScreenAdUnitId, String extraAdUnitId) {
        this.context = context;
        this.fullScreenAdUnitId = fullScreenAdUnitId;
        this.extraAdUnitId = extraAdUnitId;
    }
}
