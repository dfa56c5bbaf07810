// Stand-in for Guava's CommonPattern inside Firebase Auth.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class u9 {
}
