/*
 * Holds paints, a path and three alpha variants of one base color. The constructor derives the
 * colors from black, makes the fill paint transparent, and builds a dithered fill paint plus a
 * separate copy of it.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class GradientShadow {
    /**
     * Each stop array matches its color array in length, three and four, so stops and colors pair
     * up by index.
     */
    public static final float[] shadowStops = {0f, 0.5f, 1f};
    public static final float[] spotStops = {0f, 0f, 0.5f, 1f};
    public static final int[] shadowColors = {0, 0, 0};
    public static final int[] spotColors = {0, 0, 0, 0};
    public int umbraColor;
    public int penumbraColor;
    public int shadowColor;

    public final Path shadowPath = new Path();
    public final Paint fillPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint blurPaint;
    public final Paint blurPaintCopy;

    public GradientShadow() {
        // Field initializers run before this body, so shadowPaint already exists when setBaseColor
        // colors it.
        setBaseColor(Color.BLACK);
        fillPaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        blurPaintCopy = new Paint(blurPaint);
    }

    public final void setBaseColor(int color) {
        // Same color at the start, middle and end alpha of the gradient
        shadowColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 68);
        // With the line above, Color.BLACK gives 0x44000000, 0x14000000 and 0x00000000, since 68
        // is 0x44 and 20 is 0x14. Only shadowColor is applied to shadowPaint.
        penumbraColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 20);
        umbraColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(shadowColor);
    }
}
