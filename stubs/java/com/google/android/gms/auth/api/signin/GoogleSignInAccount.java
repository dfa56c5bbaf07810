// Stand-in for Google Sign-In's GoogleSignInAccount: u the id token, x the e-mail address.
// Made by helper.SignInHelper.addAccount for each Google account a test or a run hands in.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    public final String u;
    public final String x;
    public final String displayName;

    public GoogleSignInAccount(String idToken, String email, String displayName) {
        this.u = idToken;
        this.x = email;
        this.displayName = displayName;
    }
}
