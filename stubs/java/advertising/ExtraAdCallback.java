// Stand-in for the rewarded ad load callback: a failed load ends the loading.
package advertising;

public final class ExtraAdCallback {
    private final AdManager manager;

    public ExtraAdCallback(AdManager manager) {
        this.manager = manager;
    }

    public void onAdFailedToLoad(String error) {
        if (manager.loadingListener != null) {
            manager.loadingListener.onLoadingChanged(true);
        }
    }
}
