package pdf;

import android.print.PrintAttributes;

/**
 * A print of a web page into a PDF file with the given attributes. done runs once the file has
 * been written (see PdfLayoutCallback).
 */
public final class PdfPrinter {

    public final PrintAttributes attributes;
    public Runnable done;

    public PdfPrinter(PrintAttributes attributes) {
        this.attributes = attributes;
    }
}
