// Stand-in for an AdMob component.
package com.google.android.gms.internal.ads;

public abstract class gr0 {
}
