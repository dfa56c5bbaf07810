// Stand-in for an AdMob future.
package com.google.android.gms.internal.ads;

public abstract class s11 {
}
