// Stand-in for AdMob's ad loader registry (a = the loader of a name).
package com.google.android.gms.internal.ads;

public abstract class p00 {
    public abstract oh0 a(String name, Object settings);
}
