/*
 * Exercises the layout screens against the stub server and the local database: LayoutViewActivity
 * downloads, uses, updates and deletes one layout, MoreLayoutActivity lists one category's
 * layouts, and LayoutSelectionActivity saves a pick onto a document. Helpers save documents and
 * layouts directly, open screens and wait out their loading flags, and tap through option lists.
 * The static field offered carries the titles that use() saw back to the test.
 */
package com.bridalor.dgcv.UI.Activity;

import static com.bridalor.dgcv.TestSupport.layOut;
import static com.bridalor.dgcv.TestSupport.pick;
import static com.bridalor.dgcv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.resume.DocumentSettings;
import app.resume.Resume2;
import resume.db.ResumeDatabase;
import stubs.server.AppServer;

/** The layout screens: one layout (use, update, delete), a category's layouts, picking a document's layout. */
@RunWith(RobolectricTestRunner.class)
public class LayoutJobsTest {

    /**
     * The server must be up before any screen that downloads is opened.
     */
    @Before
    public void setUp() throws Exception {
        AppServer.start();
    }

    /**
     * Returns jobTitle because the generated document id is kept in that field.
     */
    private static String saveDocument(String type, String name) {
        Resume2 document = new Resume2();
        document.setJobTitle(ResumeDatabase.generateUniqueId("MI"));
        document.setName(name);
        document.type = type;
        assertTrue(new ResumeDatabase(0).saveProfileData(document, false, false));
        return document.jobTitle;
    }

    /**
     * The layout's type is kept in textColor, which is the field the category screen's results are
     * checked against.
     */
    private static void storeLayout(String id, String type, float version) {
        DocumentSettings layout = new DocumentSettings(id, id, "", "", "", 0);
        layout.textColor = type;
        layout.version = version;
        assertTrue(new ResumeDatabase(0).saveLayout(layout, false));
    }

