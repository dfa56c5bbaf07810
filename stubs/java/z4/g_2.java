// Stand-in for Play services' TaskCompletionSource (b = complete with a result).
package z4;

public abstract class g_2 {
    public abstract void b(Object result);
}
