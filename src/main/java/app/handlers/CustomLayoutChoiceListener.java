/*
 * Handles picks from the title-language list that ResumeOptionListener builds. It stores the
 * chosen key in the activity's customMargin, closes the dialog and reloads the resume.
 */
package app.handlers;

import android.content.Intent;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.LayoutEditeActivity;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

import app.document.ListDialogFragment;
import app.document.MenuItem2;
import app.document.MenuListener;

import java.util.Objects;

public final class CustomLayoutChoiceListener 
implements MenuListener {
    public final ResumeViewActivity activity;
    
    public final ListDialogFragment dialog;
    
    public 
    CustomLayoutChoiceListener(ResumeViewActivity activity, ListDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onItemClick(MenuItem2 menuItem) {
        if (menuItem.key.equals("custom")) {
            // A nonzero icon means this row already has the check mark, which the list builder
            // sets when customMargin equals the row key. Tapping an already selected "custom" row
            // opens the layout editor instead and returns before any reload.
            if (menuItem.iconRes != 0) {
                activity.startActivity(new Intent(activity.getApplicationContext(), LayoutEditeActivity.class));
                Objects.requireNonNull(dialog.getDialog()).cancel();
                return;
            }
            activity.customMargin = menuItem.key;
            menuItem.iconRes = R.drawable.ic_baseline_check_24;
        } else {
            activity.customMargin = menuItem.key;
        }
        Objects.requireNonNull(dialog.getDialog()).cancel();
        activity.loadResume();
    }
    
    @Override
    public final void onDismiss() {
    }
}
