package com.bridalor.dgcv;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stands in, in tests, for the page engine a WebView has on a device and lacks under Robolectric
 * (where it measures 0 x 0, draws nothing, loads nothing and gives no print adapter): a page handed
 * in loads, an http(s) address is fetched and loads (or starts a download), a page measures to the
 * view's width and an A4 page's height, draws as a white page, and prints through an adapter that
 * writes a one-page PDF of the page's text. Use: @Config(shadows = ...).
 */
@Implements(WebView.class)
public class WebEngineShadow extends ShadowWebView {
    @RealObject
    private WebView web;

    /** The last WebView told to load an address. */
    public static WebView lastUrlLoad;

    /**
     * An http(s) address is fetched (a GET); then, on the main looper, the clients hear the page start
     * and finish, or, when the answer is no page and a download listener is set, that listener hears
     * of the download instead.
     */
    @Implementation
    protected void loadUrl(String url) {
        lastUrlLoad = web;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            super.loadUrl(url);
            return;
        }
        String type = null, disposition = null;
        long length = -1;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() < 400) {
                type = connection.getContentType();
                disposition = connection.getHeaderField("Content-Disposition");
                length = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream()) {
                    in.readAllBytes();
                }
            }
            connection.disconnect();
        } catch (IOException e) {
            // no answer: the engine shows its error page, and the clients hear it load
        }
        DownloadListener download = getDownloadListener();
        if (download != null && type != null && !type.startsWith("text/html")) {
            performNoPageLoadClientCallbacks();
            String mimeType = type.split(";")[0], contentDisposition = disposition;
            long contentLength = length;
            new Handler(Looper.getMainLooper()).post(() -> download.onDownloadStart(url,
                    web.getSettings().getUserAgentString(), contentDisposition, mimeType, contentLength));
        } else {
            performSuccessfulPageLoadClientCallbacks();
        }
        super.loadUrl(url);
    }

    /** A page handed in loads: the clients hear it start, progress and finish. */
    @Implementation
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        performSuccessfulPageLoadClientCallbacks();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Implementation
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        ReflectionHelpers.callInstanceMethod(View.class, web, "setMeasuredDimension",
                ClassParameter.from(int.class, width), ClassParameter.from(int.class, width * 297 / 210));
    }

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return reflector(ViewReflector.class, web).setFrame(left, top, right, bottom);
    }

    @Implementation
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
    }

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String name) {
        return new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes old, PrintAttributes attributes, CancellationSignal cancel, LayoutResultCallback callback, Bundle extras) {
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(name).setPageCount(1).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor out, CancellationSignal cancel, WriteResultCallback callback) {
                Document pdf = new Document(PageSize.A4);
                PdfWriter.getInstance(pdf, new FileOutputStream(out.getFileDescriptor()));
                pdf.open();
                LoadDataWithBaseURL page = getLastLoadDataWithBaseURL();
                pdf.add(new Paragraph(page == null ? "" : page.data.replaceAll("<[^>]*>", " ")));
                pdf.close();
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        };
    }

    @ForType(View.class)
    interface ViewReflector {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }
}
