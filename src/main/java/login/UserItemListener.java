package login;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.bridalor.dgcv.UI.Login.LoginChoice;
import com.bridalor.dgcv.UI.Login.MyAccountActivity;
import com.bridalor.dgcv.UI.Login.UserActivity;

import signin.GoogleSignInClient;

/**
 * Mode 1 acts on a row of the user screen by its tag: "login" opens the Google sign-in screen,
 * "logout" signs out of Firebase and Google and rebuilds the rows, "account" opens the account
 * screen of a signed-in user. Mode 0 (the edit button, shown when signed in) opens that screen too.
 */
public final class UserItemListener implements View.OnClickListener {
    public final UserActivity activity;
    public final int mode;

    public UserItemListener(UserActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        Object tag = mode == 0 ? "account" : view.getTag();
        if (tag.equals("login")) {
            activity.startActivity(new Intent(activity, LoginChoice.class));
        }
        if (tag.equals("logout")) {
            activity.auth.c();
            new GoogleSignInClient(activity, GoogleSignInOptions.C).signOut();
            activity.populateUserItems();
        }
        // the signed-out screen shows an "account" row too; the account screen needs a user
        if (tag.equals("account") && activity.auth.a() != null) {
            activity.startActivity(new Intent(activity, MyAccountActivity.class));
        }
    }
}
