// Stand-in for the Mobile Ads SDK's wrapper that hands a full-screen content callback to the ad.
package adclient;

import advertising.ContentCallbackAdapter;

public final class ContentCallbackWrapper {
    public final ContentCallbackAdapter callback;

    public ContentCallbackWrapper(ContentCallbackAdapter callback) {
        this.callback = callback;
    }
}
