// Stand-in for Play Core's task OnSuccessListener.
package i6;

public interface a_2 {
    void a(Object result);
}
