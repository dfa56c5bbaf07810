package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * FragmentPagerAdapter under the short name the shrunk sources use: b getCount, c getPageTitle,
 * a setPrimaryItem.
 */
public abstract class r0_2 extends FragmentPagerAdapter {

    public r0_2(FragmentManager fm) {
        super(fm);
    }

    public void a(ViewGroup group, int position, v_2 fragment) {
        super.setPrimaryItem(group, position, fragment);
    }

    public abstract int b();

    public abstract String c(int position);

    @Override
    public final int getCount() {
        return b();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return c(position);
    }
}
