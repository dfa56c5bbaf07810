/*
 * Drives a clear-text end icon that appears with a scale-and-fade animation and disappears with a
 * fade. setUp builds both animators and must run before animateIcon, which uses them without a
 * null check. Focus changes on the edit text or the icon, suffix visibility changes and text edits
 * all feed animateIcon, and shouldShowIcon chooses the target state. Clicks go to a
 * ClickDispatcher of type 0, which clears the text.
 */
package app.ui.inputs;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import com.bridalor.dgcv.R;

import com.google.android.material.animation.AnimationUtils;

public final class ClearTextEndIconDelegate extends EndIconDelegate {

    public AnimatorSet showAnimator;
    public ValueAnimator hideAnimator;
    /**
     * Stays null until onEditTextAttached runs, and shouldShowIcon returns false while it is null.
     */
    public EditText editText;
    public final ClickDispatcher clickListener;
    /**
     * The same listener instance is returned for the edit text and for the icon view, so focus
     * moving between them re-evaluates the icon either way.
     */
    public final EndIconFocusListener focusListener;

    public ClearTextEndIconDelegate(InputLayout inputLayout) {
        super(inputLayout);
        this.clickListener = new ClickDispatcher(0, this);
        this.focusListener = new EndIconFocusListener(this, 0);
    }

    @Override
    public final void afterEditTextChanged() {
        if (inputLayout.editText != null) {
            return;
        }
        animateIcon(shouldShowIcon());
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        layout.setEndIconVisible(shouldShowIcon());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean z) {
        if (inputLayout.editText == null) {
            return;
        }
        animateIcon(z);
    }

    @Override
    public final void setUp() {
        // The show animation scales from 0.8 to 1.0 over 150 ms while a 100 ms linear fade goes
        // from 0 to 1, so the fade finishes 50 ms before the scale.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        scaleAnimator.setDuration(150);

        scaleAnimator.addUpdateListener(new IconAnimationUpdateListener(this, 0));

        final long fadeDuration = 100;

        LinearInterpolator linearInterpolator = new LinearInterpolator();
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0f, 1f);
        fadeInAnimator.setInterpolator(linearInterpolator);
        fadeInAnimator.setDuration(fadeDuration);
        fadeInAnimator.addUpdateListener(new IconAnimationUpdateListener(this, 1));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimator = animatorSet;
        animatorSet.playTogether(scaleAnimator, fadeInAnimator);
        this.showAnimator.addListener(new IconAnimatorListener(this, 0));
        // The hide animation is only a 100 ms fade from 1 to 0 and has no scale step. It reuses
        // the fade update listener type 1.
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f);
        fadeOutAnimator.setInterpolator(linearInterpolator);
        fadeOutAnimator.setDuration(fadeDuration);
        fadeOutAnimator.addUpdateListener(new IconAnimationUpdateListener(this, 1));
        this.hideAnimator = fadeOutAnimator;
        fadeOutAnimator.addListener(new IconAnimatorListener(this, 1));
    }

    @Override
    public final void tearDown() {
        EditText editText = this.editText;
        if (editText != null) {
            // The runnable is posted to the edit text's message queue, so it runs after this call
            // returns.
            editText.post(new androidx.activity.b_2(5, this));
        }
    }

    public final void animateIcon(boolean z) {
        // c is true when the icon already matches the requested state. The animator is then
        // started and ended at once, which jumps to its final values; for example, z true with the
        // icon already visible gives no visible scale-in.
        boolean c = inputLayout.isEndIconVisible() == z;
        if (z && !this.showAnimator.isRunning()) {
            // Each direction cancels the other first, so the two animators never run together. A
            // show request is ignored while showAnimator runs, but a hide request always restarts
            // hideAnimator.
            this.hideAnimator.cancel();
            this.showAnimator.start();
            if (c) {
                this.showAnimator.end();
            }
        } else if (!z) {
            this.showAnimator.cancel();
            this.hideAnimator.start();
            if (c) {
                this.hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowIcon() {
        // For example, text "abc" with focus on the icon gives true, while empty text or focus
        // elsewhere gives false.
        return (this.editText != null && (this.editText.hasFocus() || iconView.hasFocus())) && this.editText.getText().length() > 0;
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_ic_cancel;
    }

}
