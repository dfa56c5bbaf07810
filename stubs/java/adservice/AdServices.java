// Stand-in for AdMob's service registry (instance: none, the ad SDK is not running here).
package adservice;

import android.content.Context;

import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.vs;

import adutil.AdUtil;

public abstract class AdServices {
    public static AdServices instance;
    public Engines jsEngines;
    public AdUtil util;

    public interface Engines {
        ol a(Context context, vs version, Object settings);
    }
}
