// Stand-in for AdMob's version info.
package com.google.android.gms.internal.ads;

public abstract class vs {
}
