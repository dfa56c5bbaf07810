// Stand-in for Tink's HPKE constants inside Firebase Auth: f, g, h the KDF ids of HKDF-SHA256/384/512 (RFC 9180).
package com.google.android.gms.internal.firebase_auth_api;

public final class e4_2 {
    public static final byte[] f = {0, 1};
    public static final byte[] g = {0, 2};
    public static final byte[] h = {0, 3};
}
