// Stand-in for Play services' RemoteCall (i = run against a client, completing a task).
package f4;

public interface k_2 {
    void i(g4.j_2 client, Object completion);
}
