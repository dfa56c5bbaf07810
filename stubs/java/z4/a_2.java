// Stand-in for Play services' task Continuation.
package z4;

public interface a_2 {
    Object o(o_2 task);
}
