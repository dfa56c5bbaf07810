// Stand-in for AdMob's query-info request: there is no ad network here, so Q cannot run.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ro {
    public ro(Context context, Object format, Object request, Object extras, int kind) {
    }

    public void Q(Object callback) {
        throw new UnsupportedOperationException("stand-in: no ad network");
    }
}
