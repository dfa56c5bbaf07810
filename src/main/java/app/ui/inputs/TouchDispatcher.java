/*
 * Handles touches by type code. Type 0 toggles a dropdown end icon when the finger lifts, and any
 * other type puts a ResumeViewActivity into zoomed mode and consumes the touch.
 */
package app.ui.inputs;

import android.view.MotionEvent;
import android.view.View;

import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

public final class TouchDispatcher implements View.OnTouchListener {

    public final int type;
    public final Object target;

    public TouchDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                DropdownEndIconDelegate dropdownEndIconDelegate = (DropdownEndIconDelegate) this.target;
                // Action 1 is MotionEvent.ACTION_UP. If the last toggle was more than 300 ms ago,
                // or the clock went back, dropdownShown is reset before toggling; for example, 200
                // ms keeps it and 500 ms clears it.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - dropdownEndIconDelegate.lastTouchTime;
                    if (!(elapsed >= 0 && elapsed <= 300)) {
                        dropdownEndIconDelegate.dropdownShown = false;
                    }
                    dropdownEndIconDelegate.toggleDropdown();
                    dropdownEndIconDelegate.dropdownShown = true;
                    dropdownEndIconDelegate.lastTouchTime = System.currentTimeMillis();
                    break;
                }
                break;
            default:
                ((ResumeViewActivity) this.target).setZoomed(true);
                return true;
        }
        // Type 0 returns false, so the view's normal touch handling still runs.
        return false;
    }
}
