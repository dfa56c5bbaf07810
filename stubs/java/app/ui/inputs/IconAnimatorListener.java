// Stand-in for Material's clear-text icon show / hide listener: kind 0 shows the icon as showing starts, kind 1 hides it once hiding ends.
package app.ui.inputs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IconAnimatorListener extends AnimatorListenerAdapter {
    private final EndIconDelegate delegate;
    private final int kind;

    public IconAnimatorListener(EndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) delegate.layout.setEndIconVisible(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) delegate.layout.setEndIconVisible(false);
    }
}
