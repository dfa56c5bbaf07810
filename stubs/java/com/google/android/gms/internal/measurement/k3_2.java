// Stand-in for the Mobile Ads SDK's QueryInfoGenerationCallback.
package com.google.android.gms.internal.measurement;

public class k3_2 {
}
