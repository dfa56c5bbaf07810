/*
 * Click handler for BetaActivity. Kind 0 only reads a flag. Any other kind draws the activity's
 * webView into a bitmap, encodes it as PNG and writes it as a single-page A4 PDF named
 * contratoPdf.pdf in a DGCV folder inside the app's private files directory, using the com.lowagie
 * PDF library. The image is scaled to the full page width with zero margins, and the document is
 * closed in all cases.
 */
package app.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bridalor.dgcv.Beta.BetaActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

public final class PdfCaptureClickListener implements View.OnClickListener
{
    public final int kind;

    public final BetaActivity activity;

    public PdfCaptureClickListener(BetaActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        BetaActivity activity = this.activity;
        switch (kind)
        {
            case 0:
            {
                int flag = BetaActivity.DEFAULT_FLAG;
                break;
            }

            default:
            {
                int flag = BetaActivity.DEFAULT_FLAG;
                Context context = activity.getApplicationContext();
                View webView = activity.webView;
                // Diagnostic logs of the view size and the A4 page dimensions, all under the tag
                // hrllo.
                Log.d("hrllo", "ff html w: " + webView.getWidth());
                Log.d("hrllo", "ff html h: " + webView.getHeight());
                Rectangle pageSize = PageSize.A4;
                Log.d("hrllo", "ff a4 h: " + (pageSize.getTop() - pageSize.getBottom()));
                Log.d("hrllo", "ff a4 W: " + (pageSize.getRight() - pageSize.getLeft()));
                DisplayMetrics metrics = new DisplayMetrics();
                webView.getDisplay().getRealMetrics(metrics);
                int w = webView.getWidth();
                int h = webView.getHeight();
                // Captures only what the view lays out at its current on-screen size; createBitmap
                // throws if either dimension is 0, for example before layout.
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                webView.draw(canvas);
                Document pdf = new Document();
                // Zero margins let the scale computed below use the full page width.
                pdf.setMargins(0.0F, 0.0F, 0.0F, 0.0F);

                File outputDirectory = new File(context.getFilesDir(), "DGCV");
                if (!outputDirectory.exists()) outputDirectory.mkdirs();
                // The name is fixed, so each click overwrites the previous PDF.
                File pdfFile = new File(outputDirectory, "contratoPdf.pdf");

                try
                {
                    FileOutputStream output = new FileOutputStream(pdfFile);
                    // Binds the writer to the document; open must come before anything is added.
                    PdfWriter.getInstance(pdf, output);
                    pdf.open();

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG keeps the capture lossless; the quality value of 100 is ignored for PNG.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    Image image = Image.getInstance(stream.toByteArray());

                    image.scaleAbsolute(pageSize.getTop() - pageSize.getBottom(), pageSize.getRight() - pageSize.getLeft());
                    Rectangle rect2 = pdf.getPageSize();
                    float target = rect2.getRight() - rect2.getLeft() - pdf.leftMargin() - pdf.rightMargin() - 0.0F;
                    // Scales the image to the usable page width while keeping its aspect ratio.
                    // With A4 at 595pt wide and zero margins, a capture 1080 pixels wide gets 595
                    // / 1080 × 100 ≈ 55.1%.
                    image.scalePercent(target / (image.getRight() - image.getLeft()) * 100.0F);
                    image.setAlignment(5);
                    pdf.newPage();
                    pdf.add(image);
                }
                catch (DocumentException | IOException e)
                {
                    // Failures are logged and reported to the user; the document is still closed below
                    Log.e("hrllo", "PDF capture failed", e);
                    Toast.makeText(context, "Could not create the PDF", Toast.LENGTH_LONG).show();
                }
                finally
                {
                    pdf.close();
                }
            }
        }
    }
}
