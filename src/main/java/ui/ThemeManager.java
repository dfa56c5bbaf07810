package ui;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Sets the app-wide night mode (-1 follow the system, 1 light, 2 dark).
 */
public final class ThemeManager {

    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
