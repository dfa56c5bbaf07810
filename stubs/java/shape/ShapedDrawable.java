// Stand-in for Material's MaterialShapeDrawable (shape drawing is library work): draws a plain shape through drawShape.
package shape;

import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;

import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapedDrawable extends ShapeDrawable {
    public ShapedDrawable(ShapeAppearanceModel model) {
    }

    @Override
    public void draw(Canvas canvas) {
        drawShape(canvas);
    }

    public void drawShape(Canvas canvas) {
        super.draw(canvas);
    }
}
