/*
 * Turns a ShapeAppearanceModel and bounds into an android.graphics.Path. getPath first builds each
 * corner's local path and a transform that rotates it and places it at its corner of the bounds.
 * It then walks the corners clockwise and joins them with straight edges, placed by a second set
 * of transforms. Edges that overlap an adjacent corner, as checked by intersectsEdge, go into a
 * separate contour that is unioned into the result at the end. When a callback is given, corner
 * and edge shadow operations are copied into its ShadowDrawableWrapper, and all paths, matrices
 * and buffers are fields reused by every call.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import callback.IntentCallback;
import corner.ComponentKey;

import java.util.ArrayList;
import java.util.BitSet;

/** Calculates the path and outer bounds for a shaped drawable. */
public final class ShapeAppearancePathProvider {
    /**
     * Per-corner scratch refilled by each getPath call: corner i's local path, its placement, and
     * the placement of the edge that starts at its end.
     */
    public final ShapePath[] cornerTreatments;
    public final Matrix[] cornerTransforms;
    public final Matrix[] edgeTransforms;
    public final PointF tempPoint;
    public final Path edgePath;
    public final Path rectPath;
    public final ShapePath shapePath;
    /**
     * Two-element point buffers for mapPoints; because they and the paths are fields, one instance
     * should run only one getPath at a time.
     */
    public final float[] tempBounds;
    public final float[] tempPoints;
    public final Path cornerPath;
    public final Path edgeIntersectionPath;
    /**
     * Set true in the constructor, so every edge is tested against its neighbouring corners.
     */
    public final boolean edgeIntersectionCheckEnabled;

