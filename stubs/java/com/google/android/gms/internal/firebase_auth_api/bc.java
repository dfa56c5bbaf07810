// Stand-in for Firebase Auth's token response handed to sign-in callbacks.
package com.google.android.gms.internal.firebase_auth_api;

public final class bc {
    public final String token;

    public bc(String token) {
        this.token = token;
    }
}
