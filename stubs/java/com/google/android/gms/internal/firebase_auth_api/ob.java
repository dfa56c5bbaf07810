// Stand-in for Firebase Auth's reply callback (g a reply, h an error).
package com.google.android.gms.internal.firebase_auth_api;

public interface ob {
    void g(Object reply);

    void h(String error);
}
