// Stand-in for Play services' parcel helper class.
package t4;

public final class a_2 {
    public static final int a = 0;
}
