// Stand-in for Google Analytics' log: its channels by level, and r() its tag.
package w4;

public abstract class k1_2 {
    public i1_2 x, y, z, A, B, C, D, E, F;

    public abstract String r();
}
