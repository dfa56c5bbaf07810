// Stand-in for the Mobile Ads SDK's AdView under the shrunk name EditActivity uses.
package h3;

import android.content.Context;

public final class i_2 extends ads.BannerAdView {
    public i_2(Context context) {
        super(context);
    }
}
