package ui.screens;

import android.view.MenuItem;

import app.dispatch.Dispatcher;
import com.bridalor.dgcv.Main.MainActivity;

import profile.ProfileCallback;

/**
 * Keeps the activity reference; the tab switch itself is Dispatcher's menu-callback branch.
 */
public final class MainActivityCallback implements ProfileCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        new Dispatcher(0, this).onMenuItemSelected(null, item);
        return true;
    }
}
