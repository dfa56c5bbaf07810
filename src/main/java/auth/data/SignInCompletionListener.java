/*
 * Receives a successful sign-in result for one FirebaseAuth instance. It checks both arguments,
 * stores the token on the response, and passes them to FirebaseAuth.f. The last flag is false
 * here, where AuthActionListener passes true.
 */
package auth.data;

import app.parcel.CompletionListener;
import app.parcel.SignInResponse;

import checks.Preconditions;

import com.google.android.gms.internal.firebase_auth_api.bc;
import com.google.firebase.auth.FirebaseAuth;

public final class SignInCompletionListener implements CompletionListener
{
    public final FirebaseAuth auth;
    
    public SignInCompletionListener(final FirebaseAuth auth) {
        this.auth = auth;
    }
    
    @Override
	public final void onSignInResult(final bc token, final CallbackRequest callbackRequest) {
        Preconditions.checkNotNull(token);
        Preconditions.checkNotNull(callbackRequest);
        ((SignInResponse)callbackRequest).tokenResponse = token;
        final FirebaseAuth auth = this.auth;
        auth.getClass();
        // The flags passed are true, false.
        FirebaseAuth.f(auth, callbackRequest, token, true, false);
    }
}
