// Stand-in for Firebase Auth's user implementation: the user's profile (user) and last token.
package app.parcel;

import auth.data.CallbackRequest;

import com.google.android.gms.internal.firebase_auth_api.bc;

public final class SignInResponse extends CallbackRequest {
    public final s_2 user;
    public bc tokenResponse;

    public SignInResponse(s_2 user) {
        this.user = user;
    }

    @Override
    public String getUid() {
        return user.uid;
    }
}
