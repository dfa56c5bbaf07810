// Stand-in for the App Set ID client (b.a() asks again).
package q4;

public abstract class i_2 {
    public Retry b;

    public interface Retry {
        Object a();
    }
}
