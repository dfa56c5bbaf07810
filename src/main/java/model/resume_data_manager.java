package model;

import app.resume.ThemeSetting;

/**
 * Reads the document's stored theme settings for the viewer.
 */
public final class resume_data_manager {

    /**
     * The setting key of document mainId, or its default when none is stored.
     */
    public static ThemeSetting queryTheme(String mainId, String key) {
        return ThemeSetting.create(mainId, key);
    }
}
