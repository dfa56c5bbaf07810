// Stand-in for AdMob's timing tracker (e = start).
package com.google.android.gms.internal.ads;

public abstract class dt0 {
    public abstract void e();
}
