// Stand-in: told when an ad load starts (false) and ends (true).
package advertising;

public interface LoadingListener {
    void onLoadingChanged(boolean done);
}
