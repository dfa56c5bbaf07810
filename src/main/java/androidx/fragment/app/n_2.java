package androidx.fragment.app;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The app's own progress dialog under this name; m(cancelable) is setCancelable.
 */
public final class n_2 extends ProgressDialog {

    public n_2(Activity activity) {
        super(activity);
    }

    public final void m(boolean cancelable) {
        setCancelable(cancelable);
    }
}
