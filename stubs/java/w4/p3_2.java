// Stand-in for Google Analytics' session tracker (s = its service).
package w4;

public abstract class p3_2 {
    public Object s;

    public abstract void e();

    public abstract void j();
}
