// Reaches AppBarLayout's package-private onWindowInsetChanged (stores the insets when the bar fits system windows and redraws), which a merged insets listener copies.
package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

public final class AppBarInsets {
    public static WindowInsetsCompat set(AppBarLayout layout, WindowInsetsCompat insets) {
        return layout.onWindowInsetChanged(insets);
    }
}
