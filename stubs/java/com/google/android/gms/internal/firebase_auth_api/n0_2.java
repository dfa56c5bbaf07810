// Stand-in for protobuf's Internal (a = its UTF-8 charset) inside Firebase Auth.
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class n0_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
