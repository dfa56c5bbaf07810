// Stand-in for Material's clear-text icon animation: kind 0 scales the icon, kind 1 fades it.
package app.ui.inputs;

import android.animation.ValueAnimator;

public final class IconAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final EndIconDelegate delegate;
    private final int kind;

    public IconAnimationUpdateListener(EndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (kind == 0) {
            delegate.iconView.setScaleX(value);
            delegate.iconView.setScaleY(value);
        } else {
            delegate.iconView.setAlpha(value);
        }
    }
}
