// Stand-in for Play services' argument checks as inlined in the sign-in code:
// j not empty, m / n not null, e argument holds.
package a8;

public final class j_2 {
    public static String j(String s) {
        if (s == null || s.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return s;
    }

    public static Object m(Object o) {
        if (o == null) throw new NullPointerException("null reference");
        return o;
    }

    public static Object n(Object o, String message) {
        if (o == null) throw new NullPointerException(message);
        return o;
    }

    public static void e(String message, boolean holds) {
        if (!holds) throw new IllegalArgumentException(message);
    }

    public static void o(String message, boolean holds) {
        if (!holds) throw new IllegalStateException(message);
    }

    public static android.os.Handler q(android.os.Looper looper) {
        return new android.os.Handler(looper);
    }
}
