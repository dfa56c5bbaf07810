// Stand-in for AdMob's internal error.
package com.google.android.gms.internal.ads;

public class xd0 extends Exception {
    public xd0(int code) {
        super("internal error " + code);
    }
}
