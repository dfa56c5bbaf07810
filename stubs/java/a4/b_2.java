// Stand-in for Google Sign-In's API (Auth.GOOGLE_SIGN_IN_API).
package a4;

public final class b_2 {
    public static final e4.d_2 a = new e4.d_2("Auth.GOOGLE_SIGN_IN_API", new d_2(1));
}
