// Stand-in for Tink's EngineFactory inside Firebase Auth: f.a(name) gives the JDK's Mac of that name.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class t9 {
    public static final t9 f = new t9();

    public Object a(String algorithm) throws GeneralSecurityException {
        return Mac.getInstance(algorithm);
    }
}
