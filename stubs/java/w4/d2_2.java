// Stand-in for Google Analytics' measurement service (the app sends no analytics): the parts the merged callbacks read.
package w4;

/**
 * Exposes parts as public fields; h, i and j reject a null part, and g always throws.
 */
public abstract class d2_2 {
    public s1_2 z;
    public Object F;
    public Config y;
    public c2_2 B;
    public k1_2 A;
    public v2_2 H;
    public String t;

    public abstract boolean e();

    public abstract Session o();

    public static void h(Object part) {
        check(part);
    }

    public static void i(Object part) {
        check(part);
    }

    public static void j(Object part) {
        check(part);
    }

    public static void g() {
        throw new UnsupportedOperationException("stand-in");
    }

    private static void check(Object part) {
        if (part == null) throw new IllegalStateException("Component not created");
    }

    public interface Config {
        long j(String appId, Object flag);

        boolean m(String appId, Object flag);
    }

    public interface Session {
        void m();
    }
}
