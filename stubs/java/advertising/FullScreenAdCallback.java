// Stand-in for the full-screen ad load callback: a failed load leaves no ad and ends the loading.
package advertising;

public final class FullScreenAdCallback {
    private final AdManager manager;

    public FullScreenAdCallback(AdManager manager, int kind) {
        this.manager = manager;
    }

    public void onAdFailedToLoad(String error) {
        AdManager.fullScreenAd = null;
        if (manager.loadingListener != null) {
            manager.loadingListener.onLoadingChanged(true);
        }
    }
}
