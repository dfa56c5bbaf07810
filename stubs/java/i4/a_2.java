// Stand-in for a Play services service proxy.
package i4;

public abstract class a_2 extends com.google.android.gms.internal.ads.va {
}
