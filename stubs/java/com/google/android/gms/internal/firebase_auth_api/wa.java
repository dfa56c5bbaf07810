// Stand-in for Firebase Auth's e-mail request: kind 1 = sign in with e-mail and password,
// any other kind = register them (sign-up). Run through FirebaseAuth.e (za).
package com.google.android.gms.internal.firebase_auth_api;

import app.parcel.CompletionListener;

public final class wa {
    public final int kind;
    public final String email;
    public final String password;
    public final String tenantId;
    public Object app;
    public CompletionListener callback;

    public wa(int kind, String email, String password, String tenantId) {
        this.kind = kind;
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }

    public void d(Object app) {
        this.app = app;
    }

    public void c(CompletionListener callback) {
        this.callback = callback;
    }
}
