// Stand-in for Google Sign-In's client. Sign-out: this device keeps no signed-in Google
// session (each sign-in goes through the picker), so there is nothing to forget.
package signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import tasks.Result;

public final class GoogleSignInClient {
    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
    }

    public Result signOut() {
        return Result.done(null);
    }
}
