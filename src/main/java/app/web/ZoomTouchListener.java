/*
 * Drives pinch-zoom and panning of a ZoomLinearLayout's first child, keeping the gesture state in
 * the layout's public fields. Each event first updates scaleMode, the start point and the
 * translation by action, then goes to the ScaleGestureDetector. While dragging at a scale of 1 or
 * more, or during a two-finger gesture, the translation is clamped and the scale and translation
 * are applied to child 0. The scaleMode values used here are 1 after release, 2 while one finger
 * drags and 3 while a second finger is down. Every event is consumed.
 */
package app.web;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bridalor.dgcv.Beta.ZoomLinearLayout;

public final class ZoomTouchListener implements View.OnTouchListener
{
    public final ScaleGestureDetector detector;
    public final ZoomLinearLayout layout;

    public ZoomTouchListener(ZoomLinearLayout layout, ScaleGestureDetector detector)
    {
        this.layout = layout;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        ZoomLinearLayout layout = this.layout;
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
            {
                // Dragging only starts when zoomed past 1×. The start point is the finger position
                // minus the translation saved at the last ACTION_UP, so the content does not jump.
                if ((double)layout.scale > 1.0)
                {
                    layout.scaleMode = 2;
                    layout.startX = event.getX() - layout.pivotX;
                    layout.startY = event.getY() - layout.pivotY;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN:
                layout.scaleMode = 3;
                break;

            case MotionEvent.ACTION_POINTER_UP:
            {
                layout.scaleMode = 2;
                // Picks the pointer that stays down (index 1 if pointer 0 is lifting, otherwise
                // index 0), so panning continues from that finger without a jump.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                layout.startX = event.getX(remaining) - layout.translationX;
                layout.startY = event.getY(remaining) - layout.translationY;
                break;
            }

            case MotionEvent.ACTION_MOVE:
                if (layout.scaleMode == 2)
                {
                    layout.translationX = event.getX() - layout.startX;
                    layout.translationY = event.getY() - layout.startY;
                }
                break;

            case MotionEvent.ACTION_UP:
                // Saves the final translation as the pivot that the next ACTION_DOWN subtracts.
                layout.scaleMode = 1;
                layout.pivotX = layout.translationX;
                layout.pivotY = layout.translationY;
        }

        // The detector sees every event, after the bookkeeping above.
        this.detector.onTouchEvent(event);
        if (layout.scaleMode == 2 && layout.scale >= 1.0F || layout.scaleMode == 3)
        {
            // Stops ancestors, such as a scrolling container, from intercepting the rest of the
            // gesture.
            layout.getParent().requestDisallowInterceptTouchEvent(true);
            // Pan limit: with a 1000px-wide child at scale 2, offsetX = (1000 − 500) / 2 = 250 and
            // maxTransX = 500, so translationX stays within [−500, 500]. At scale 1 both limits
            // are 0, which holds the content centred.
            float offsetX = ((float)layout.getChildAt(0).getWidth() - (float)layout.getChildAt(0).getWidth() / layout.scale) / 2.0F;
            float offsetY = ((float)layout.getChildAt(0).getHeight() - (float)layout.getChildAt(0).getHeight() / layout.scale) / 2.0F;
            float maxTransX = offsetX * layout.scale;
            float maxTransY = offsetY * layout.scale;
            layout.translationX = Math.min(Math.max(layout.translationX, -maxTransX), maxTransX);
            layout.translationY = Math.min(Math.max(layout.translationY, -maxTransY), maxTransY);
            layout.getChildAt(0).setScaleX(layout.scale);
            layout.getChildAt(0).setScaleY(layout.scale);
            layout.getChildAt(0).setTranslationX(layout.translationX);
            layout.getChildAt(0).setTranslationY(layout.translationY);
        }

        return true;
    }

}
