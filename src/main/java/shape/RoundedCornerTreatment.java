/*
 * Builds one rounded corner into a ShapePath: a 90° arc starting at 180°, scaled by interpolation,
 * plus a shadow operation for that arc and the arc's end point in local coordinates.
 */
package shape;

import corner.ComponentKey;

/** Corner treatment that draws a quarter-circle arc. */
public final class RoundedCornerTreatment extends ComponentKey {
    @Override
    public final void getCornerPath(float interpolation, float arcStartX, ShapePath shapePath) {
        float numberOfSides = 180;
        shapePath.reset(interpolation * arcStartX, numberOfSides, 90.0f);

        // The arc sits in a square of side 2 × size × interpolation with its top-left at the
        // origin; e.g. size 8 with interpolation 1 gives a 16×16 square.
        float diameter = arcStartX * 2 * interpolation;
        ArcOperation arcOperation = new ArcOperation(0, 0, diameter, diameter);
        arcOperation.startAngle = numberOfSides;
        arcOperation.sweepAngle = 90.0f;
        shapePath.pathOperations.add(arcOperation);

        float endAngle = 270.0f;
        ShadowCompatOperation shadowCompatOperation = new ShadowCompatOperation(arcOperation);
        shapePath.addConnection(numberOfSides);
        shapePath.shadowCompatOperations.add(shadowCompatOperation);
        shapePath.endAngle = endAngle;

        // End point of the arc on the circle inscribed in the diameter square.
        float center = ((0 + diameter) * 0.5f);
        // In that example, center and radius are both 8, so the 270° end point is (cos 270°·8 + 8,
        // sin 270°·8 + 8) ≈ (8, 0), the top of the circle.
        float arcRadius = ((diameter - 0) / 2);
        float centerX = center;
        shapePath.endX = (((float) Math.cos(Math.toRadians(endAngle)) * arcRadius) + centerX);
        float centerY = center;
        shapePath.endY = (arcRadius * ((float) Math.sin(Math.toRadians(endAngle))) + centerY);
    }
}
