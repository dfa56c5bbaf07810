// Stand-in for one Google Analytics log channel.
package w4;

public abstract class i1_2 {
    public abstract void a(String message);

    public abstract void b(Object arg, String message);

    public abstract void c(Object arg1, Object arg2, String message);

    public abstract void d(String message, Object arg1, Object arg2, Object arg3);
}
