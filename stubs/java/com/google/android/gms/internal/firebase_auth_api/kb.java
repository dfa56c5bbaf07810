// Stand-in for Firebase Auth's REST client (a and c its endpoints, f its settings).
package com.google.android.gms.internal.firebase_auth_api;

public abstract class kb {
    public g.f0_2 a, c;
    public Object f;
}
