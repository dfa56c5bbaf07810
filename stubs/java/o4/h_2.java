// Stand-in for Play services' Tasks.forException: there are no Play services here.
package o4;

public final class h_2 {
    public static Object n(Exception failure) {
        throw new UnsupportedOperationException("stand-in: no Play services");
    }
}
