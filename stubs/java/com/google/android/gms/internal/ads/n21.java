// Stand-in for an AdMob future failed at once with its error.
package com.google.android.gms.internal.ads;

import future.AdFuture;

public final class n21 extends AdFuture {
    public final Throwable error;

    public n21(Throwable error) {
        this.error = error;
    }
}
