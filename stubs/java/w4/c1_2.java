// Stand-in for Google Analytics' flag keys that the merged callbacks read.
package w4;

public final class c1_2 {
    public static final Object S = "S", a0 = "a0", d0 = "d0", j0 = "j0";
}
