// Stand-in for AdMob's event tracker.
package com.google.android.gms.internal.ads;

public abstract class ht0 {
}
