// Stand-in for Play services' binder proxy base (u the interface name, t the remote binder).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public abstract class va {
    public String u;
    public IBinder t;
}
