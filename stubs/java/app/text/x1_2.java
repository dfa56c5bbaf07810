// Stand-in for iText's PdfNumber.
package app.text;

public class x1_2 extends z1_2 {
    public final String value;

    public x1_2(String value) {
        super(2);
        this.value = value;
    }
}
