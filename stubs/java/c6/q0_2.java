// Stand-in for Firebase Auth's request sender: there is no Firebase backend here.
package c6;

public final class q0_2 {
    public static void S(String url, Object request, Object callback, Class reply, p3.k_2 runner) {
        throw new UnsupportedOperationException("stand-in: no Firebase backend");
    }
}
