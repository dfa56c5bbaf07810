// Stand-in for Firebase Auth's e-mail-link reply adapter.
package com.google.android.gms.internal.firebase_auth_api;

public final class qa {
    public final Object a, b;

    public qa(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
    }
}
