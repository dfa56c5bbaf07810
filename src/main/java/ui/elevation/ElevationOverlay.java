package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.internal.firebase_auth_api.z4_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.bridalor.dgcv.R;

import androidx.core.graphics.ColorUtils;

/**
 * Tints surface-colored backgrounds by elevation; any other color passes through unchanged.
 */
public final class ElevationOverlay {
    /**
     * Rounds to 5. This is the alpha used when the accent color is layered on top.
     */
    public static final int MAX_OVERLAY_ALPHA = (int) Math.round(5.1000000000000005d);

    public final int overlayColor;

    public final int accentColor;

    public final int surfaceColor;

    public final float density;

    public final boolean overlayEnabled;

    public ElevationOverlay(Context context) {
        // Theme attributes and display density are read only once, here; later theme changes are
        // not picked up.
        boolean enabled = d5_2.E(context, R.attr.elevationOverlayEnabled, false);
        int color = z4_2.k(context, R.attr.elevationOverlayColor, 0);
        int accent = z4_2.k(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = z4_2.k(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.overlayEnabled = enabled;
        this.overlayColor = color;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.density = displayDensity;
    }

    /** Blends the elevation overlay into a surface-colored background, keeping the original alpha. */
    public final int applyOverlay(int color, float elevation) {
        float overlayFraction;
        int result;
        // Alpha is forced to 255 before comparing, so a translucent surface color still matches.
        if (!this.overlayEnabled || ColorUtils.setAlphaComponent(color, 255) != this.surfaceColor) {
            return color;
        }
        float displayDensity = this.density;
        if (displayDensity <= 0.0f || elevation <= 0.0f) {
            overlayFraction = 0.0f;
        } else {
            // Grows with the log of elevation in density units and is capped at 1. For example,
            // elevation/density ≈ 1.718 gives log1p = 1, so (1 * 4.5 + 2) / 100 = 0.065.
            overlayFraction = Math.min((((float) Math.log1p(elevation / displayDensity)) * 4.5f + 2.0f) / 100.0f, 1.0f);
        }
        int alpha = Color.alpha(color);
        int blended = z4_2.v(overlayFraction, ColorUtils.setAlphaComponent(color, 255), this.overlayColor);
        // An accent of 0 means no accent layer, and a zero fraction skips it too.
        if (overlayFraction <= 0.0f || (result = this.accentColor) == 0) {
            result = blended;
        } else {
            result = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(result, MAX_OVERLAY_ALPHA), blended);
        }
        // The caller's original alpha is restored last.
        return ColorUtils.setAlphaComponent(result, alpha);
    }
}
