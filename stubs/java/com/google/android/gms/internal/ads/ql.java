// Stand-in for an AdMob JS function.
package com.google.android.gms.internal.ads;

public abstract class ql {
}
