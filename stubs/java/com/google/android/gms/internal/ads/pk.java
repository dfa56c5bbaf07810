// Stand-in for the Mobile Ads SDK's loaded full-screen ad (c = its ad client). Never made: no ad loads.
package com.google.android.gms.internal.ads;

import adclient.FullScreenClient;
import fullscreen.FullScreenAd;

public final class pk extends FullScreenAd {
    public FullScreenClient c;
}
