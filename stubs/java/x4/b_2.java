// Stand-in for Play services' sign-in API (a its client builder, b the API).
package x4;

public final class b_2 {
    public static final a4.d_2 a = new a4.d_2(0);
    public static final e4.d_2 b = new e4.d_2("SignIn.API", a);
}
