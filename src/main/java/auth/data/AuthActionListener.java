/*
 * Handles the results of an auth call for a FirebaseAuth instance, with behaviour chosen by mode.
 * A successful result is handed to FirebaseAuth.f. A failure Status calls auth.c() only for listed
 * codes.
 */
package auth.data;

import app.parcel.CompletionListener;
import app.parcel.SignInResponse;

import checks.Preconditions;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.bc;
import com.google.firebase.auth.FirebaseAuth;

public final class AuthActionListener implements CompletionListener
{
    public final int mode;
    public final FirebaseAuth auth;
    
    public AuthActionListener(final FirebaseAuth auth, final int mode) {
        this.mode = mode;
        this.auth = auth;
    }
    
    @Override
	public final void onSignInResult(final bc token, final CallbackRequest callbackRequest) {
        switch (this.mode) {
            // Mode 0 passes the token on without checking it or storing it in the response.
            case 0: {
                FirebaseAuth.f(this.auth, callbackRequest, token, true, true);
                break;
            }
            // For other modes both arguments must be non-null. The token is stored on the response
            // before f sees it, so f receives a response that already carries it.
            default: {
                Preconditions.checkNotNull(token);
                Preconditions.checkNotNull(callbackRequest);
                ((SignInResponse)callbackRequest).tokenResponse = token;
                FirebaseAuth.f(this.auth, callbackRequest, token, true, true);
                break;
            }
        }
    }
    
	public final void handleStatusError(final Status status) {
        switch (this.mode) {
            default: {
                // Non-zero modes react to 17091 as well as the three codes that mode 0 accepts;
                // any other code is ignored.
                if (status.t == 17011 || status.t == 17021 || status.t == 17005 || status.t == 17091) {
                    this.auth.c();
                    break;
                }
                break;
            }
            case 0: {
                if (status.t == 17011 || status.t == 17021 || status.t == 17005) {
                    this.auth.c();
                    break;
                }
                break;
            }
        }
    }
}
