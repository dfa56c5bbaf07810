package tabs;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bridalor.dgcv.UI.Activity.EditActivity;
import com.bridalor.dgcv.UI.Activity.EditeDataActivity;

import app.document.ColorPickerFragment;

/**
 * Follows a tab choice. Role 1 turns EditActivity's pager and role 2 EditeDataActivity's pager to
 * the chosen tab; role 3 shows ColorPickerFragment's presets for the first tab and its colour box
 * for any other.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final int role;
    public final Object host;

    public TabSelectionListener(int role, Object host) {
        this.role = role;
        this.host = host;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (role) {
            case 1:
                ((ViewPager) ((EditActivity) host).binding.allowedEvents).setCurrentItem(tab.getPosition());
                break;
            case 2:
                ((ViewPager) ((EditeDataActivity) host).viewBinding.e).setCurrentItem(tab.getPosition());
                break;
            default:
                ColorPickerFragment picker = (ColorPickerFragment) host;
                boolean presets = tab.getPosition() == 0;
                picker.binding.preThemes.setVisibility(presets ? View.VISIBLE : View.GONE);
                picker.binding.allColorBox.setVisibility(presets ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
