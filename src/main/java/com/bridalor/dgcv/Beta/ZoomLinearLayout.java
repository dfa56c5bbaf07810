/*
 * A LinearLayout that tracks a pinch-zoom factor. A ScaleGestureDetector reports gestures to this
 * class, which keeps scale clamped between 1 and 4, and resetZoom writes the scale and translation
 * back to the first child.
 */
package com.bridalor.dgcv.Beta;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.web.ZoomTouchListener;

public class ZoomLinearLayout extends LinearLayout implements ScaleGestureDetector.OnScaleGestureListener{
  public int scaleMode = 1;
  public float scale = 1.0f;
  public float lastScaleFactor = 0.0f;

    public float startX = 0f;
    public float startY = 0f;

    // How much to translate the canvas
    public float translationX = 0f;
    public float translationY = 0f;
    public float pivotX = 0f;
  public float pivotY = 0f;
  public ZoomLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    ScaleGestureDetector mScaleGestureDetector = new ScaleGestureDetector(context, this);
    setOnTouchListener(new ZoomTouchListener(this, mScaleGestureDetector));
  }
  /**
   * Requires at least one child, because getChildAt(0) is used directly on each line.
   */
  public final void resetZoom(){
    scale = 1.0f;
        translationX = 0f;
        translationY = 0f;
        getChildAt(0).setScaleX(scale);
        getChildAt(0).setScaleY(scale);
        getChildAt(0).setTranslationX(translationX);
        getChildAt(0).setTranslationY(translationY);

  }

  @Override
  public final boolean onScale(
      @NonNull
          final
      ScaleGestureDetector detector) {

          // коэффициент масштабирования текущего жеста.
          final float scaleFactor = detector.getScaleFactor();
          // When the previous factor is nonzero and its sign differs from this one, the event is
          // skipped and the stored factor is cleared, so the next event is applied normally.
          if ((lastScaleFactor != 0.0f) && (Math.signum(scaleFactor) != Math.signum(lastScaleFactor)))
      {
        lastScaleFactor = 0.0f;
      }
      else
      {
        //  ограничивает масштаб от 1.0f до 4.0f.
          scale = Math.max(1.0f, Math.min((scale *= scaleFactor), 4.0f));

        lastScaleFactor = scaleFactor;
      }
            // Returning true tells the detector the event was handled, so its next factor is
            // measured from this event rather than from the start of the gesture.
            return true;
  }

  @Override
  public final boolean onScaleBegin(@NonNull final  ScaleGestureDetector detector) {
    return true;
  }

  @Override
  public final void onScaleEnd(@NonNull final  ScaleGestureDetector detector) {
  }
}
