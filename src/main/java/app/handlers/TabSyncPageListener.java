/*
 * Selects the tab that matches a pager's newly selected page, so swiping keeps the tab strip in
 * step. The kind chosen at construction decides how the host is cast and which bound view holds
 * the tabs. Kind 0 expects an EditActivity and any other kind an EditeDataActivity, and a host of
 * the other type fails with a ClassCastException. Scroll callbacks are ignored.
 */
package app.handlers;

import com.google.android.material.tabs.TabLayout;
import com.bridalor.dgcv.UI.Activity.EditActivity;
import com.bridalor.dgcv.UI.Activity.EditeDataActivity;

public final class TabSyncPageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {

    private final int kind;
    private final androidx.appcompat.app.AppCompatActivity host;

    public TabSyncPageListener(androidx.appcompat.app.AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 0: {
                EditActivity h = (EditActivity) host;
                com.google.android.material.tabs.TabLayout tabs =
                        (com.google.android.material.tabs.TabLayout) h.binding.executor;
                tabs.selectTab(tabs.getTabAt(position));
                break;
            }
            default: {
                EditeDataActivity h = (EditeDataActivity) host;
                TabLayout tabs = (TabLayout) h.viewBinding.d;
                tabs.selectTab(tabs.getTabAt(position));
                break;
            }
        }
    }

    @Override public void onPageScrollStateChanged(int state) {}

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {}
}
