/*
 * A square view for picking a color in HSV. It shows a hue/saturation disc in the centre, a right
 * half-ring for value and a left half-ring filled with the current color. onSizeChanged derives
 * every radius from the width and pre-renders the disc bitmap and both ring paths. onDraw paints
 * these, plus a thumb on the disc, a value indicator and a pointer triangle. onTouchEvent rewrites
 * the shared hsv array and invalidates. hsv is the only color state; it is saved and restored
 * through a Bundle and exposed by getColor and setColor.
 */
package app.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

public final class ColorWheelView extends View
{
    /**
     * Set in onSizeChanged: outerRadius is the ring's outer edge, valueRadius its inner edge,
     * saturationRadius the disc, and shadowSize the extra room for the pointer triangle. All are 0
     * until the first size change.
     */
    public int outerRadius;
    public int valueRadius;
    public int saturationRadius;
    public int shadowSize;

    public Paint thumbPaint;
    public Paint indicatorPaint;
    public Paint trianglePaint;
    public Paint huePaint;
    public Paint saturationPaint;
    public Paint fillPaint;

    public Matrix rotationMatrix;
    // Current color as {hue, saturation, value}
    public float[] hsv;
    /**
     * Rebuilt on every size change, saturationRadius × 2 pixels on each side.
     */
    public Bitmap wheelBitmap;

    public Path leftPath;
    public Path rightPath;
    public Path trianglePath;

    public RectF outerBounds;
    public RectF innerBounds;
    public RectF thumbBounds;

