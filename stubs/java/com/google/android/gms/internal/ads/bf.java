// Stand-in for an AdMob feature flag; o3.q_2 reads every flag as off.
package com.google.android.gms.internal.ads;

public final class bf {
}
