// Stand-in for Google Analytics' app measurement (D its service, A() its worker).
package w4;

public abstract class x3_2 {
    public d2_2 D;

    public abstract c2_2 A();
}
