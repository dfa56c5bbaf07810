// Stand-in for a Google Analytics flag check.
package com.google.android.gms.internal.measurement;

public final class c9_2 {
    public static void c() {
    }
}
