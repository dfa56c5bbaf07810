/*
 * Supplies pager fragments from a list given at construction, one page per item, and gives each
 * page a title. Kind 0 uses fixed section names for positions 0 to 5 and DGCV beyond them. Any
 * other kind gets its title from zx0.n with Page and the position.
 */
package app.handlers;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.internal.ads.zx0;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment pager adapter; kind 0 uses the fixed section titles,
 * any other kind numbers its pages.
 */
public final class OnboardingPagerAdapter extends FragmentPagerAdapter {

    private final int kind;
    private final List items;

    public OnboardingPagerAdapter(FragmentManager fm, ArrayList items, int kind) {
        super(fm);
        this.kind = kind;
        this.items = items;
    }

    /**
     * Each item is cast to Fragment, so the list must hold only fragments, and the position must
     * be within its size.
     */
    @Override
    public Fragment getItem(int position) { return (Fragment) items.get(position); }

    @Override
    public void setPrimaryItem(ViewGroup group, int position, Object fragment) {
        super.setPrimaryItem(group, position, fragment);
    }

    @Override
    public int getCount() { return items.size(); }

    @Override
    public String getPageTitle(int position) {
        if (kind != 0) {
            return zx0.n("Page ", position);
        }
        switch (position) {
            case 0:  return "PROFILE";
            case 1:  return "EDUCATION";
            case 2:  return "EXPERIENCE";
            case 3:  return "SKILLS";
            case 4:  return "Details";
            case 5:  return "PROFILE PHOTO";
            default: return "DGCV";
        }
    }

}
