// Stand-in for Firebase Auth's password-reset request (send a reset e-mail). Run through FirebaseAuth.e (za).
package com.google.android.gms.internal.firebase_auth_api;

public final class ya {
    public final String email;
    public final p6.a_2 settings;
    public final String tenantId;
    public Object app;

    public ya(String email, p6.a_2 settings, String tenantId) {
        this.email = email;
        this.settings = settings;
        this.tenantId = tenantId;
    }

    public void d(Object app) {
        this.app = app;
    }
}
