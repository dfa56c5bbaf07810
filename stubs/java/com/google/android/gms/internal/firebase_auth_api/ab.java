// Stand-in for a Firebase Auth API method holder.
package com.google.android.gms.internal.firebase_auth_api;

public interface ab {
}
