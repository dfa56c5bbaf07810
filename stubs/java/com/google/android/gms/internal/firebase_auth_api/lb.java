// Stand-in for a Firebase Auth API method holder (a = the method).
package com.google.android.gms.internal.firebase_auth_api;

public abstract class lb implements ab {
    public mb a;
}
