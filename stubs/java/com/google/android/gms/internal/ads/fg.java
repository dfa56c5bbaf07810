// Stand-in for an AdMob flag switch (j.l() its value): off.
package com.google.android.gms.internal.ads;

public final class fg {
    public static final fg j = new fg();

    public Object l() {
        return Boolean.FALSE;
    }
}
