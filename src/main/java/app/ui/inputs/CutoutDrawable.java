package app.ui.inputs;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import com.google.android.material.shape.ShapeAppearanceModel;
import shape.ShapedDrawable;

public final class CutoutDrawable extends ShapedDrawable {
    // Area that is left out when the shape is drawn.
    public final RectF cutoutBounds = new RectF();

    public CutoutDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        // A null model is replaced by a default ShapeAppearanceModel, so drawing always has a
        // shape.
        super(shapeAppearanceModel == null ? new ShapeAppearanceModel() : shapeAppearanceModel);
    }

    /**
     * Draws the shape, leaving out the cutout area when one is set.
     */
    @Override
    public final void drawShape(Canvas canvas) {
        // An empty cutout, meaning zero width or height, draws normally and skips the save/restore
        // pair.
        if (cutoutBounds.isEmpty()) {
            super.drawShape(canvas);
            return;
        }

        // The save/restore pair keeps the clip from affecting anything drawn after this shape.
        canvas.save();

        // Clip out the cutout area.
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutRect(cutoutBounds);
        } else {
            canvas.clipRect(cutoutBounds, Region.Op.DIFFERENCE);
        }

        super.drawShape(canvas);

        canvas.restore();
    }

    public final void setCutout(float left, float top, float right, float bottom) {
        // The drawable is invalidated only when a coordinate actually changes, which avoids
        // needless redraws.
        if (left != cutoutBounds.left || top != cutoutBounds.top || right != cutoutBounds.right
                || bottom != cutoutBounds.bottom) {
            cutoutBounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
