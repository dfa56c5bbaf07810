// Stand-in for AdMob's flag list (H9, x9) and their loading, a(context): nothing to load here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class gf {
    public static final bf H9 = new bf();
    public static final bf x9 = new bf();

    public static void a(Context context) {
    }
}
