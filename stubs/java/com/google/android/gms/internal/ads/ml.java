// Stand-in for an AdMob JS value converter.
package com.google.android.gms.internal.ads;

public abstract class ml {
}
