/*
 * Menu entry used by the list adapter and the grid; unset fields default to empty strings and icon
 * 0, and subItems starts empty for callers to fill.
 */
package app.document;

import java.util.ArrayList;

public final class MenuItem2 {
    public String title = "", subtitle = "";
    public int iconRes = 0; public final ArrayList<MenuItem2> subItems = new ArrayList<>();
    public String key = "";
    public MenuItem2(int iconRes3, String key3, String title3) { this.key = key3; this.title = title3; this.iconRes = iconRes3; }

    public MenuItem2(String title3, int iconRes3) { this.title = title3; this.iconRes = iconRes3; }

    public MenuItem2(int iconRes3, String key5, String title5, String subtitle5) { this.key = key5; this.title = title5; this.subtitle = subtitle5; this.iconRes = iconRes3; }
}
