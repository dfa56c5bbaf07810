// Stand-in for Firebase Auth's token refresh request (a = the refresh token).
package com.google.android.gms.internal.firebase_auth_api;

public final class lf {
    public final String a;

    public lf(String a) {
        this.a = a;
    }
}
