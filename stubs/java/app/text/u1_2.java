// Stand-in for iText's PdfLiteral: raw text with a type.
package app.text;

public class u1_2 extends z1_2 {
    public final String text;

    public u1_2(String text, int type) {
        super(type);
        this.text = text;
    }
}
