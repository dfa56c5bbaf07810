// Stand-in for Guava's CommonMatcher over java.util.regex inside Firebase Auth.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.regex.Matcher;

public final class ha {
    public final Matcher a;

    public ha(Matcher a) {
        this.a = a;
    }
}
