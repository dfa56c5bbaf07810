// Stand-in for profileinstaller's ProfileInstaller (j = its diagnostics log).
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class l3_2 {
    public static final c7.d_2 j = (code, data) -> Log.d("ProfileInstaller", "result " + code);
}
