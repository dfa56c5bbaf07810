/*
 * Builds and maintains a button's background as a RippleDrawable. Its content is an inset
 * two-layer stack, with a transparent surface fill under a tinted base layer, and its mask is a
 * shape tinted -1. updateBackground creates the whole stack from the public fields and installs it
 * on the button. getShapeDrawable and getOuterShape reach back into those layers, so updateShape
 * and updateTintColors can change the installed drawables without building new ones. updateInsets
 * moves the button's padding by however much the insets changed, and it rebuilds the background
 * unless isBackgroundUpdated is set.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.gms.internal.firebase_auth_api.z4_2;
import com.google.android.material.button.MaterialButton;
import com.bridalor.dgcv.R;

import drawable.DrawableTint;
import ripple.RippleColors;
import shape.MaterialShapeDrawable;
import shape.ShadowDrawableWrapper;
import shape.ShapeAppearanceModel;
import shape.ShapeDrawableState;
import views.ViewPaddingHelper;

public final class MaterialButtonHelper {

    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearance;

    public int insetBottom;
    public int insetTop;
    public int insetRight;
    public int insetLeft;
    public int elevation;

    public PorterDuff.Mode iconTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public RippleDrawable rippleDrawable;
    public ShadowDrawableWrapper maskDrawable;

    public int strokeWidth;
    public int cornerRadius;

    public boolean checkable;

    public boolean useSurfaceColor = false;
    public boolean isBackgroundUpdated = false;
    public boolean invalidated = false;
    public boolean drawBackground = true;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Returns layer 2 when the ripple holds three or more layers and layer 1 when it holds exactly
     * two. Returns null when no ripple has been built or it has only one layer.
     */
    public final MaterialShapeDrawable getOuterShape() {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            return (MaterialShapeDrawable)
                    (rippleDrawable.getNumberOfLayers() > 2
                            ? rippleDrawable.getDrawable(2)
                            : rippleDrawable.getDrawable(1));
        }
        return null;
    }

    /**
     * Unwraps ripple layer 0 as the InsetDrawable that updateBackground builds. From its
     * LayerDrawable it returns index 0, the surface fill, when selected is true, and otherwise
     * index 1, the tinted base layer.
     */
    public final ShadowDrawableWrapper getShapeDrawable(boolean selected) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {

            InsetDrawable insetDrawable = (InsetDrawable) rippleDrawable.getDrawable(0);
            LayerDrawable layerDrawable = (LayerDrawable) insetDrawable.getDrawable();

            return (ShadowDrawableWrapper) layerDrawable.getDrawable(!selected ? 1 : 0);
        }
        return null;
    }

    /**
     * Stores the model so later rebuilds use it, then pushes it into whichever installed layers
     * exist. Before the first build every lookup is null and only the field changes.
     */
    public final void updateShape(ShapeAppearanceModel shapeAppearanceModel) {
        shapeAppearance = shapeAppearanceModel;

        // Check and update shape drawable
        if (this.getShapeDrawable(false) != null) {
            this.getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getShapeDrawable(true) != null) {
            this.getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getOuterShape() != null) {
            this.getOuterShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Moves the padding by the difference between the new and old insets. For example, with an old
     * top inset of 6, a new one of 10 and a top padding of 20, the top padding becomes 24; start
     * and end are passed back unchanged.
     */
    public final void updateInsets(int insetTop, int insetBottom) {
        int start = ViewPaddingHelper.getPaddingStart(button);
        int top = button.getPaddingTop();
        int end = ViewPaddingHelper.getPaddingEnd(button);
        int bottom = button.getPaddingBottom();

        // The old insets must be read before the fields are overwritten, because the padding shift
        // is computed from them.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;

        this.insetBottom = insetBottom;
        this.insetTop = insetTop;

        // Rebuilding lets the InsetDrawable pick up the new insets. When isBackgroundUpdated is
        // set, only the padding changes.
        if (!isBackgroundUpdated) {
            this.updateBackground();
        }

        ViewPaddingHelper.setPaddingRelative(button,
                start,
                top + insetTop - oldInsetTop,
                end, bottom + insetBottom - oldInsetBottom);
    }

    /**
     * Each call builds a new stack and replaces both rippleDrawable and maskDrawable.
     */
    public final void updateBackground() {
        ShadowDrawableWrapper baseLayer = new ShadowDrawableWrapper(shapeAppearance);
        baseLayer.initialize(button.getContext());

        // The base layer takes backgroundTint. A tint mode is applied only when iconTintMode is
        // non-null, so a null mode leaves the drawable's default.
        DrawableTint.setTintList(baseLayer, backgroundTint);
        if (iconTintMode != null) {
            DrawableTint.setTintMode(baseLayer, iconTintMode);
        }

        // The stroke width comes from cornerRadius and the stroke color from rippleColor.
        // onStateChange runs again only when the stroke list is a different object, since the
        // check compares references.
        baseLayer.state.strokeWidth = cornerRadius;
        baseLayer.invalidateSelf();
        ShapeDrawableState baseState = baseLayer.state;
        if (baseState.strokeColor != rippleColor) {
            baseState.strokeColor = rippleColor;
            baseLayer.onStateChange(baseLayer.getState());
        }

        // The fill itself is transparent. Its stroke uses the z4_2.l result for
        // R.attr.colorSurface when useSurfaceColor is set, and otherwise color 0, which is
        // transparent.
        ShadowDrawableWrapper surfaceColorFill = new ShadowDrawableWrapper(shapeAppearance);
        surfaceColorFill.setTint(Color.TRANSPARENT);
        float surfaceStrokeWidth = cornerRadius;
        int surfaceColor = useSurfaceColor ? z4_2.l(button, R.attr.colorSurface) : 0;
        surfaceColorFill.state.strokeWidth = surfaceStrokeWidth;
        surfaceColorFill.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
        ShapeDrawableState surfaceState = surfaceColorFill.state;
        if (surfaceState.strokeColor != surfaceStroke) {
            surfaceState.strokeColor = surfaceStroke;
            surfaceColorFill.onStateChange(surfaceColorFill.getState());
        }

        // A tint of -1 is opaque white in ARGB, so the ripple is bounded by the whole shape.
        ShadowDrawableWrapper maskFill = new ShadowDrawableWrapper(shapeAppearance);
        maskDrawable = maskFill;
        DrawableTint.setTint(maskFill, -1);

        // The ripple color comes from strokeColor. The LayerDrawable draws index 0 first, so the
        // surface fill sits under the base layer, and the pair is inset by the four inset fields.
        RippleDrawable rippleDrawable = new RippleDrawable(
                RippleColors.toRippleColor(strokeColor),
                new InsetDrawable(new LayerDrawable(
                        new Drawable[]{surfaceColorFill, baseLayer}),
                        insetLeft, insetTop, insetRight, insetBottom),
                maskDrawable);

        this.rippleDrawable = rippleDrawable;
        button.setInternalBackground(rippleDrawable);

        // This must run after the field is assigned, because getShapeDrawable reads the newly
        // installed ripple. It applies the elevation and the button's current drawable state to
        // the base layer.
        ShadowDrawableWrapper shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(elevation);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies to the installed layers the same stroke settings that updateBackground sets,
     * without building new ones. The surface fill is touched only when the base layer exists, and
     * before the first build nothing changes.
     */
    public final void updateTintColors() {
        ShadowDrawableWrapper shapeDrawable = getShapeDrawable(false);
        ShadowDrawableWrapper surfaceColorFill = getShapeDrawable(true);

        if (shapeDrawable != null) {
            shapeDrawable.state.strokeWidth = cornerRadius;
            shapeDrawable.invalidateSelf();
            ShapeDrawableState shapeState = shapeDrawable.state;
            if (shapeState.strokeColor != rippleColor) {
                shapeState.strokeColor = rippleColor;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }

            if (surfaceColorFill != null) {
                float strokeWidth = (float) cornerRadius;
                int surfaceColor = useSurfaceColor ? z4_2.l(button, R.attr.colorSurface) : 0;
                surfaceColorFill.state.strokeWidth = strokeWidth;
                surfaceColorFill.invalidateSelf();
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
                ShapeDrawableState surfaceState = surfaceColorFill.state;
                if (surfaceState.strokeColor != surfaceStroke) {
                    surfaceState.strokeColor = surfaceStroke;
                    surfaceColorFill.onStateChange(surfaceColorFill.getState());
                }
            }
        }
    }
}
