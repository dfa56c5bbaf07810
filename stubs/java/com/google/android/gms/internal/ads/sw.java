// Stand-in for an AdMob provider.
package com.google.android.gms.internal.ads;

public abstract class sw {
}
