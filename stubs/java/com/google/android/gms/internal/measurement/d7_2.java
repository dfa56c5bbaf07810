// Stand-in for a set of Google Analytics flags.
package com.google.android.gms.internal.measurement;

public abstract class d7_2 {
}
