// Stand-in for Firebase Auth's request interface (a = the request as JSON).
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;

public interface ib {
    String a() throws JSONException;
}
