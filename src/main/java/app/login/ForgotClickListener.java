/*
 * Handles clicks on the ForgotActivity screen, with the clickAction number given at construction
 * picking the behaviour. Action 0 checks the typed email; if it passes, it shows the progress bar
 * and submits the address through FirebaseAuth, attaching an AuthCompletionListener built from 4
 * and the activity to the result. Actions 1 and 2 open SignInActivity or LoginActivity and finish
 * this screen. Any other number acts as the back button.
 */
package app.login;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.internal.firebase_auth_api.ya;
import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Login.ForgotActivity;
import com.bridalor.dgcv.UI.Login.LoginActivity;
import com.bridalor.dgcv.UI.Login.SignInActivity;

import completion.AuthCompletionListener;

public final class ForgotClickListener implements View.OnClickListener {
    public final int clickAction;
    public final ForgotActivity activity;

    public ForgotClickListener(ForgotActivity activity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = clickAction;
        ForgotActivity forgotActivity = activity;

        switch (action) {
            case 0:
                EditText editText = (EditText) forgotActivity.findViewById(R.id.editTextTextEmail);
                String email = editText.getText().toString();
                String str = "Email is empty";

                if (email.isEmpty()) {
                    str = "Email is empty";
                } else {
                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        forgotActivity.progressBar.setVisibility(View.VISIBLE);
                        FirebaseAuth firebaseAuth = forgotActivity.auth;
                        a8.j_2.j(email);
                        a8.j_2.j(email);
                        p6.a_2 forgotEnableEmailRequest = new p6.a_2(new q3.m_2(0));
                        forgotEnableEmailRequest.A = 1;
                        String tenantId = firebaseAuth.i;
                        forgotEnableEmailRequest.A = 1;
                        ya forgotActionRequest = new ya(email, forgotEnableEmailRequest, tenantId);
                        forgotActionRequest.d(firebaseAuth.a);
                        firebaseAuth.e.b(forgotActionRequest).b(new AuthCompletionListener(4, forgotActivity));
                        // Leaving the switch here skips setError and requestFocus, which only the
                        // two failure paths reach.
                        break;
                    } else {
                        str = "Enter the valid email address";
                    }
                }
                editText.setError(str);
                editText.requestFocus();
                break;
            case 1:
                forgotActivity.startActivity(new Intent(forgotActivity, SignInActivity.class));
                forgotActivity.finish();
                break;
            case 2:
                forgotActivity.startActivity(new Intent(forgotActivity, LoginActivity.class));
                forgotActivity.finish();
                break;
            default:
                forgotActivity.onBackPressed();
                break;
        }
    }

}
