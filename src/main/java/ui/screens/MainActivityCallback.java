package ui.screens;

import com.bridalor.dgcv.Main.MainActivity;

import profile.ProfileCallback;

/**
 * Only keeps the activity reference; declares no methods of its own.
 */
public final class MainActivityCallback implements ProfileCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
