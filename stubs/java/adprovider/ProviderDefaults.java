// Stand-in for AdMob's default provider holder.
package adprovider;

import com.google.android.gms.internal.ads.nb0;

public final class ProviderDefaults {
    public static final nb0 provider = new nb0();
}
