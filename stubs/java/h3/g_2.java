// Stand-in for the Mobile Ads SDK's AdSize under the shrunk name EditActivity uses (h = BANNER).
package h3;

public final class g_2 {
    public static final ads.BannerAdSize h = ads.BannerAdSize.BANNER;
}
