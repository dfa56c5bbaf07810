package pdf;

import android.print.PdfFileWriter;
import android.print.PrintDocumentAdapter;

import java.io.File;

/**
 * The layout callback of printer's print: the laid-out document of adapter is written into
 * dir/name, then printer.done runs.
 */
public final class PdfLayoutCallback extends PdfFileWriter {

    public PdfLayoutCallback(final PdfPrinter printer, PrintDocumentAdapter adapter, File dir, String name) {
        super(adapter, new File(dir, name), () -> {
            if (printer.done != null) {
                printer.done.run();
            }
        });
    }
}
