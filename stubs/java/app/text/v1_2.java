// Stand-in for iText's PdfName.
package app.text;

public class v1_2 extends z1_2 {
    public final String name;

    public v1_2(String name, boolean lengthCheck) {
        super(4);
        this.name = name;
    }
}
