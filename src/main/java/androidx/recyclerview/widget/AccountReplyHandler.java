package androidx.recyclerview.widget;

import android.app.ProgressDialog;

import app.fileloader.LayoutCallback;
import app.login.UserAccountManager;

/**
 * The app's own server-reply handler. Mode 0: the MYINFO reply, whose account
 * flags are saved; 1: the GETDATA reply, whose CVs are restored; 2: the SETDATA acknowledgement.
 * The progress dialog, when there is one, closes once the reply is in.
 */
public final class AccountReplyHandler implements LayoutCallback {
    public final UserAccountManager manager;
    public final int mode;
    public final ProgressDialog dialog;

    public AccountReplyHandler(UserAccountManager manager, int mode, ProgressDialog dialog) {
        this.manager = manager;
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String result) {
        if (result != null && mode == 0) {
            UserAccountManager.saveUserData(manager, result);
        } else if (result != null && mode == 1) {
            UserAccountManager.loadItemsFromJson(manager, result);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
