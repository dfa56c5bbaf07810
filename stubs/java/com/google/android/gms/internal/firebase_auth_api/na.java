// Stand-in for Guava's JdkPattern inside Firebase Auth (s = the pattern).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.regex.Pattern;

public abstract class na extends u9 {
    public Pattern s;
}
