/*
 * Builds the floating action button's background and elevation behaviour. The background is a
 * RippleDrawable that wraps a tinted shape drawable, layered with a gradient border when
 * initBackgroundDrawable gets a positive border width. The elevation for each view state comes
 * from a StateListAnimator that animates the button's elevation and translationZ. getPadding and
 * shouldAddStroke follow one rule: extra padding is needed only when compat padding is off, the
 * shadow is enabled and the button is smaller than shadowSize.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridalor.dgcv.R;

import java.util.ArrayList;
import java.util.Objects;

import compat.ColorCompat;
import ripple.RippleColors;
import shape.ShapeAppearance;
import shape.ShapeBackgroundDrawable;

public final class RippleFabImpl extends FabImpl {
    /**
     * The animator this class last installed. setElevations rebuilds it only while the button
     * still uses it, so an animator set on the button from elsewhere is left in place.
     */
    public StateListAnimator shadowAnimator;

    @Override
    public final float getElevation() {
        return this.fab.getElevation();
    }

    @Override
    public final void getPadding(Rect rect) {
        if (((FloatingActionButton) host.view).compatPadding) {
            super.getPadding(rect);
        } else if (this.shadowEnabled && this.fab.getSizeDimension() < this.shadowSize) {
            // Half the size gap goes on each side, which centres the button in the shadow area;
            // for example, size 40 with shadowSize 48 gives 4 on every edge.
            int sizeDimension = (this.shadowSize - this.fab.getSizeDimension()) / 2;
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final void initBackgroundDrawable(ColorStateList colorStateList, PorterDuff.Mode mode, ColorStateList colorStateList2, int i2) {
        ShapeBackgroundDrawable createShapeDelegate = createShapeDelegate();
        this.shadowDrawable = createShapeDelegate;
        createShapeDelegate.setTintList(colorStateList);
        if (mode != null) {
            this.shadowDrawable.setTintMode(mode);
        }
        ShapeBackgroundDrawable shadowDrawableWrapper = this.shadowDrawable;
        FloatingActionButton floatingActionButton = this.fab;
        shadowDrawableWrapper.initElevationOverlay(floatingActionButton.getContext());
        Drawable drawable = shadowDrawableWrapper;
        // A border is built only for a positive width; otherwise borderDrawable is cleared so that
        // no border is drawn or referenced.
        if (i2 > 0) {
            Context context = floatingActionButton.getContext();
            ShapeAppearance shapeAppearanceModel = this.shapeAppearance;
            Objects.requireNonNull(shapeAppearanceModel);
            FabBorderDrawable borderDrawable = new FabBorderDrawable(shapeAppearanceModel);
            int topOuter = ColorCompat.getColor(context, R.color.design_fab_stroke_top_outer_color);
            int topInner = ColorCompat.getColor(context, R.color.design_fab_stroke_top_inner_color);
            int endInner = ColorCompat.getColor(context, R.color.design_fab_stroke_end_inner_color);
            int endOuter = ColorCompat.getColor(context, R.color.design_fab_stroke_end_outer_color);
            borderDrawable.topOuterColor = topOuter;
            borderDrawable.topInnerColor = topInner;
            borderDrawable.endInnerColor = endInner;
            borderDrawable.endOuterColor = endOuter;
            float f = (float) i2;
            // The stroke is updated only when the width changes, and the paint stroke is the
            // border width times a fixed factor; for example, width 3 gives about 4.
            if (borderDrawable.borderWidth != f) {
                borderDrawable.borderWidth = f;
                borderDrawable.paint.setStrokeWidth(f * 1.3333f);
                borderDrawable.shaderDirty = true;
                borderDrawable.invalidateSelf();
            }
            // The border colour for the current state comes from the same tint list as the shape,
            // and the previous colour is kept if the list has none for that state.
            if (colorStateList != null) {
                borderDrawable.currentBorderTintColor = colorStateList.getColorForState(borderDrawable.getState(), borderDrawable.currentBorderTintColor);
            }
            borderDrawable.borderTint = colorStateList;
            borderDrawable.shaderDirty = true;
            borderDrawable.invalidateSelf();
            this.borderDrawable = borderDrawable;
            // LayerDrawable draws index 0 first, so the border sits beneath the shape drawable.
            Drawable[] drawableArr = new Drawable[2];
            FabBorderDrawable borderDrawable2 = this.borderDrawable;
            borderDrawable2.getClass();
            drawableArr[0] = borderDrawable2;
            ShapeBackgroundDrawable shadowDrawableWrapper2 = this.shadowDrawable;
            shadowDrawableWrapper2.getClass();
            drawableArr[1] = shadowDrawableWrapper2;
            drawable = new LayerDrawable(drawableArr);
        } else {
            this.borderDrawable = null;
        }
        // The ripple wraps either the layered border and shape or the shape alone, with no mask,
        // and one drawable serves as both rippleDrawable and background.
        RippleDrawable rippleDrawable2 = new RippleDrawable(RippleColors.toRippleColor(colorStateList2), drawable, null);
        this.rippleDrawable = rippleDrawable2;
        this.background = rippleDrawable2;
    }

    @Override
    public final void jumpDrawableToCurrentState() {
    }

    @Override
    public final void onCompatShadowChanged() {
        updatePadding();
    }

    @Override
    public final void onDrawableStateChanged(int[] iArr) {
    }

    protected RippleFabImpl() {
        super(null, null);
    }

    @Override
    public final void onPaddingUpdated() {
    }

    @Override
    public final void setElevations(float f, float f2, float f3) {
        // Read once; on API 24 and below, the enabled-state sequence gets an extra translationZ
        // step.
        int i2 = Build.VERSION.SDK_INT;
        FloatingActionButton floatingActionButton = this.fab;
        if (floatingActionButton.getStateListAnimator() == this.shadowAnimator) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // Pressed uses f3 as translationZ, while focused, hovered and disabled use f2, all
            // with base elevation f.
            stateListAnimator.addState(FabImpl.PRESSED_ENABLED_STATE_SET, createElevationAnimator(f, f3));
            stateListAnimator.addState(FabImpl.FOCUSED_ENABLED_STATE_SET, createElevationAnimator(f, f2));
            stateListAnimator.addState(FabImpl.HOVERED_ENABLED_STATE_SET, createElevationAnimator(f, f2));
            stateListAnimator.addState(FabImpl.DISABLED_STATE_SET, createElevationAnimator(f, f2));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            // In the enabled state, elevation jumps to f at once and translationZ then eases to 0
            // over 100 ms; on API 24 and below it first holds the current translationZ for 100 ms.
            arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, "elevation", new float[]{f}).setDuration(0));
            if (i2 <= 24) {
                arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, new float[]{floatingActionButton.getTranslationZ()}).setDuration(100));
            }
            arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(100));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(FabImpl.ANIMATION_INTERPOLATOR);
            stateListAnimator.addState(FabImpl.ENABLED_STATE_SET, animatorSet);
            // The empty state set matches any state, and StateListAnimator takes the first
            // matching entry, so this zero-elevation fallback must be added last.
            stateListAnimator.addState(FabImpl.EMPTY_STATE_SET, createElevationAnimator(0.0f, 0.0f));
            this.shadowAnimator = stateListAnimator;
            floatingActionButton.setStateListAnimator(stateListAnimator);
        }
        // Padding is recomputed only when shouldAddStroke reports that no shadow padding is
        // needed.
        if (shouldAddStroke()) {
            updatePadding();
        }
    }

    @Override
    public final void setRippleColor(ColorStateList colorStateList) {
        // A background that is not a RippleDrawable leaves the colour change to the superclass.
        Drawable drawable = this.rippleDrawable;
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(RippleColors.toRippleColor(colorStateList));
        } else {
            super.setRippleColor(colorStateList);
        }
    }

    @Override
    public final boolean shouldAddStroke() {
        return ((FloatingActionButton) this.host.view).compatPadding || !this.shadowEnabled || this.fab.getSizeDimension() >= this.shadowSize;
    }

    /**
     * Elevation is set with zero duration while translationZ animates to f2 over 100 ms in
     * parallel.
     */
    public final AnimatorSet createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        FloatingActionButton floatingActionButton = this.fab;
        animatorSet.play(ObjectAnimator.ofFloat(floatingActionButton, "elevation", new float[]{f}).setDuration(0)).with(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, new float[]{f2}).setDuration(100));
        animatorSet.setInterpolator(FabImpl.ANIMATION_INTERPOLATOR);
        return animatorSet;
    }

    public final ShapeBackgroundDrawable createShapeDelegate() {
        ShapeAppearance shapeAppearanceModel = this.shapeAppearance;
        // getClass() throws NullPointerException here if shapeAppearance is null, before any
        // delegate is built.
        shapeAppearanceModel.getClass();
        return new FabShapeDelegate(shapeAppearanceModel);
    }
}
