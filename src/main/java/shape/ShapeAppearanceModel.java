/*
 * Describes a shape outline as four corner treatments, four corner sizes and four edge treatments
 * held in final fields. A model comes from the no-arg constructor (rounded corners of size zero
 * with factory-made edges), from an s10 builder, or from theme attributes. For theme attributes,
 * createFromAttributes reads two style ids and passes them to createFromStyle, which resolves
 * per-corner families and sizes through getCornerSize and fills a builder. withCornerSize derives
 * a copy through the builder, and isRoundRect tells whether the outline reduces to a plain rounded
 * rectangle for given bounds.
 */
package shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import attrs.StyleableAttributes;
import dispatch.ShapeFactory;
import corner.ComponentKey;

import com.google.android.gms.internal.ads.s10;

/**
 * Corner treatments, corner sizes and edge treatments that describe the outline of a shape.
 */
public final class ShapeAppearanceModel {
    public final ComponentKey topLeftCornerTreatment;
    public final ComponentKey topRightCornerTreatment;
    public final ComponentKey bottomRightCornerTreatment;
    public final ComponentKey bottomLeftCornerTreatment;
    public final CornerSize topLeftCornerSize;
    public final CornerSize topRightCornerSize;
    public final CornerSize bottomRightCornerSize;
    public final CornerSize bottomLeftCornerSize;
    public final EdgeTreatment topEdge;
    public final EdgeTreatment rightEdge;
    public final EdgeTreatment bottomEdge;
    public final EdgeTreatment leftEdge;

    public static final RelativeCornerSize HALF_CORNER_SIZE = new RelativeCornerSize(0.5f);