    public ColorWheelView(Context context)
    {
        super(context);
        // Starts at white: hue 0, saturation 0, value 1.
        hsv = new float[]{0f, 0f, 1f};

        thumbPaint = new Paint();
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(2);
        // Half-transparent black outline for the thumb.
        thumbPaint.setARGB(128, 0, 0, 0);

        indicatorPaint = new Paint();
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeWidth(2);

        trianglePaint = new Paint();

        huePaint = new Paint();
        huePaint.setAntiAlias(true);
        huePaint.setDither(true);

        saturationPaint = new Paint();
        saturationPaint.setAntiAlias(true);
        saturationPaint.setDither(true);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        leftPath = new Path();
        rightPath = new Path();
        trianglePath = new Path();

        outerBounds = new RectF();
        innerBounds = new RectF();
        thumbBounds = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // The centre is recomputed on each draw; it matches the centre that onSizeChanged used.
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;

        // Draw wheel
        canvas.drawBitmap(wheelBitmap, cx - saturationRadius, cy - saturationRadius, null);

        // Draw left part
        fillPaint.setColor(Color.HSVToColor(hsv));
        // The left half-ring shows the current color as a solid swatch.
        canvas.drawPath(leftPath, fillPaint);

        // Draw right part
        float[] maxHsv = new float[]{hsv[0], hsv[1], 1.0f};
        // Rebuilt on each draw because the middle stop follows the current hue and saturation.
        // After the 270° rotation, black sits at the top and the full-value color at the bottom,
        // so the right half-ring runs from dark to bright going downward.
        saturationPaint.setShader(new SweepGradient(
                cx,
                cy,
                new int[]{Color.BLACK, Color.HSVToColor(maxHsv), Color.WHITE},
                null
        ));
        saturationPaint.getShader().setLocalMatrix(rotationMatrix);
        canvas.drawPath(rightPath, saturationPaint);

        double hueRadians = (float) Math.toRadians(hsv[0]);
        // This is the inverse of the hue mapping in onTouchEvent: hue 180 with saturation 1 puts
        // the thumb at the right edge of the disc (−cos 180° = 1), and saturation scales its
        // distance from the centre.
        int hx = (int) (-Math.cos(hueRadians) * hsv[1] * saturationRadius) + cx;
        int hy = (int) (-Math.sin(hueRadians) * hsv[1] * saturationRadius) + cy;
        // Used as the oval's full width and height, so the thumb is 7.5% of the disc radius
        // across, for example 21.75px for a radius of 290.
        float thumbRadius = 0.075f *saturationRadius;
        float thumbLeft = (int) (hx - thumbRadius / 2);
        float thumbTop = (int) (hy - thumbRadius / 2);
        thumbBounds.set(thumbLeft, thumbTop, thumbLeft + thumbRadius, thumbTop + thumbRadius);
        canvas.drawOval(thumbBounds, thumbPaint);

        // Draw indicator
        int iColor = Color.HSVToColor(new float[]{0f, 0f, 1f - hsv[2]});
        indicatorPaint.setColor(iColor);
        // Maps value 0..1 to −90°..+90°: 0 points straight up, 0.5 to the right and 1 straight
        // down. The line crosses the right ring from valueRadius to outerRadius.
        double radian = (hsv[2] - 0.5f) * Math.PI;
        float cos = (float) Math.cos(radian);
        float sin = (float) Math.sin(radian);
        float sx1 = valueRadius * cos + cx;
        float sy1 = valueRadius * sin + cy;
        float sx2 = cx + cos * outerRadius;
        float sy2 = sin * outerRadius + cy;
        canvas.drawLine(sx1, sy1, sx2, sy2, indicatorPaint);

        // shadowSize is 0 before the first size change and for widths under 25px (24 × 4 / 100 =
        // 0), so no pointer is drawn in those cases.
        if (shadowSize > 0) {
            cx = getWidth() / 2;
            cy = getHeight() / 2;
            double r1radian = (hsv[2] - 0.5f) * Math.PI;
            // Half the angular width of the pointer triangle
            double r2radian = r1radian + 0.032724923474893676;
            double r3radian = r1radian - 0.032724923474893676;
            // The tip sits on the ring's outer edge at the value angle, and the two base corners
            // lie shadowSize further out on either side, so the triangle points inward at the
            // ring.
            float x1 = (float) (Math.cos(r1radian) * outerRadius) + cx;
            float y1 = (float) (Math.sin(r1radian) * outerRadius) + cy;
            float x2 = (float) (Math.cos(r2radian) * (outerRadius + shadowSize)) + cx;
            float y2 = (float) (Math.sin(r2radian) * (outerRadius + shadowSize)) + cy;
            float x3 = (float) (Math.cos(r3radian) * (outerRadius + shadowSize)) + cx;
            float y3 = (float) (Math.sin(r3radian) * (outerRadius + shadowSize)) + cy;

            trianglePath.reset();
            trianglePath.moveTo(x1, y1);
            trianglePath.lineTo(x2, y2);
            trianglePath.lineTo(x3, y3);
            trianglePath.lineTo(x1, y1);

            trianglePaint.setColor(Color.HSVToColor(hsv));
            trianglePaint.setStyle(Paint.Style.FILL);
            // The same path is filled with the current color and then outlined in black.
            canvas.drawPath(trianglePath, trianglePaint);

            trianglePaint.setStyle(Paint.Style.STROKE);
            trianglePaint.setStrokeJoin(Paint.Join.ROUND);
            trianglePaint.setColor(Color.BLACK);
            canvas.drawPath(trianglePath, trianglePaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        int cx = w / 2;
        int cy = h / 2;
        // Every size comes from the width alone; onMeasure keeps the view square. For w = 1000:
        // margin 50, outerMargin 20, wheelWidth 100 and shadowSize 40, giving outerRadius 440,
        // valueRadius 340 and saturationRadius 290.
        int margin = w * 5 / 100;
        int outerMargin = w * 2 / 100;
        int wheelWidth = w * 10 / 100;
        shadowSize = w * 4 / 100;
        outerRadius = (cx - outerMargin) - shadowSize;
        valueRadius = outerRadius - wheelWidth;
        saturationRadius = valueRadius - margin;

        outerBounds.set(cx - outerRadius, cy - outerRadius, cx + outerRadius, cy + outerRadius);
        innerBounds.set(cx - valueRadius, cy - valueRadius, cx + valueRadius, cy + valueRadius);

        // createBitmap throws for a size that is not positive, for example when w is 0 and
        // saturationRadius comes out as 0.
        Bitmap colorRing = Bitmap.createBitmap(saturationRadius * 2, saturationRadius * 2, Bitmap.Config.ARGB_8888);

        int[] wheelColors = new int[13];
        float[] hsv = new float[]{0, 1, 1};
        for (int i = 0; i < 13; i++) {
            // Hue stops are 30° apart starting at 180. The gradient's 0° (the right edge) is hue
            // 180, and 90° (straight down, since angles run clockwise on screen) is hue 270. This
            // matches the atan2 + 180 mapping in onTouchEvent.
            hsv[0] = ((180 + i * 30) % 360);
            wheelColors[i] = Color.HSVToColor(hsv);
        }
        // The 13th stop repeats the first so that the sweep closes without a seam at 0°.
        wheelColors[12] = wheelColors[0];
        SweepGradient colorWheel = new SweepGradient(
                saturationRadius,
                saturationRadius,
                wheelColors,
                null
        );
        RadialGradient whiteRadia = new RadialGradient(saturationRadius,
                saturationRadius,
                saturationRadius, 0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
        // White fades from opaque at the centre to transparent at the rim and is drawn over the
        // hue sweep, so saturation rises from 0 at the centre to 1 at the edge, as onTouchEvent
        // assumes.
        huePaint.setShader(new ComposeShader(colorWheel, whiteRadia, PorterDuff.Mode.SRC_OVER));

        new Canvas(colorRing).drawCircle(saturationRadius, saturationRadius, saturationRadius, huePaint);


        wheelBitmap = colorRing;

        rotationMatrix = new Matrix();
        // Rotates the value gradient about the view centre so that it starts at the top instead of
        // the right.
        rotationMatrix.preRotate(270, cx, cy);

        leftPath.reset();
        // Angles run clockwise from the right. The path starts at 270° (the top) and sweeps −180°
        // through 180° along the outer edge, then runs along the inner edge from 90° (the bottom)
        // back to the top, closing the left half-ring.
        leftPath.arcTo(outerBounds, 270, -180);
        leftPath.arcTo(innerBounds, 90, 180);

        rightPath.reset();
        // Mirror of the left path through 0°, giving the right half-ring used for value.
        rightPath.arcTo(outerBounds, 270, +180);
        rightPath.arcTo(innerBounds, 90, -180);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getX();
                int dx = x - (getWidth() / 2);
                int dy = (int) event.getY() - (getHeight() / 2);
                double radius = Math.sqrt(dx * dx + dy * dy);
                // Touches inside the disc set hue and saturation. atan2 gives −180..180°, which
                // the +180 shifts into 0..360, and the distance fraction is clamped to 0..1.
                if (radius <= saturationRadius) {
                    hsv[0] = (float) (Math.toDegrees(Math.atan2(dy, dx)) + 180);
                    hsv[1] = Math.max(0, Math.min(1, (float)(radius / saturationRadius)));
                    invalidate();
                    return true;
                } else if (x >= getWidth() / 2 && radius >= valueRadius) {
                    double arc = Math.atan2(dy, dx) / Math.PI + 0.5;
                    hsv[2] = (float) Math.max(0f, Math.min(1f, arc));
                    invalidate();
                    return true;
                }
                // Down and move events elsewhere are still consumed, so the rest of the gesture
                // keeps coming to this view.
                return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Takes the smaller spec size and ignores the spec modes; for example, 1080 × 1600
        // measures as 1080 × 1080.
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        Bundle bundle = new Bundle();
        bundle.putFloatArray("color", hsv);
        bundle.putParcelable("super", super.onSaveInstanceState());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state)
    {
        Parcelable superState = state;
        // A state that is not a Bundle passes straight to the superclass and leaves hsv unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            hsv = bundle.getFloatArray("color");
            superState = bundle.getParcelable("super");
        }
        super.onRestoreInstanceState(superState);
    }

    public int getColor()
    {
        return Color.HSVToColor(hsv);
    }

    public void setColor(int value)
    {
        // Writes into the existing hsv array in place, so onDraw and getColor pick up the new
        // color.
        Color.colorToHSV(value, hsv);
    }
}
