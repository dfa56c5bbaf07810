// Stand-in for a Play services API client.
package i4;

public abstract class b_2 extends g4.f_2 implements g4.j_2 {
}
