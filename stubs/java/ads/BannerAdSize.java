// Stand-in for the Mobile Ads SDK's AdSize (BANNER).
package ads;

public final class BannerAdSize {
    public static final BannerAdSize BANNER = new BannerAdSize();
}
