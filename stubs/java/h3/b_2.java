// Stand-in for the Mobile Ads SDK's AdFormat.
package h3;

public enum b_2 {
    BANNER
}
