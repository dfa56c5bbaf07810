/*
 * Handles clicks on the LoginActivity screen, with the clickAction number given at construction
 * picking the behaviour. Action 0 checks the email and then the password, putting the first error
 * on its field. When both pass, it shows the progress bar and sends a sign-in request through
 * FirebaseAuth, with a SignInCompletionListener set on the request and an AuthCompletionListener
 * built from 5 and the activity attached to the result. Actions 1 and 2 open SignInActivity or
 * ForgotActivity and finish this screen. Any other number acts as the back button.
 */
package app.login;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.internal.firebase_auth_api.wa;
import com.google.android.gms.internal.firebase_auth_api.za;
import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Login.ForgotActivity;
import com.bridalor.dgcv.UI.Login.LoginActivity;
import com.bridalor.dgcv.UI.Login.SignInActivity;

import completion.AuthCompletionListener;
import auth.data.SignInCompletionListener;

public final class LoginClickListener implements View.OnClickListener {
    public final int clickAction;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = clickAction;
        LoginActivity loginActivity = activity;

        switch (action) {
            case 0:
                EditText editText1 = (EditText) loginActivity.findViewById(R.id.editTextTextEmail);
                EditText editText2 = (EditText) loginActivity.findViewById(R.id.editTextTextPassword1);
                String email = editText1.getText().toString();
                String password = editText2.getText().toString();

                String str = "Email is empty";

                if (email.isEmpty()) {
                    str = "Email is empty";
                } else {
                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        String passwordError;
                        // The password is checked only after the email passes, and it is not
                        // trimmed. "abc12" is rejected for length, while "abc123" or six spaces
                        // pass.
                        if (password.isEmpty()) {
                            passwordError = "Enter the password";
                        } else {
                            if (password.length() < 6) {
                                passwordError = "Length of the password should be more than 6";
                            } else {
                                // This is the only path that leaves the switch without an error;
                                // its break skips both setError blocks.
                                loginActivity.progressBar.setVisibility(View.VISIBLE);
                                FirebaseAuth firebaseAuth = loginActivity.auth;
                                a8.j_2.j(email);
                                a8.j_2.j(password);
                                String tenantId = firebaseAuth.i;
                                SignInCompletionListener signInCompletionListener = new SignInCompletionListener(firebaseAuth);
                                za authApi = firebaseAuth.e;
                                // The request gets the auth object's a value and the completion
                                // listener before it is passed to e.b.
                                wa signInRequest = new wa(1, email, password, tenantId);
                                signInRequest.d(firebaseAuth.a);
                                signInRequest.c(signInCompletionListener);
                                authApi.b(signInRequest).b(new AuthCompletionListener(5, loginActivity));
                                break;
                            }
                        }
                        // passwordError always holds a message here, because the success branch
                        // breaks out before this line.
                        editText2.setError(passwordError);
                        editText2.requestFocus();
                        break;
                    } else {
                        str = "Enter the valid email address";
                    }
                }
                editText1.setError(str);
                editText1.requestFocus();
                break;
            case 1:
                loginActivity.startActivity(new Intent(loginActivity, SignInActivity.class));
                loginActivity.finish();
                break;
            case 2:
                loginActivity.startActivity(new Intent(loginActivity, ForgotActivity.class));
                loginActivity.finish();
                break;
            default:
                loginActivity.onBackPressed();
                break;
        }
    }


}
