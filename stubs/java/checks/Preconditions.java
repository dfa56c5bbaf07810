// Stand-in for Play services' Preconditions.checkNotNull.
package checks;

public final class Preconditions {
    public static Object checkNotNull(Object o) {
        if (o == null) throw new NullPointerException("null reference");
        return o;
    }
}
