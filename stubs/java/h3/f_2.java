// Stand-in for the Mobile Ads SDK's AdRequest under the shrunk name EditActivity uses.
package h3;

public final class f_2 extends ads.BannerAdRequest {
    public final Object a;

    public f_2(Object builder) {
        super(builder);
        this.a = builder;
    }
}
