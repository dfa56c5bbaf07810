/*
 * Checks the beta page's WebView and what its script can reach. After setup, the JavaScript
 * interface registered as "Android" is taken from the view's shadow and called directly, as the
 * page's script would call it. Files it saves land in a "DGCV" folder under the app's files
 * directory. Then button4 writes the page out as a PDF into the same folder.
 */
package com.bridalor.dgcv.Beta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.bridalor.dgcv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.web.FileDownloadBridge;

/** The beta page, its script's download bridge and the page's PDF capture. */
@RunWith(RobolectricTestRunner.class)
public class BetaJobsTest {

    @Test
    public void bridgeSavesTheFilesThePageHandsOverAndThePageIsCapturedAsPdf() throws Exception {
        BetaActivity activity = Robolectric.buildActivity(BetaActivity.class).setup().get();
        // Runs work posted while the activity was set up before the settings and the interface are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        FileDownloadBridge bridge = (FileDownloadBridge) shadowOf(activity.webView).getJavascriptInterface("Android");
        // The bridge takes Base64 bytes and a bare name, and adds ".pdf" itself: "offer" is read
        // back as DGCV/offer.pdf.
        bridge.downloadFile(Base64.encodeToString("%PDF-1.4 beta".getBytes(), Base64.DEFAULT), "offer");
        File folder = new File(activity.getFilesDir(), "DGCV");
        assertEquals("%PDF-1.4 beta", new String(Files.readAllBytes(new File(folder, "offer.pdf").toPath())));
        // A name with "../" must not place a file one level up, directly in the files directory.
        bridge.downloadFile(Base64.encodeToString("x".getBytes(), Base64.DEFAULT), "../outside");
        assertFalse(new File(activity.getFilesDir(), "outside.pdf").exists());

        // Robolectric's web view measures 0 x 0: it is given the size a device's layout gives it
        activity.webView.setRight(320);
        // Without a size, the capture would have no area to draw.
        activity.webView.setBottom(400);
        activity.findViewById(R.id.button4).performClick();
        byte[] pdf = Files.readAllBytes(new File(folder, "contratoPdf.pdf").toPath());
        assertEquals("%PDF", new String(pdf, 0, 4));
        // ISO-8859-1 maps every byte to one char, so the binary PDF survives the text search. The
        // image subtype shows the page went in as a picture.
        assertTrue(new String(pdf, "ISO-8859-1").contains("/Subtype/Image"));
    }
}
