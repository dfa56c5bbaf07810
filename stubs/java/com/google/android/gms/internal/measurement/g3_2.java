// Stand-in for emoji2's MetadataRepoLoaderCallback.
package com.google.android.gms.internal.measurement;

public abstract class g3_2 {
}
