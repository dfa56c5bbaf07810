// Stand-in for Play services' Api: a its client builder, b its client key, c its name.
package e4;

public final class d_2 {
    public final c9.t_2 a;
    public final Object b = new Object();
    public final String c;

    public d_2(String c, c9.t_2 a) {
        this.c = c;
        this.a = a;
    }
}
