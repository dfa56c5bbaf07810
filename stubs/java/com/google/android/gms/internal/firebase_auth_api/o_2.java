// Stand-in for a protobuf message inside Firebase Auth.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class o_2 {
}
