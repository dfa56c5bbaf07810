package app.handlers;

import com.google.android.gms.internal.measurement.d5_2;
import com.bridalor.dgcv.UI.Activity.PersonalizeEditeActivity;

/**
 * Both kind branches do the same thing: check the activity with d5_2.i and rerun refreshView.
 */
public final class PersonalizeEditeRunnable implements Runnable {
    public final int kind;
    public final PersonalizeEditeActivity activity;

    public PersonalizeEditeRunnable(PersonalizeEditeActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        PersonalizeEditeActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = PersonalizeEditeActivity.DEFAULT_INDEX;
                d5_2.i(activity, "this$0");
                activity.refreshView();
                return;
            default:
                int i3 = PersonalizeEditeActivity.DEFAULT_INDEX;
                d5_2.i(activity, "this$0");
                activity.refreshView();
                return;
        }
    }
}
