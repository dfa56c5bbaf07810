// Stand-in for Guava's splitting iterator inside Firebase Auth.
package com.google.android.gms.internal.firebase_auth_api;

public final class k_2 {
    public final CharSequence text;
    public final ha matcher;

    public k_2(i2_2 splitter, CharSequence text, ha matcher) {
        this.text = text;
        this.matcher = matcher;
    }
}
