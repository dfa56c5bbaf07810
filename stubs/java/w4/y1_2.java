// Stand-in for a Google Analytics component (s = its service).
package w4;

public abstract class y1_2 {
    public Object s;
}
