/*
 * Robolectric tests drive ResumeViewActivity on a saved resume through each way out of it: PNG
 * download, JPEG share, PDF written into Documents, the payment dialog that a paid layout raises,
 * the print framework and the server PDF download. Each test builds the screen with
 * view(saveResume(...)), clicks a button, usually picks a format from the fragment tagged "tage",
 * and then reads the next started activity's intent. The exported file is found by mapping the
 * intent's FileProvider URI back to Documents/DGCV, and images are checked against the WebView's
 * size. setUp runs before each test so that the storage root and FileProvider's cached folders
 * match that test's sandbox.
 */
package app.document;

import static com.bridalor.dgcv.TestSupport.idle;
import static com.bridalor.dgcv.TestSupport.pick;
import static com.bridalor.dgcv.UI.Activity.ViewerJobsTest.saveResume;
import static com.bridalor.dgcv.UI.Activity.ViewerJobsTest.storeCatalogueLayout;
import static com.bridalor.dgcv.UI.Activity.ViewerJobsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;
import com.bridalor.dgcv.WebEngineShadow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import stubs.server.AppServer;

/** Export and open or share, print, the paid-layout dialog and the server-side PDF download. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebEngineShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportJobsTest {

    @Before
    public void setUp() throws Exception {
        // AppServer is started first, so it is already running when the screens below are built
        // and send their requests.
        AppServer.start();
        // As on a device, the public folders lie in the external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // FileProvider keeps the folders it read for its authority: drop those of the previous test's storage.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** The exported file an intent hands on, from its FileProvider address. */
    private static File exported(Uri uri) {
        // Only URIs of the app's own provider authority are mapped to a file; any other authority
        // fails the test before a path is built.
        assertEquals("com.bridalor.dgcv.provider", uri.getAuthority());
        // The path is rebuilt from the last URI segment alone, so this mapping holds only for
        // files written directly into Documents/DGCV.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "DGCV");
        return new File(dir, uri.getLastPathSegment());
    }

    /**
     * Decodes the exported image and checks that it has the WebView's pixel size and a white
     * centre, so a bitmap that was never drawn into, which would be transparent or black there,
     * fails.
     */
    private static void assertHoldsThePage(File file, WebView web) {
        // decodeFile returns null for a missing or unreadable file, so such an export fails on the
        // next line with a NullPointerException rather than an assertion message.
        Bitmap page = BitmapFactory.decodeFile(file.getPath());
        assertEquals(web.getWidth(), page.getWidth());
        assertEquals(web.getHeight(), page.getHeight());
        // NATIVE graphics mode really rasterises the page, so the white background is what should
        // be sampled at the centre.
        assertEquals(Color.WHITE, page.getPixel(page.getWidth() / 2, page.getHeight() / 2));
    }

    @Test
    public void downloadWritesThePngAndOpensIt() {
        ResumeViewActivity activity = view(saveResume("DEFAULT"), "DEFAULT");
        activity.viewBinding.btnDownload.performClick();
        // The format list is shown under the fragment tag "tage"; picking PNG is what writes the
        // file and starts the viewer.
        pick(activity, "tage", "PNG");
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("image/png", open.getType());
        // The viewing app can only open a FileProvider URI with the read grant, so the flag is
        // tested by bit mask among any other flags.
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File png = exported(open.getData());
        // The PNG keeps the fixed name Ada.png, while the PDF test below only fixes an Ada_ prefix
        // and a .pdf suffix.
        assertEquals("Ada.png", png.getName());
        assertHoldsThePage(png, activity.viewBinding.webW);
    }

    @Test
    public void shareWritesTheJpegAndSharesIt() {
        ResumeViewActivity activity = view(saveResume("DEFAULT"), "DEFAULT");
        activity.viewBinding.more.performClick();
        pick(activity, "tage", "Share");
        pick(activity, "tage", "JPG");
        // Sharing wraps the ACTION_SEND intent in a chooser, so the send intent is read out of the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        File jpeg = exported(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Only the .jpeg extension is checked, and the file name is given as the failure message.
        assertTrue(jpeg.getName(), jpeg.getName().endsWith(".jpeg"));
        assertHoldsThePage(jpeg, activity.viewBinding.webW);
    }

    @Test
    public void pdfIsPrintedIntoDocumentsAndOpenedOnceWritten() throws Exception {
        ResumeViewActivity activity = view(saveResume("DEFAULT"), "DEFAULT");
        activity.viewBinding.btnDownload.performClick();
        pick(activity, "tage", "PDF");
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/pdf", open.getType());
        File pdf = exported(open.getData());
        // The part of the name between Ada_ and .pdf is not fixed, so only the two ends are
        // checked.
        assertTrue(pdf.getName(), pdf.getName().startsWith("Ada_") && pdf.getName().endsWith(".pdf"));
        // ISO-8859-1 maps each byte to exactly one char, so the first four chars are the file's
        // first four bytes, the %PDF header; a UTF-8 decode could replace or merge bytes.
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").substring(0, 4));
    }

    @Test
    public void paidLayoutGoesOnToTheFormatsThroughThePaymentDialogWhenNoAdLoads() throws Exception {
        String layout = storeCatalogueLayout(true);
        ResumeViewActivity activity = view(saveResume(layout), layout);
        activity.viewBinding.btnDownload.performClick();
        // idle runs the work the click posted, so the payment dialog tagged "layout_pay" is
        // attached before it is looked up.
        idle();
        PaymentDialog pay = (PaymentDialog) activity.getSupportFragmentManager().findFragmentByTag("layout_pay");
        // The rewarded ad: none loads, so its loading ends and the dialog stays.
        pay.getView().findViewById(R.id.payment_extra_ad).performClick();
        idle();
        assertTrue(pay.getDialog().isShowing());
        assertEquals(View.GONE, pay.binding.progressBar.getVisibility());
        // The format list must not appear yet: a failed rewarded ad leaves the user on the payment
        // dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tage"));
        // The full-screen ad: none loads, so the layout is taken on points and the formats follow.
        pay.getView().findViewById(R.id.payment_full_screen_ad).performClick();
        idle();
        assertFalse(pay.dialog.isShowing());
        // With the payment dialog gone, the format list under "tage" appears and a PNG pick
        // behaves as it does for the default layout.
        pick(activity, "tage", "PNG");
        assertEquals("image/png", shadowOf(activity).getNextStartedActivity().getType());
    }

    /** Keeps what the app hands the print framework (Robolectric's print service answers nothing). */
    @Implements(PrintManager.class)
    public static class PrintManagerShadow {
        /**
         * Static so the test can read what the last print call received; nothing here clears them,
         * so they keep their values after the test.
         */
        static String jobName;
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            jobName = name;
            adapter = documentAdapter;
            // No PrintJob is created; null is all the app gets back from print.
            return null;
        }
    }

    @Test
    @Config(shadows = PrintManagerShadow.class)
    public void printHandsThePageToThePrintFrameworkAndShareDownloadsTheServerPdf() {
        ResumeViewActivity activity = view(saveResume("DEFAULT"), "DEFAULT");
        activity.viewBinding.print.performClick();
        // The job name is the app name with "Print" appended directly, with no space between.
        assertEquals(activity.getString(R.string.app_name) + "Print", PrintManagerShadow.jobName);
        assertNotNull(PrintManagerShadow.adapter);

        // The server's PDF: an off-screen page loads its address; the download it starts goes to the
        // DownloadManager (the engine stand-in reports the download the server's answer would start).
        activity.viewBinding.share.performClick();
        WebView offScreen = WebEngineShadow.lastUrlLoad;
        String url = shadowOf(offScreen).getLastLoadedUrl();
        // The off-screen page must load the fixed getPDF.php path under the base address held in
        // the dgcv.server system property.
        assertEquals(System.getProperty("dgcv.server") + "/MyBegin/getPDF.php", url);
        // Calling the recorded DownloadListener by hand plays back the server's attachment answer;
        // the filename in its Content-Disposition is what the destination check below expects.
        shadowOf(offScreen).getDownloadListener().onDownloadStart(url, "", "attachment; filename=\"Ada.pdf\"", "application/pdf", 1000);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = null;
        // The id of the single request is not known here and ShadowDownloadManager is read by id,
        // so ids 0 to 99 are tried until one returns a request.
        for (long id = 0; request == null && id < 100; id++) request = downloads.getRequest(id);
        assertEquals(Uri.parse(url), shadowOf(request).getUri());
        // The destination name comes from the Content-Disposition filename, not from the URL's
        // last segment, getPDF.php.
        assertEquals("Ada.pdf", shadowOf(request).getDestination().getLastPathSegment());
    }
}
