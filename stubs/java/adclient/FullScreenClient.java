// Stand-in for the Mobile Ads SDK's client of a loaded full-screen ad.
package adclient;

import android.os.RemoteException;

public interface FullScreenClient {
    void setContentCallback(ContentCallbackWrapper callback) throws RemoteException;
}
