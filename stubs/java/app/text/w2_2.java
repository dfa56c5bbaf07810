// Stand-in for iText's RandomAccessFileOrArray: d() reads a byte (-1 at end); c / d hold one byte given back.
package app.text;

public abstract class w2_2 {
    public byte c;
    public boolean d;

    public abstract int d();
}
