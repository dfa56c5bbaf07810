// Stand-in for the Mobile Ads SDK's AdRequest for full-screen and rewarded ads.
package requests;

public final class AdRequestData {
}
