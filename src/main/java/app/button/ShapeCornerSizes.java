/*
 * Holds one corner size for each of a shape's four corners, fixed at construction. ZERO_CORNER is
 * a shared absolute size of 0.
 */
package app.button;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ShapeCornerSizes {
    public static final AbsoluteCornerSize ZERO_CORNER = new AbsoluteCornerSize(0.0F);

    public final CornerSize topLeftCorner;
    public final CornerSize bottomLeftCorner;
    public final CornerSize bottomRightCorner;
    public final CornerSize topRightCorner;

    /**
     * The parameters come in top-left, top-right, bottom-left, bottom-right order, which differs
     * from the order the fields are declared in.
     */
    public ShapeCornerSizes(
            CornerSize topLeftCorner,
            CornerSize topRightCorner,
            CornerSize bottomLeftCorner,
            CornerSize bottomRightCorner) {
        this.topLeftCorner = topLeftCorner;
        this.bottomLeftCorner = bottomLeftCorner;
        this.bottomRightCorner = bottomRightCorner;
        this.topRightCorner = topRightCorner;
    }
}
