// Stand-in for an AdMob ad-load callback.
package com.google.android.gms.internal.ads;

public final class n70 {
    public n70(Object owner, Object request, int kind) {
    }
}
