package app.handlers;

import android.widget.CompoundButton;

import ui.ThemeManager;
import config.ApiConfig;

/** Dark-mode switch: re-applies the theme immediately and persists the preference. */
public final class DarkModeToggleListener implements CompoundButton.OnCheckedChangeListener {

    private final ApiConfig prefs;

    public DarkModeToggleListener(ApiConfig prefs) {
        this.prefs = prefs;
    }

    @Override
    public void onCheckedChanged(CompoundButton b, boolean on) {
        // 2 = night mode, 1 = day mode
        ThemeManager.setDefaultNightMode(on ? 2 : 1);
        prefs.putBoolean("DARK_MODE", on);
    }

}
