// Stand-in for a Play services client's connection-failed handler.
package f4;

public interface j_2 {
    void V(d4.b_2 result);
}
