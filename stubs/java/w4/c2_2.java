// Stand-in for Google Analytics' worker (e checks the thread, m runs a task on it).
package w4;

public abstract class c2_2 {
    public abstract void e();

    public abstract void m(Runnable task);
}