    public ShapeAppearancePathProvider() {
        this.cornerTreatments = new ShapePath[4];
        this.cornerTransforms = new Matrix[4];
        this.edgeTransforms = new Matrix[4];
        this.tempPoint = new PointF();
        this.edgePath = new Path();
        this.rectPath = new Path();
        this.shapePath = new ShapePath();
        this.tempBounds = new float[2];
        this.tempPoints = new float[2];
        this.cornerPath = new Path();
        this.edgeIntersectionPath = new Path();
        this.edgeIntersectionCheckEnabled = true;

        for (int i = 0; i < 4; i++) {
            this.cornerTreatments[i] = new ShapePath();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    public final void getPath(
            ShapeAppearanceModel shapeAppearanceModel,
            float internalPathScale,
            RectF shapeBounds,
            IntentCallback callback,
            Path path) {

        // rewind empties the caller's path and the scratch paths; visibleBounds then holds the
        // bounds rectangle.
        path.rewind();
        Path innerPath = this.edgePath;
        innerPath.rewind();
        Path visibleBounds = this.rectPath;
        visibleBounds.rewind();
        visibleBounds.addRect(shapeBounds, Path.Direction.CW);

        // Corners: 0 top right, 1 bottom right, 2 bottom left, 3 top left.
        for (int round = 0; round < 4; round++) {
            CornerSize cornerSize;
            if (round == 1) {
                cornerSize = shapeAppearanceModel.bottomRightCornerSize;
            } else if (round != 2) {
                cornerSize = round != 3 ? shapeAppearanceModel.topRightCornerSize : shapeAppearanceModel.topLeftCornerSize;
            } else {
                cornerSize = shapeAppearanceModel.bottomLeftCornerSize;
            }
            ComponentKey cornerTreatment;
            if (round == 1) {
                cornerTreatment = shapeAppearanceModel.bottomRightCornerTreatment;
            } else if (round != 2) {
                cornerTreatment = round != 3 ? shapeAppearanceModel.topRightCornerTreatment : shapeAppearanceModel.topLeftCornerTreatment;
            } else {
                cornerTreatment = shapeAppearanceModel.bottomLeftCornerTreatment;
            }
            ShapePath cornerShapePath = this.cornerTreatments[round];
            // The treatment draws the corner in local coordinates, using the size resolved for
            // these bounds and scaled by internalPathScale.
            cornerTreatment.getCornerPath(internalPathScale, cornerSize.getCornerSize(shapeBounds), cornerShapePath);
            // angle is 90, 180, 270 and 360 for rounds 0 to 3. For example, with bounds
            // (0,0,100,50), round 0 translates to (100,0) and rotates 90°, and round 1 goes to
            // (100,50) rotated 180°.
            float angle = 90 * (round + 1);
            this.cornerTransforms[round].reset();
            PointF pointF2 = this.tempPoint;
            float cornerX;
            float cornerY;
            if (round != 1) {
                if (round != 2) {
                    cornerX = round != 3 ? shapeBounds.right : shapeBounds.left;
                    cornerY = shapeBounds.top;
                } else {
                    cornerX = shapeBounds.left;
                    cornerY = shapeBounds.bottom;
                }
            } else {
                cornerX = shapeBounds.right;
                cornerY = shapeBounds.bottom;
            }
            pointF2.set(cornerX, cornerY);
            this.cornerTransforms[round].setTranslate(pointF2.x, pointF2.y);
            this.cornerTransforms[round].preRotate(angle);
            // The corner's end point, mapped into view coordinates, becomes the origin of the edge
            // transform with the same rotation, so each edge starts exactly where its corner ends.
            float[] scaleBuffer2 = this.tempBounds;
            ShapePath cornerEnd = this.cornerTreatments[round];
            scaleBuffer2[0] = cornerEnd.endX;
            scaleBuffer2[1] = cornerEnd.endY;
            this.cornerTransforms[round].mapPoints(scaleBuffer2);
            this.edgeTransforms[round].reset();
            this.edgeTransforms[round].setTranslate(scaleBuffer2[0], scaleBuffer2[1]);
            this.edgeTransforms[round].preRotate(angle);
        }

        // Edges: 0 right, 1 bottom, 2 left, 3 top; each runs from corner pos to the next corner.
        for (int pos = 0; pos < 4; pos++) {
            ShapePath startCorner = this.cornerTreatments[pos];
            float[] scaleBuffer = this.tempBounds;
            scaleBuffer[0] = startCorner.startX;
            scaleBuffer[1] = startCorner.startY;
            this.cornerTransforms[pos].mapPoints(scaleBuffer);
            // The first corner starts the contour; each later corner is joined by lineTo from
            // where the previous edge ended.
            if (pos == 0) {
                path.moveTo(scaleBuffer[0], scaleBuffer[1]);
            } else {
                path.lineTo(scaleBuffer[0], scaleBuffer[1]);
            }
            this.cornerTreatments[pos].applyToPath(this.cornerTransforms[pos], path);
            // Clears shadow bit pos (bits 0–3 are corners) and stores a snapshot; the matrix and
            // the operations list are copied so that reuse of these objects by later calls does
            // not change the stored shadow.
            if (callback != null) {
                ShapePath shapePath2 = this.cornerTreatments[pos];
                Matrix matrix = this.cornerTransforms[pos];
                ShadowDrawableWrapper wrapper = (ShadowDrawableWrapper) callback.t;
                BitSet shadowBitSet = wrapper.shadowBits;
                shadowBitSet.set(pos, false);
                shapePath2.addConnection(shapePath2.startAngle);
                Matrix matrix8 = new Matrix(matrix);
                ArrayList shadowOperations2 = new ArrayList<>(shapePath2.shadowCompatOperations);
                ShadowOperation shadowOperation2 = new ShadowOperation(shadowOperations2, matrix8);
                wrapper.cornerShadowOperations[pos] = shadowOperation2;
            }
            // pos1 wraps 3 to 0, so the edge after the top-left corner runs back to the top-right
            // corner.
            int pos1 = (pos + 1) % 4;
            ShapePath endCorner = this.cornerTreatments[pos];
            scaleBuffer[0] = endCorner.endX;
            scaleBuffer[1] = endCorner.endY;
            this.cornerTransforms[pos].mapPoints(scaleBuffer);
            ShapePath nextCorner = this.cornerTreatments[pos1];
            float[] nextPoint = this.tempPoints;
            nextPoint[0] = nextCorner.startX;
            nextPoint[1] = nextCorner.startY;
            this.cornerTransforms[pos1].mapPoints(nextPoint);
            // Edge length is the gap between this corner's end and the next corner's start,
            // shortened by 0.001 and never negative; e.g. a gap of 80 gives 79.999, and
            // overlapping corners give 0.
            float hypot = Math.max(
                    (float) Math.hypot(scaleBuffer[0] - nextPoint[0], scaleBuffer[1] - nextPoint[1]) - 0.001f, 0.0f);
            ShapePath shapePath3 = this.cornerTreatments[pos];
            scaleBuffer[0] = shapePath3.endX;
            scaleBuffer[1] = shapePath3.endY;
            this.cornerTransforms[pos].mapPoints(scaleBuffer);
            float center;
            float coordinate;
            if (pos != 1 && pos != 3) {
                center = shapeBounds.centerY();
                coordinate = scaleBuffer[1];
            } else {
                center = shapeBounds.centerX();
                coordinate = scaleBuffer[0];
            }
            Math.abs(center - coordinate);
            ShapePath edgeShapePath = this.shapePath;
            // The edge is a single straight segment along local x, placed by edgeTransforms[pos].
            edgeShapePath.reset(0.0f, 270.0f, 0.0f);
            edgeShapePath.lineTo(hypot, 0.0f);
            Path path2 = this.cornerPath;
            path2.reset();
            edgeShapePath.applyToPath(this.edgeTransforms[pos], path2);
            // When the edge overlaps a neighbouring corner, it is drawn into innerPath as its own
            // contour instead of being appended to path.
            if (this.edgeIntersectionCheckEnabled
                    && (this.intersectsEdge(path2, pos) || this.intersectsEdge(path2, pos1))) {
                path2.op(path2, visibleBounds, Path.Op.DIFFERENCE);
                scaleBuffer[0] = edgeShapePath.startX;
                scaleBuffer[1] = edgeShapePath.startY;
                this.edgeTransforms[pos].mapPoints(scaleBuffer);
                innerPath.moveTo(scaleBuffer[0], scaleBuffer[1]);
                edgeShapePath.applyToPath(this.edgeTransforms[pos], innerPath);
            } else {
                edgeShapePath.applyToPath(this.edgeTransforms[pos], path);
            }
            // Edge shadows use bits 4–7, so corner and edge bits never share a slot.
            if (callback != null) {
                Matrix matrix = this.edgeTransforms[pos];
                ShadowDrawableWrapper wrapper = (ShadowDrawableWrapper) callback.t;
                wrapper.shadowBits.set(pos + 4, false);
                edgeShapePath.addConnection(edgeShapePath.startAngle);
                Matrix matrix7 = new Matrix(matrix);
                ArrayList shadowOperations0 = new ArrayList<>(edgeShapePath.shadowCompatOperations);
                ShadowOperation shadowOperation0 = new ShadowOperation(shadowOperations0, matrix7);
                wrapper.edgeShadowOperations[pos] = shadowOperation0;
            }
        }
        path.close();
        innerPath.close();
        // The union runs only when some edge went to innerPath; otherwise path already holds the
        // whole outline.
        if (!innerPath.isEmpty()) {
            path.op(innerPath, Path.Op.UNION);
        }
    }

    /**
     * Draws corner i into edgeIntersectionPath and intersects the given path with it in place, so
     * the caller's path is replaced by the overlap. Returns true when the overlap's bounds have
     * positive width and height. In getPath, the call for pos1 therefore receives what remains
     * after the call for pos.
     */
    public final boolean intersectsEdge(Path path, int i) {
        Path edgePath = this.edgeIntersectionPath;
        edgePath.reset();
        ShapePath shapePath = this.cornerTreatments[i];
        Matrix matrixCopy = this.cornerTransforms[i];
        shapePath.applyToPath(matrixCopy, edgePath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        edgePath.computeBounds(rectF, true);
        path.op(edgePath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || rectF.width() > 1.0f && rectF.height() > 1.0f;
    }
}
