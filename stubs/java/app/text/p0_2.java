// Stand-in for iText's PdfArray (n adds an element).
package app.text;

import java.util.ArrayList;

public class p0_2 extends z1_2 {
    public final ArrayList<z1_2> items = new ArrayList<>();

    public p0_2() {
        super(5);
    }

    public void n(z1_2 item) {
        items.add(item);
    }
}
