// Stand-in for AdMob's utilities: sendPing sends nothing (no ad network here).
package adutil;

import android.content.Context;

public abstract class AdUtil {
    public static void sendPing(Context context, String userAgent, String url) {
    }
}