    public ShapeAppearanceModel() {
        this.topLeftCornerTreatment = new RoundedCornerTreatment();
        this.topRightCornerTreatment = new RoundedCornerTreatment();
        this.bottomRightCornerTreatment = new RoundedCornerTreatment();
        this.bottomLeftCornerTreatment = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0F);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0F);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
        this.topEdge = ShapeFactory.createEdgeTreatment();
        this.rightEdge = ShapeFactory.createEdgeTreatment();
        this.bottomEdge = ShapeFactory.createEdgeTreatment();
        this.leftEdge = ShapeFactory.createEdgeTreatment();
    }

    /**
     * Applies the shape style, then the overlay on top of it when overlayResId is nonzero, so the
     * overlay wins where both set an attribute. Returns a builder, not a model.
     */
    public static s10 createFromStyle(Context context, int shapeAppearanceResId, int overlayResId,
            CornerSize defaultCornerSize) {
        Context wrappedContext = new ContextThemeWrapper(context, shapeAppearanceResId);
        if (overlayResId != 0) {
            wrappedContext = new ContextThemeWrapper(wrappedContext, overlayResId);
        }
        TypedArray attributes = wrappedContext.obtainStyledAttributes(StyleableAttributes.shapeAppearance);
        try {
            // Index 0 is the family for all corners and the default for each per-corner family at
            // indices 3, 4, 2 and 1 (top left, top right, bottom right, bottom left).
            int cornerFamily = attributes.getInt(0, 0);
            int topLeftFamily = attributes.getInt(3, cornerFamily);
            int topRightFamily = attributes.getInt(4, cornerFamily);
            int bottomRightFamily = attributes.getInt(2, cornerFamily);
            int bottomLeftFamily = attributes.getInt(1, cornerFamily);
            // Sizes fall back in two steps: a per-corner size (indices 8, 9, 7, 6) overrides index
            // 5, which overrides defaultCornerSize. For example, if only index 5 is set to 4dp,
            // all four corners get that size.
            CornerSize allCornersSize = getCornerSize(attributes, 5, defaultCornerSize);
            CornerSize topLeftSize = getCornerSize(attributes, 8, allCornersSize);
            CornerSize topRightSize = getCornerSize(attributes, 9, allCornersSize);
            CornerSize bottomRightSize = getCornerSize(attributes, 7, allCornersSize);
            CornerSize bottomLeftSize = getCornerSize(attributes, 6, allCornersSize);
            s10 builder = new s10();
            // Each family number becomes a treatment through ShapeFactory. Builder fields a–d take
            // treatments and e–h take sizes, in the order top left, top right, bottom right,
            // bottom left; the builder constructor reads them back in that same order.
            ComponentKey topLeftTreatment = ShapeFactory.createCornerTreatment(topLeftFamily);
            builder.a = topLeftTreatment;
            s10.b(topLeftTreatment);
            builder.e = topLeftSize;
            ComponentKey topRightTreatment = ShapeFactory.createCornerTreatment(topRightFamily);
            builder.b = topRightTreatment;
            s10.b(topRightTreatment);
            builder.f = topRightSize;
            ComponentKey bottomRightTreatment = ShapeFactory.createCornerTreatment(bottomRightFamily);
            builder.c = bottomRightTreatment;
            s10.b(bottomRightTreatment);
            builder.g = bottomRightSize;
            ComponentKey bottomLeftTreatment = ShapeFactory.createCornerTreatment(bottomLeftFamily);
            builder.d = bottomLeftTreatment;
            s10.b(bottomLeftTreatment);
            builder.h = bottomLeftSize;
            return builder;
        } finally {
            // The TypedArray is recycled even when a read throws, and must not be used after this.
            attributes.recycle();
        }
    }

    /**
     * Reads the shape appearance style id (index 0) and its overlay id (index 1), each 0 when
     * absent, then delegates with a zero absolute size as the last-resort corner size.
     */
    public static s10 createFromAttributes(
            Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        AbsoluteCornerSize cornerSize = new AbsoluteCornerSize(0);
        TypedArray obtainStyledAttributes =
                context.obtainStyledAttributes(
                        attributeSet, StyleableAttributes.shapeAppearanceOverlay, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        // Recycled before delegating because only the two ids are needed from it.
        obtainStyledAttributes.recycle();
        return createFromStyle(context, resourceId, resourceId2, cornerSize);
    }

    /**
     * Converts the attribute at index into a CornerSize, returning the fallback when the attribute
     * is absent or is neither a dimension nor a fraction.
     */
    public static CornerSize getCornerSize(TypedArray typedArray, int index, CornerSize cornerSize) {
        TypedValue peekValue = typedArray.peekValue(index);
        if (peekValue == null) {
            return cornerSize;
        }
        int valueType = peekValue.type;
        if (valueType == TypedValue.TYPE_DIMENSION) {
            // Dimensions become absolute sizes in whole pixels for the current display metrics,
            // e.g. 4dp at density 2 gives 8.
            return new AbsoluteCornerSize(
                    TypedValue.complexToDimensionPixelSize(
                            peekValue.data, typedArray.getResources().getDisplayMetrics()));
        } else if (valueType != TypedValue.TYPE_FRACTION) {
            return cornerSize;
        } else {
            // Fractions use base 1, so a value such as 50% gives a relative size of 0.5.
            return new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f));
        }
    }

    /**
     * True only when three things hold: every edge is exactly EdgeTreatment (a subclass fails the
     * getClass check), all four corner sizes resolve to the same float for this rectF, and every
     * corner treatment is a RoundedCornerTreatment. Relative sizes are resolved against rectF, so
     * the answer can change with the bounds.
     */
    public final boolean isRoundRect(RectF rectF) {
        boolean hasDefaultEdges = this.leftEdge.getClass().equals(EdgeTreatment.class) && this.rightEdge.getClass().equals(EdgeTreatment.class) && this.topEdge.getClass().equals(EdgeTreatment.class) && this.bottomEdge.getClass().equals(EdgeTreatment.class);
        float cornerSize = this.topLeftCornerSize.getCornerSize(rectF);
        boolean hasSameCornerSizes = this.topRightCornerSize.getCornerSize(rectF) == cornerSize && this.bottomLeftCornerSize.getCornerSize(rectF) == cornerSize && this.bottomRightCornerSize.getCornerSize(rectF) == cornerSize;
        boolean hasRoundedCorners = this.topRightCornerTreatment instanceof RoundedCornerTreatment && this.topLeftCornerTreatment instanceof RoundedCornerTreatment && this.bottomRightCornerTreatment instanceof RoundedCornerTreatment && this.bottomLeftCornerTreatment instanceof RoundedCornerTreatment;
        return hasDefaultEdges && hasSameCornerSizes && hasRoundedCorners;
    }

    /**
     * Builds a new model from a builder seeded with this one and replaces all four sizes with one
     * absolute size; this model is unchanged because its fields are final.
     */
    public final ShapeAppearanceModel withCornerSize(float f) {
        s10 builder = new s10(this);
        builder.e = new AbsoluteCornerSize(f);
        builder.f = new AbsoluteCornerSize(f);
        builder.g = new AbsoluteCornerSize(f);
        builder.h = new AbsoluteCornerSize(f);
        return new ShapeAppearanceModel(builder);
    }

    /**
     * Builder fields are cast on the way in, a–d to corner treatments, e–h to sizes and i–l to
     * edges, so a builder holding another type there throws ClassCastException here.
     */
    public ShapeAppearanceModel(s10 builder) {
        this.topLeftCornerTreatment = (ComponentKey) builder.a;
        this.topRightCornerTreatment = (ComponentKey) builder.b;
        this.bottomRightCornerTreatment = (ComponentKey) builder.c;
        this.bottomLeftCornerTreatment = (ComponentKey) builder.d;
        this.topLeftCornerSize = (CornerSize) builder.e;
        this.topRightCornerSize = (CornerSize) builder.f;
        this.bottomRightCornerSize = (CornerSize) builder.g;
        this.bottomLeftCornerSize = (CornerSize) builder.h;
        this.topEdge = (EdgeTreatment) builder.i;
        this.rightEdge = (EdgeTreatment) builder.j;
        this.bottomEdge = (EdgeTreatment) builder.k;
        this.leftEdge = (EdgeTreatment) builder.l;
    }
}