    /** Lays a list out (Robolectric measures no dialog or off-screen list) and returns its rows. */
    private static List<View> rows(RecyclerView list) {
        layOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /**
     * Waits until the screen's isLoading flag clears, so the download and the database write are
     * done.
     */
    private static LayoutViewActivity open(String layoutId) {
        LayoutViewActivity activity = Robolectric.buildActivity(LayoutViewActivity.class,
                new Intent().putExtra("get layout id", layoutId)).setup().get();
        waitFor(() -> !activity.isLoading);
        return activity;
    }

    /**
     * Overwritten by each use() call with the option titles that were shown.
     */
    private static List<String> offered;

    /** Taps "use this layout" and picks the row with this title in the list it opens. */
    private static Intent use(LayoutViewActivity activity, String title) {
        // The tap opens a list of documents; pick selects the row with the given title and returns
        // every title offered.
        activity.binding.useButton.performClick();
        offered = pick(activity, "tage", title);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void layoutIsDownloadedThenUsedForANewOrAnExistingDocumentAndDeleted() {
        // One letter and one CV are saved, but only the letter should be offered for a
        // cover-letter layout.
        String letter = saveDocument("COVER_LATTER", "My letter");
        saveDocument("CV", "My CV");
        // The layout is not stored yet, so opening it downloads it and stores it locally.
        LayoutViewActivity activity = open("COVER_LATTER_3");
        DocumentSettings stored = new ResumeDatabase(0).loadLayout("COVER_LATTER_3");
        assertEquals("COVER LATTER 3", stored.title);
        assertEquals("COVER LATTER 3", activity.binding.titleView.getText().toString());
        // A freshly downloaded layout shows use and hides update.
        assertEquals(View.VISIBLE, activity.binding.useButton.getVisibility());
        assertEquals(View.GONE, activity.binding.updateButton.getVisibility());

        // "Create New" saves a new document of the layout's type with the layout id in address and
        // opens its edit screen.
        Intent editor = use(activity, "Create New");
        assertEquals(List.of("My letter", "Create New"), offered);
        assertEquals(PersonalizeEditeActivity.class.getName(), editor.getComponent().getClassName());
        Resume2 created = new ResumeDatabase(0).loadProfile(editor.getStringExtra("profile id"), false);
        assertEquals("COVER_LATTER", created.type);
        assertEquals("COVER_LATTER_3", created.address);

        // Choosing an existing document opens the viewer for it with this layout.
        Intent viewer = use(activity, "My letter");
        assertEquals(ResumeViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(letter, viewer.getStringExtra("resum send eid"));
        assertEquals("COVER_LATTER_3", viewer.getStringExtra("layout id"));

        // After delete the local copy is gone, so use hides and update shows.
        activity.binding.deleteButton.performClick();
        assertNull(new ResumeDatabase(0).loadLayout("COVER_LATTER_3"));
        assertEquals(View.GONE, activity.binding.useButton.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.updateButton.getVisibility());
    }

    @Test
    public void anOlderStoredLayoutOffersTheServersNewerVersion() {
        // A stored version of 0.5 is older than the server's 1, so update must show.
        storeLayout("CV_3", "CV", 0.5f);
        LayoutViewActivity activity = open("CV_3");
        assertEquals(View.VISIBLE, activity.binding.updateButton.getVisibility());
        activity.binding.updateButton.performClick();
        // Waits until the database holds version 1. The second wait makes sure loading has settled
        // before the button is checked.
        waitFor(() -> !activity.isLoading && new ResumeDatabase(0).loadLayout("CV_3").version == 1f);
        waitFor(() -> !activity.isLoading);
        assertEquals(View.GONE, activity.binding.updateButton.getVisibility());
    }

    @Test
    public void categoryScreenListsItsTypesLayoutsAndOpensOne() {
        // "Search" carries the type to match and "tilte" the title to show.
        MoreLayoutActivity activity = Robolectric.buildActivity(MoreLayoutActivity.class,
                new Intent().putExtra("Search", "RESUME").putExtra("tilte", "Resume")).setup().get();
        waitFor(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        assertEquals("Resume", activity.binding.titleView.getText().toString());
        // The server offers four layouts of type RESUME, and every one must match the searched
        // type.
        assertEquals(4, activity.layoutItems.size());
        for (Object layout : activity.layoutItems) assertEquals("RESUME", ((DocumentSettings) layout).textColor);

        // The second row is RESUME_2; opening it finishes the category screen.
        rows(activity.binding.layoutRecyclerView).get(1).performClick();
        assertTrue(activity.isFinishing());
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(LayoutViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("RESUME_2", open.getStringExtra("get layout id"));
    }

    @Test
    public void categoryScreenWithNoMatchingLayoutsStopsLoadingAndListsNone() {
        // A type with no matches must still hide the progress bar and leave the list empty.
        MoreLayoutActivity activity = Robolectric.buildActivity(MoreLayoutActivity.class,
                new Intent().putExtra("Search", "Nothing like this").putExtra("tilte", "Nothing")).setup().get();
        waitFor(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        assertTrue(activity.layoutItems.isEmpty());
    }

    @Test
    public void layoutSelectionListsTheStoredLayoutsOfTheTypeAndSavesThePick() {
        // One stored layout per type; the selection screen filters by "type id", so only RESUME_1
        // is listed.
        storeLayout("CV_1", "CV", 1f);
        storeLayout("RESUME_1", "RESUME", 1f);
        String id = saveDocument("RESUME", "My resume");
        LayoutSelectionActivity activity = Robolectric.buildActivity(LayoutSelectionActivity.class,
                new Intent().putExtra("resume id reseave", id).putExtra("type id", "RESUME")).setup().get();
        List<View> rows = rows(activity.binding.layoutRecyclerView);
        assertEquals(1, rows.size());
        rows.get(0).performClick();
        // The pick is saved into the document's address field and the screen closes.
        assertEquals("RESUME_1", new ResumeDatabase(0).loadProfile(id, false).address);
        assertTrue(activity.isFinishing());
    }
}
