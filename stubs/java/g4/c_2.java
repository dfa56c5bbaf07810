// Stand-in for Play services' OnConnectionFailedListener (V = a failed connection's result).
package g4;

public interface c_2 {
    void V(d4.b_2 result);
}
