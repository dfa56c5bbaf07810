// Stand-in for a Tink key holder inside Firebase Auth (a = its key bytes).
package com.google.android.gms.internal.firebase_auth_api;

public abstract class aa {
    public byte[] a;
}
