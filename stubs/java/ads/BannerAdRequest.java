// Stand-in for the Mobile Ads SDK's AdRequest, made from its builder.
package ads;

public class BannerAdRequest {
    public BannerAdRequest(Object builder) {
    }
}
