/*
 * Consumes every touch event by returning true, so the view's own touch handling does not run.
 */
package app.web;

import android.view.MotionEvent;
import android.view.View;

import com.bridalor.dgcv.Beta.BetaActivity;

public final class ConsumeTouchListener implements View.OnTouchListener
{
    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        int flag = BetaActivity.DEFAULT_FLAG;
        return true;
    }
}
