package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * The layout callback of a print to a PDF file: once the adapter has laid the document out, all its
 * pages are written into file, and done runs after the file is complete. It lives in android.print
 * because the SDK keeps the result callbacks' constructors package-private.
 */
public class PdfFileWriter extends PrintDocumentAdapter.LayoutResultCallback {

    public final PrintDocumentAdapter adapter;
    public final File file;
    public final Runnable done;

    public PdfFileWriter(PrintDocumentAdapter adapter, File file, Runnable done) {
        this.adapter = adapter;
        this.file = file;
        this.done = done;
    }

    @Override
    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
        final ParcelFileDescriptor output;
        try {
            output = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE
                    | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
        } catch (IOException e) {
            Log.e("PdfFileWriter", "cannot open " + file, e);
            return;
        }
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(),
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        close(output);
                        if (done != null) {
                            done.run();
                        }
                    }

                    @Override
                    public void onWriteFailed(CharSequence error) {
                        close(output);
                        Log.e("PdfFileWriter", "writing " + file + " failed: " + error);
                    }
                });
    }

    @Override
    public void onLayoutFailed(CharSequence error) {
        Log.e("PdfFileWriter", "layout of " + file + " failed: " + error);
    }

    private static void close(ParcelFileDescriptor output) {
        try {
            output.close();
        } catch (IOException e) {
            Log.e("PdfFileWriter", "close", e);
        }
    }
}
