// Stand-in for Guava's Splitter.Strategy inside Firebase Auth.
package com.google.android.gms.internal.firebase_auth_api;

public interface x0_2 {
    k_2 y(i2_2 splitter, CharSequence text);
}
