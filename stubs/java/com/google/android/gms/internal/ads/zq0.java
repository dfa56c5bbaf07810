// Stand-in for AdMob's ad load settings.
package com.google.android.gms.internal.ads;

public abstract class zq0 {
}
