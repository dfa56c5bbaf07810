// Stand-in for protobuf's ByteString inside Firebase Auth.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class w_2 {
}
