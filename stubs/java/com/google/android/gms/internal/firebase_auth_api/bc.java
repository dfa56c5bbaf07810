// Stand-in for Firebase Auth's token response handed to sign-in callbacks.
package com.google.android.gms.internal.firebase_auth_api;

public final class bc {
    public final String token;
    public final String s;

    public bc(String token) {
        this.token = token;
        this.s = token;
    }

    public static bc j(String stored) {
        return new bc(stored);
    }

    public boolean m() {
        return token != null;
    }
}
