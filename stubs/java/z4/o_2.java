// Stand-in for a Play services Task: g() succeeded, d cancelled, d() its failure.
package z4;

public abstract class o_2 {
    public boolean d;

    public abstract boolean g();

    public abstract Exception d();
}
