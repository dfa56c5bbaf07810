/*
 * Handles the sign-up screen's buttons, chosen by clickAction. Action 0 checks the e-mail first
 * and then the password, and stops at the first failure, setting an error and focus on that field.
 * Only when both checks pass does it show the progress bar and send the request through the
 * activity's FirebaseAuth, with a ResultHandler built with 0 and the activity taking the outcome.
 * Actions 1 and 2 finish this screen after starting the next one, so Back does not return here.
 */
package login;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.internal.firebase_auth_api.wa;
import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Login.ForgotActivity;
import com.bridalor.dgcv.UI.Login.LoginActivity;
import com.bridalor.dgcv.UI.Login.SignInActivity;

import app.form.ResultHandler;
import auth.data.SignInCompletionListener;

/**
 * 0 signs up with the e-mail and password fields (checked as on the log-in screen), 1 opens the
 * log-in screen, 2 the forgot-password screen, 3 goes back.
 */
public final class SignInButtonListener implements View.OnClickListener {
    public final int clickAction;
    public final SignInActivity activity;

    public SignInButtonListener(SignInActivity activity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (clickAction) {
            case 0:
                EditText emailText = (EditText) activity.findViewById(R.id.editTextTextEmail);
                EditText passwordText = (EditText) activity.findViewById(R.id.editTextTextPassword1);
                String email = emailText.getText().toString();
                String password = passwordText.getText().toString();
                // An empty address gets its own message. Any other text that fails the platform's
                // e-mail pattern gets the "valid" message.
                if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    emailText.setError(email.isEmpty() ? "Email is empty" : "Enter the valid email address");
                    emailText.requestFocus();
                } else if (password.length() < 6) {
                    passwordText.setError(password.isEmpty() ? "Enter the password" : "Length of the password should be more than 6");
                    passwordText.requestFocus();
                } else {
                    // Shown only after both fields pass, so a rejected form never shows the
                    // spinner.
                    activity.progressBar.setVisibility(View.VISIBLE);
                    FirebaseAuth auth = activity.auth;
                    // kind 0: register the address (the new user is signed in)
                    wa request = new wa(0, email, password, auth.i);
                    request.d(auth.a);
                    request.c(new SignInCompletionListener(auth));
                    auth.e.b(request).a(activity, new ResultHandler(0, activity));
                }
                break;
            case 1:
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            case 2:
                activity.startActivity(new Intent(activity, ForgotActivity.class));
                activity.finish();
                break;
            // Any clickAction other than 0, 1 or 2 goes back.
            default:
                activity.onBackPressed();
                break;
        }
    }
}
