// Stand-in for a Firebase Auth API method: a its kind, g its reply, i whether it ended; a() runs its reply step.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class mb {
    public int a;
    public Object g;
    public boolean i;

    public abstract void a();
}
