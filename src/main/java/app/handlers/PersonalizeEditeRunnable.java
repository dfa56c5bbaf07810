/*
 * Packages a call to PersonalizeEditeActivity.refreshView as a Runnable so it can be scheduled
 * wherever one is accepted.
 */
package app.handlers;

import kotlin.jvm.internal.Intrinsics;
import com.bridalor.dgcv.UI.Activity.PersonalizeEditeActivity;

/**
 * Both kind branches do the same thing: check the activity with Intrinsics.checkNotNullParameter and rerun refreshView.
 */
public final class PersonalizeEditeRunnable implements Runnable {
    public final int kind;
    public final PersonalizeEditeActivity activity;

    /**
     * kind is stored only for the switch in run().
     */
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
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // refreshView runs on whichever thread calls run(), and the runnable keeps a
                // strong reference to the activity until it is released.
                activity.refreshView();
                return;
            default:
                int i3 = PersonalizeEditeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.refreshView();
                return;
        }
    }
}
