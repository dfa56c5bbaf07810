/*
 * Handles the end of an account request for either the sign-in screen or the password-reset
 * screen. The screen's progress bar is hidden first, whatever the outcome.
 */
package completion;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.bridalor.dgcv.UI.Login.ForgotActivity;
import com.bridalor.dgcv.UI.Login.LoginActivity;

import app.login.UserAccountManager;
import app.result.StatusException;

import tasks.OnResultListener;
import tasks.Result;

/**
 * Result of an account request. Kind 5: the e-mail sign-in of a LoginActivity; kind 4: the
 * password-reset request of a ForgotActivity.
 */
public final class AuthCompletionListener implements OnResultListener {
    public final int kind;
    public final Activity activity;

    public AuthCompletionListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
        // Any kind other than 5 is cast to ForgotActivity.
        if (kind == 5) {
            ((LoginActivity) activity).progressBar.setVisibility(View.GONE);
        } else {
            ((ForgotActivity) activity).progressBar.setVisibility(View.GONE);
        }
        try {
            // The returned account is not used; this call only serves to throw StatusException
            // when the request failed, whose status message is toasted before returning.
            result.getAccount();
        } catch (StatusException e) {
            Toast.makeText(activity, e.status.u, Toast.LENGTH_SHORT).show();
            return;
        }
        // On success, sign-in syncs the account and closes the screen, while reset shows a hint
        // and goes back.
        if (kind == 5) {
            new UserAccountManager().syncAccount();
            activity.finish();
        } else {
            Toast.makeText(activity, "Check your email to reset your password", Toast.LENGTH_SHORT).show();
            activity.onBackPressed();
        }
    }
}
