// Stand-in for a Firebase Auth internal call (t its method, u its log; p reports a failure).
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public abstract class i2_2 {
    public Object t, u;

    public abstract void p(Status status);
}
