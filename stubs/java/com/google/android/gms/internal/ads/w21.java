// Stand-in for an AdMob state holder.
package com.google.android.gms.internal.ads;

public final class w21 {
}
