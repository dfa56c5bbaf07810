/*
 * Serves as the completion callback for three different screens, telling them apart by kind and
 * casting target to match. onResult handles sign-in outcomes: kind 1 expects a LoginChoice target
 * and any other kind a SignInActivity. onReady handles a finished image save and expects a
 * PhotoEditFragment target; that fragment creates this handler with kind 0. Whoever creates the
 * handler must pair the kind and the target with the callback that will fire.
 */
package app.form;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.AccountReplyHandler;

import app.image.ImageReadyListener;
import app.login.UserAccountManager;

import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.UI.Login.LoginChoice;
import com.bridalor.dgcv.UI.Login.SignInActivity;

import config.ApiConfig;
import network.PrimeBinding;
import tasks.OnResultListener;
import tasks.Result;

public final class ResultHandler implements ImageReadyListener, OnResultListener {

    /**
     * Only the value 1 is tested; every other value takes the SignInActivity path in onResult.
     */
    public final int kind;
    /**
     * Held as Object and cast at each use, so its runtime type must match the kind and the
     * callback.
     */
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onResult(Result it) {
        switch (this.kind) {
            default:
                // Success closes the screen through onBackPressed and failure leaves it open for
                // another try; in both cases the progress bar is hidden afterwards.
                if (it.isSuccessful()) {
                    UserAccountManager accountManager = new UserAccountManager();
                    SignInActivity activity = (SignInActivity) this.target;
                    accountManager.syncAccount();
                    accountManager.fetchUserInfo();
                    Toast.makeText(activity.getApplicationContext(), "You are successfully Registered", Toast.LENGTH_SHORT).show();
                    activity.onBackPressed();
                } else {
                    Toast.makeText(((SignInActivity) this.target).getApplicationContext(), "You are not Registered! Try again", Toast.LENGTH_SHORT).show();
                }
                ((SignInActivity) this.target).progressBar.setVisibility(View.GONE);

                break;
            case 1: {
                LoginChoice loginChoice = (LoginChoice) this.target;
                if (it.isSuccessful()) {
                    ((ProgressBar) loginChoice.binding.progressBar).setVisibility(View.VISIBLE);
                    UserAccountManager accountManager = new UserAccountManager();
                    // This one value from auth.a() goes into the body of both requests below.
                    String googleId = loginChoice.auth.a();
                    ProgressDialog dialog = new ProgressDialog(loginChoice);
                    dialog.setCancelable(false);
                    // Two separate requests go to the MYINFO and GETDATA endpoints with the same
                    // googleId body. They share one account manager and one non-cancelable dialog,
                    // and each has its own handler, built with code 0 and 1.
                    PrimeBinding infoRequest = new PrimeBinding(6);
                    infoRequest.callback = new AccountReplyHandler(accountManager, 0, dialog);
                    MyApp app = new MyApp();
                    ApiConfig apiConfig = accountManager.prefs;
                    infoRequest.send(app.getApi(apiConfig.getString("user_create_unq_id"), "MYINFO"), "googleId=" + googleId);
                    PrimeBinding dataRequest = new PrimeBinding(6);
                    dataRequest.callback = new AccountReplyHandler(accountManager, 1, dialog);
                    dataRequest.send(new MyApp().getApi(apiConfig.getString("user_create_unq_id"), "GETDATA"), "googleId=" + googleId);
                } else {
                    Toast.makeText(loginChoice.getApplicationContext(), "Authentication failed.", Toast.LENGTH_SHORT).show();
                }
                ((ProgressBar) ((LoginChoice) this.target).binding.progressBar).setVisibility(View.GONE);
                break;
            }
        }
    }


    @Override
    public void onReady(String fileName) {
        // A null file name leaves the progress bar that PhotoEditFragment showed before saving
        // still visible, because it is hidden only here.
        if (fileName != null) {
            ((PhotoEditFragment) this.target).imageRequest.e(((PhotoEditFragment) this.target).imagePath);
            ((PhotoEditFragment) this.target).imageRequest.e = "file:" + fileName;
            ((PhotoEditFragment) this.target).imageRequest.c(0);
            ((PhotoEditFragment) this.target).progressBar.setVisibility(View.GONE);
        }
    }
}
