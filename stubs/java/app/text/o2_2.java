// Stand-in for iText's PdfString (w = written as hex).
package app.text;

public class o2_2 extends z1_2 {
    public final String value;
    public boolean w;

    public o2_2(String value, String encoding) {
        super(3);
        this.value = value;
    }
}
