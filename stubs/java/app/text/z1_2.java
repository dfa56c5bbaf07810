// Stand-in for iText's PdfObject (t = its type; reader markers carry a negative type).
package app.text;

public class z1_2 {
    public int t;

    public z1_2(int t) {
        this.t = t;
    }
}
