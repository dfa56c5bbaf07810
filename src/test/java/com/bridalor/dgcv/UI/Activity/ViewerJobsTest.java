/*
 * Tests render saved documents in ResumeViewActivity and check the result. Each test saves a
 * document to ResumeDatabase, opens the viewer with the document id and layout id as intent
 * extras, and reads back, through the WebView shadow, the HTML the viewer loaded. Catalogue
 * layouts come from the stub server's GETLAYOUT JSON and are stored with saveLayout. Library files
 * are fetched by FileDownloadTask and recorded in its FileDatabase. Native graphics mode lets the
 * zoom test draw a real snapshot bitmap of the page.
 */
package com.bridalor.dgcv.UI.Activity;

import static com.bridalor.dgcv.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.WebEngineShadow;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Pattern;

import app.document.ListDialogFragment;
import app.document.MenuItem2;
import app.fileloader.FileDatabase;
import app.fileloader.FileDownloadTask;
import app.fileloader.FileRecord;
import app.resume.DocumentSettings;
import app.resume.Resume2;
import app.text.ErrorEncoder;
import resume.db.ResumeDatabase;
import stubs.server.AppServer;

/** Viewing a document: its JSON rendered into the chosen layout's page, progress, errors, zoom. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebEngineShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerJobsTest {

    @Before
    public void setUp() throws Exception {
        // The stub server supplies the layout catalogue, templates, library files and pictures
        // these tests fetch.
        AppServer.start();
    }

    /** Saves a résumé with a name and summary on the given layout; returns its id. */
    public static String saveResume(String layout) {
        // The jobTitle of the saved document is what the helpers return and what view() passes as
        // the document id.
        Resume2 doc = Editors.document("RESUME");
        doc.setName("Ada");
        // The layout id is handed to setAddress before saving, and the same id is later given to
        // view().
        doc.setAddress(layout);
        doc.exporter.profile.firstName = "Ada";
        doc.exporter.profile.summary = "Writes engines";
        // Asserting the save makes a failed write stop the test here rather than later inside the
        // viewer.
        assertTrue(new ResumeDatabase(0).saveProfileData(doc, false, true));
        return doc.jobTitle;
    }

    /** Saves a document of this type holding the given text in one of its fields. */
    private static String saveDocument(String type, String text) {
        Resume2 doc = Editors.document(type);
        doc.setName(type);
        // The same text goes into three sections, so one helper serves CV, cover letter and bio
        // data; the test only checks that the page contains the text.
        doc.photoSection.profile.firstName = text;
        doc.profileSection.recipient.hiringName = text;
        doc.education.header.title = text;
        assertTrue(type, new ResumeDatabase(0).saveProfileData(doc, false, true));
        return doc.jobTitle;
    }

    /** Opens the viewer as the app does and lets it render and lay out. */
    public static ResumeViewActivity view(String id, String layout) {
        // The viewer reads the document id under "resum send eid" and the layout under "layout
        // id".
        Intent intent = new Intent().putExtra("resum send eid", id).putExtra("layout id", layout);
        ResumeViewActivity activity = Robolectric.buildActivity(ResumeViewActivity.class, intent).setup().get();
        page(activity);
        // After the page is loaded, two seconds of main-looper time let posted rendering and
        // layout finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /** The HTML the viewer handed to its WebView. */
    public static String page(ResumeViewActivity activity) {
        ShadowWebView web = shadowOf(activity.viewBinding.webW);
        // The helper polls until loadDataWithBaseURL has been called; since only the latest call
        // is kept, a later render replaces an earlier one.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void defaultLayoutShowsTheDocumentItsProgressAndErrors() {
        ResumeViewActivity activity = view(saveResume("DEFAULT"), "DEFAULT");
        String html = page(activity);
        // "var json" in the page shows the document data is placed in a script variable for the
        // template to read.
        assertTrue(html, html.contains("Writes engines") && html.contains("var json"));
        assertEquals(activity.getString(R.string.resume), activity.viewBinding.titleAppName.getText().toString());
        // The raw HTML, the JSON and the console page all carry the document, which is checked in
        // the views that show them.
        assertEquals(html, activity.viewBinding.rusDisep.getText().toString());
        assertTrue(activity.viewBinding.textJson.getText().toString().contains("Writes engines"));
        assertTrue(shadowOf(activity.viewBinding.webConsole).getLastLoadDataWithBaseURL().data.contains("Writes engines"));

        assertEquals(View.GONE, activity.viewBinding.reseProg.getVisibility());
        assertEquals(View.GONE, activity.viewBinding.progressBar.getVisibility());
        // Calling the chrome client directly stands for a script error on the page; the console
        // text shows it as line number, " : ", message, for example "7 : json is not defined".
        shadowOf(activity.viewBinding.webW).getWebChromeClient().onConsoleMessage(
                new ConsoleMessage("json is not defined", "", 7, ConsoleMessage.MessageLevel.ERROR));
        assertTrue(activity.viewBinding.textConsole.getText().toString().contains("7 : json is not defined"));
    }

    @Test
    public void eachDocumentTypeRendersOnItsBuiltInPage() {
        // types and titles are parallel: each type's built-in page uses the type as its title, and
        // the toolbar shows the matching string.
        String[] types = {"CV", "COVER_LATTER", "BIO_DATA"};
        int[] titles = {R.string.cv, R.string.cover_latter, R.string.bio_data};
        for (int i = 0; i < types.length; i++) {
            ResumeViewActivity activity = view(saveDocument(types[i], "Grace " + types[i]), "DEFAULT");
            String html = page(activity);
            assertTrue(html, html.contains("<title>" + types[i] + "</title>") && html.contains("Grace " + types[i]));
            assertEquals(activity.getString(titles[i]), activity.viewBinding.titleAppName.getText().toString());
        }
    }

    /** Stores the catalogue's (GETLAYOUT) first résumé layout, free or paid, as the app keeps a chosen layout; returns its id. */
    public static String storeCatalogueLayout(boolean paid) throws Exception {
        // MyApp.getApi builds the GETLAYOUT address, and ErrorEncoder.getJson fetches it and
        // returns the JSON array text.
        JSONArray catalogue = new JSONArray(new ErrorEncoder().getJson(new MyApp().getApi("", "GETLAYOUT")));
        for (int i = 0; i < catalogue.length(); i++) {
            JSONObject row = catalogue.getJSONObject(i);
            // A row is paid when prim_lay is not "0": with paid false, the first RESUME row whose
            // prim_lay is "0" matches; with paid true, the first RESUME row with any other value
            // matches.
            if (row.getString("lay_typ").equals("RESUME") && paid != row.getString("prim_lay").equals("0")) {
                DocumentSettings layout = new DocumentSettings(row.getString("lay_id"), row.getString("tit"), row.getString("lay_link"),
                        row.getString("ima_link"), row.getString("desc"), Integer.parseInt(row.getString("prim_lay")));
                layout.textColor = "RESUME";
                assertTrue(new ResumeDatabase(0).saveLayout(layout, false));
                return layout.layout;
            }
        }
        // The test fails when the catalogue has no matching résumé layout.
        throw new AssertionError("no layout");
    }

    private static int count(String text, String part) {
        // A split limit of -1 keeps trailing empty strings, so the part count minus one is the
        // number of matches even at the end; "abab" split on "ab" gives three parts, so 2.
        // Pattern.quote makes the part match literally.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void catalogueLayoutRendersItsTemplateWithTheUpdatedLibraries() throws Exception {
        String layout = storeCatalogueLayout(false);
        String id = saveResume(layout);
        ResumeViewActivity activity = view(id, layout);
        String html = page(activity);
        assertTrue(html, html.contains("getElementById('doc')") && html.contains("Writes engines"));
        // Before the library update the render function is defined once in the page.
        assertEquals(1, count(html, "function dgcvRender"));

        // "Library Update" (a settings-menu key the built menu does not list) fetches getLib()'s files.
        activity.viewBinding.fixEdite.performClick();
        // Idling shows the menu dialog, so it can be found by its "tage" tag.
        shadowOf(Looper.getMainLooper()).idle();
        ListDialogFragment menu = (ListDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tage");
        menu.listener.onItemClick(new MenuItem2(0, "Library Update", "Library Update"));
        File script = new File(activity.getFilesDir(), "FileLoc/dgcv_render.js");
        // The progress bar going back to GONE marks the end of the library download.
        waitFor(() -> activity.viewBinding.progressBar.getVisibility() == View.GONE);
        assertTrue(script.exists() && new File(activity.getFilesDir(), "FileLoc/dgcv_style.css").exists());
        FileDatabase files = new FileDownloadTask(activity).database;
        // The record's sdPath points at the file written under FileLoc, so the database and the
        // disk agree.
        assertEquals(script.getPath(), files.findRecord("dgcv_render").sdPath);
        assertTrue(files.hasRecord("dgcv_style"));

        html = page(view(id, layout));
        // Once the library is stored, reopening the viewer puts its render function in the page a
        // second time, so the count is 2.
        assertEquals(2, count(html, "function dgcvRender"));

        // A layout whose template cannot be had shows the built-in page.
        assertTrue(new ResumeDatabase(0).saveLayout(new DocumentSettings("GONE_1", "Gone",
                System.getProperty("dgcv.server") + "/layout/GONE_1.html", "", "", 0), false));
        html = page(view(id, "GONE_1"));
        assertTrue(html, html.contains("<title>RESUME</title>") && html.contains("Writes engines"));
    }

    @Test
    public void aNewerLibraryVersionIsFetchedAndStoredAsServed() throws Exception {
        String server = System.getProperty("dgcv.server");
        Context context = RuntimeEnvironment.getApplication();
        String link = server + "/lib/dgcv_render.js";
        // load(name, link, type, version) returns the stored FileRecord; asking for "1.0" and then
        // "2.0" must leave a record at the requested version.
        assertEquals("1.0", new FileDownloadTask(context).load("dgcv_render", link, "js", "1.0").version);
        FileRecord updated = new FileDownloadTask(context).load("dgcv_render", link, "js", "2.0");
        assertEquals("2.0", updated.version);
        // A new FileDownloadTask reads the same database, which shows the version was stored and
        // not only returned.
        assertEquals("2.0", new FileDownloadTask(context).database.findRecord("dgcv_render").version);

        // A picture is kept byte for byte.
        String picture = server + "/image/" + storeCatalogueLayout(false) + ".png";
        File file = new File(context.getFilesDir(), "picture.png");
        assertTrue(FileDownloadTask.downloadTo(file, picture));
        try (InputStream served = new URL(picture).openStream()) {
            // The bytes the server sends and the bytes written to disk must be equal.
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
    }

    @Test
    public void touchingThePageZoomsASnapshotAndTheZoomButtonGoesBack() {
        ResumeViewActivity activity = view(saveResume("DEFAULT"), "DEFAULT");
        WebView web = activity.viewBinding.webW;
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is enough to swap the WebView for the zoom view.
        web.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, activity.viewBinding.zoomLinearLayout.getVisibility());
        assertEquals(View.GONE, activity.viewBinding.webScroll.getVisibility());
        // The snapshot shown in the zoom view must be the same size as the WebView it was drawn
        // from.
        Bitmap shot = ((BitmapDrawable) activity.viewBinding.placholder.getDrawable()).getBitmap();
        assertEquals(web.getWidth(), shot.getWidth());
        assertEquals(web.getHeight(), shot.getHeight());
        assertEquals(Color.WHITE, shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));

        // The zoom button reverses the swap: the zoom view hides and the scrolling page returns.
        activity.viewBinding.zoom.performClick();
        assertEquals(View.GONE, activity.viewBinding.zoomLinearLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.viewBinding.webScroll.getVisibility());
    }
}
