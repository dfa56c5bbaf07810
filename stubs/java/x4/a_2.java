// Stand-in for Play services' default sign-in settings (s).
package x4;

public final class a_2 {
    public static final a_2 s = new a_2();
}
