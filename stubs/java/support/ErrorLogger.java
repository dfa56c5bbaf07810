// Stand-in for the Mobile Ads SDK's error log.
package support;

import android.util.Log;

public final class ErrorLogger {
    public static void log(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
