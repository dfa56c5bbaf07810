// Stand-in for Firebase Auth's sign-in result callback (told the new user and its token).
package app.parcel;

import auth.data.CallbackRequest;

import com.google.android.gms.internal.firebase_auth_api.bc;

public interface CompletionListener {
    void onSignInResult(bc token, CallbackRequest user);
}
