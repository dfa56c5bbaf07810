/*
 * Exercises the two personalize screens, PersonalizeEditeActivity and PersonalizeActivity, for
 * documents saved straight into ResumeDatabase. Each test opens a screen for a document id, drives
 * its rows, menu and buttons, then checks the started intents, the stored document and the uploads
 * the stub server records. Leaving a screen with back saves the edited name and starts an upload
 * off the main thread, which the tests poll for. Menu entries are chosen through the shared pick
 * helper by their "tage" text, which also returns the full option list.
 */
package com.bridalor.dgcv.UI.Activity;

import static com.bridalor.dgcv.TestSupport.pick;
import static com.bridalor.dgcv.TestSupport.pull;
import static com.bridalor.dgcv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridalor.dgcv.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.resume.DocumentSettings;
import app.resume.Resume2;
import app.web.CipherHelper;
import resume.db.ResumeDatabase;
import stubs.server.AppServer;

/** The personalize screens (overview of one document, its menu, language, upload on leave). */
@RunWith(RobolectricTestRunner.class)
public class PersonalizeJobsTest {

    /**
     * The server must be running, because leaving a screen uploads to it.
     */
    @Before
    public void setUp() throws Exception {
        AppServer.start();
    }

    /** A document saved the way the home screen's create-a-document saves it, with a first name. */
    private static String newDocument(String type) {
        return newDocument(type, null);
    }

    /**
     * Address holds the layout id (null when none is given) and jobTitle holds the generated id.
     * Phone copies the creation timestamp. The first name is set in both sections so the profile
     * row has a value to expand.
     */
    private static String newDocument(String type, String layout) {
        Resume2 doc = new Resume2();
        doc.setAddress(layout);
        doc.setJobTitle(ResumeDatabase.generateUniqueId("MI"));
        doc.setEmail(ResumeDatabase.currentDateTime());
        doc.phone = doc.email;
        doc.type = type;
        doc.setName("My " + type);
        doc.photoSection.profile.firstName = "Ada";
        doc.exporter.profile.firstName = "Ada";
        assertTrue(new ResumeDatabase(0).saveProfileData(doc, false, true));
        return doc.jobTitle;
    }

    private static Resume2 stored(String id) {
        return new ResumeDatabase(0).loadProfile(id, true);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static <T extends Activity> T open(Class<T> screen, String id) {
        Intent intent = new Intent().putExtra("profile id", id);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idles one second so the screen's loading work lands before the test reads it.
        idle(1);
        return activity;
    }

    /**
     * Gives the short class name and one extra as one string, for example
     * ".UI.Activity.ResumeViewActivity" then a space and the id.
     */
    private static String next(Activity activity, String extra) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getShortClassName() + " " + intent.getExtras().get(extra);
    }

    /**
     * Every child must contain a TextView with the given id, or the cast fails.
     */
    private static List<String> texts(ViewGroup group, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            texts.add(((TextView) child.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The last upload of this document the server holds, or null. */
    private static Map<String, String> upload(String id) {
        // Scans every upload and keeps the last match, so a later upload of the same id wins;
        // returns null when there is none.
        Map<String, String> found = null;
        for (Map<String, String> upload : AppServer.uploads()) {
            if (id.equals(upload.get("MainId"))) found = upload;
        }
        return found;
    }

    @Test
    public void editeScreenListsSectionsExpandsThemAndOpensEditorsPreviewAndLayouts() {
        String id = newDocument("CV");
        PersonalizeEditeActivity activity = open(PersonalizeEditeActivity.class, id);
        // The title shown comes from the type, so "CV" reads "Curriculum Vitae".
        assertEquals("Curriculum Vitae", activity.binding.titleText.getText().toString());
        assertEquals("My CV", activity.binding.detailsField.getText().toString());
        // With no layout the preview image is the default CV drawable.
        assertEquals(R.drawable.def_cv, shadowOf(activity.binding.imageView.getDrawable()).getCreatedFromResId());
        assertTrue(activity.binding.detailsField.isShown() && activity.binding.cardView.isShown());
        LinearLayout rows = activity.binding.itemViewLayout;
        assertEquals(List.of("Profile", "Photo", "Education", "Skill", "Languages", "Experience", "Interests", "Project",
                "Reference", "Signature", "Certifications", "Achievement", "Additional Details"), texts(rows, R.id.TextV15f));

        // a row expands to the section's values, and folds again
        View profile = rows.getChildAt(0);
        // The first click fills the values container; the second click empties it again.
        LinearLayout values = profile.findViewById(R.id.linear_text);
        profile.performClick();
        assertEquals("First name : Ada", ((TextView) values.getChildAt(0)).getText().toString());
        profile.performClick();
        assertEquals(0, values.getChildCount());

        // The row's more button opens the editor for that section, here the profile.
        profile.findViewById(R.id.imageButton_more).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(id, editor.getStringExtra("set data id"));
        assertEquals(R.string.MyProfile, editor.getIntExtra("set res type", 0));
        // The floating button opens the viewer, and the card opens layout selection for this
        // document's id.
        activity.binding.fab.performClick();
        assertEquals(".UI.Activity.ResumeViewActivity " + id, next(activity, "resum send eid"));
        activity.binding.cardView.performClick();
        assertEquals(".UI.Activity.LayoutSelectionActivity " + id, next(activity, "resume id reseave"));
    }

    @Test
    public void editeScreenSwitchesCvAndResumeRefreshesAndUploadsOnLeave() throws Exception {
        String id = newDocument("CV");
        PersonalizeEditeActivity activity = open(PersonalizeEditeActivity.class, id);
        // The footer toggles the type between CV and RESUME and resets the layout to "DEFAULT".
        activity.binding.footerLayout.performClick();
        assertEquals("RESUME", stored(id).type);
        assertEquals("DEFAULT", stored(id).address);
        assertEquals("Resume", activity.binding.titleText.getText().toString());
        activity.binding.footerLayout.performClick();
        assertEquals("CV", stored(id).type);

        // pull to refresh shows what the database holds now
        Resume2 doc = stored(id);
        doc.setName("Renamed elsewhere");
        new ResumeDatabase(0).saveProfileData(doc, true, false);
        activity.binding.refreshLayout.setRefreshing(true);
        pull(activity.binding.refreshLayout);
        assertEquals("Renamed elsewhere", activity.binding.detailsField.getText().toString());
        assertFalse(activity.binding.refreshLayout.isRefreshing());

        activity.binding.detailsField.setText("Ada's CV");
        // Back saves the typed name, closes the screen and starts the upload.
        activity.onBackPressed();
        assertEquals("Ada's CV", stored(id).name);
        assertTrue(activity.isFinishing());
        waitFor(() -> upload(id) != null);
        Map<String, String> upload = upload(id);
        // This screen's upload goes to "collection" with the document's type and layout.
        assertEquals("collection", upload.get("to"));
        assertEquals("CV", upload.get("ProfileType"));
        assertEquals("DEFAULT", upload.get("LayoutId"));
        // the app sends the cipher text unencoded in the form body, so its '+' arrive as spaces
        JSONObject json = new JSONObject(new CipherHelper().decrypt(upload.get("PostData").replace(' ', '+')));
        assertTrue(json.toString(), json.toString().contains("Ada"));
    }

    @Test
    public void editeMenuConvertsDuplicatesReportsAndDeletes() {
        // A RESUME document, so the menu's first entry converts it to a CV.
        String id = newDocument("RESUME");
        PersonalizeEditeActivity activity = open(PersonalizeEditeActivity.class, id);
        activity.binding.deleteButton.performClick();
        assertEquals(List.of("Resume To CV", "Duplicate", "Delete", "Error !"), pick(activity, "tage", "Resume To CV"));
        assertEquals("CV", stored(id).type);

        activity.binding.deleteButton.performClick();
        pick(activity, "tage", "Error !");
        // The report names the listener class through the "ddp agge" extra.
        assertEquals(".UI.Activity.FeedbackActivity ui.screens.DialogActionListener", next(activity, "ddp agge"));

        // Duplicate adds one document and closes the screen, so a fresh screen is opened for the
        // delete.
        int before = new ResumeDatabase(0).loadAllProfiles().size();
        activity.binding.deleteButton.performClick();
        pick(activity, "tage", "Duplicate");
        assertEquals(before + 1, new ResumeDatabase(0).loadAllProfiles().size());
        assertTrue(activity.isFinishing());

        PersonalizeEditeActivity again = open(PersonalizeEditeActivity.class, id);
        again.binding.deleteButton.performClick();
        pick(again, "tage", "Delete");
        // After delete the load still returns an object, but with no id in jobTitle.
        assertEquals(null, stored(id).jobTitle);
        assertTrue(again.isFinishing());
    }

    @Test
    public void overviewShowsCardsPicksLanguageOpensEditorsAndUploadsOnLeave() throws Exception {
        // Nothing in the app starts PersonalizeActivity: it is started here as the other screen is.
        // a layout chosen from the server's catalogue: its picture is the preview
        String picture = System.getProperty("dgcv.server") + "/image/COVER_LATTER_1.png";
        // The layout's picture points at the stub server, so the screen can download a real
        // bitmap.
        assertTrue(new ResumeDatabase(0).saveLayout(new DocumentSettings("COVER_LATTER_1", "Cover letter 1", "", picture, "", 0), false));
        String id = newDocument("COVER_LATTER", "COVER_LATTER_1");
        // Creation fetches the picture into the cache; resuming reads it back once written (read while
        // still being written, Robolectric's decoder throws where a device's gives null).
        ActivityController<PersonalizeActivity> controller = Robolectric.buildActivity(PersonalizeActivity.class,
                new Intent().putExtra("profile id", id)).create().start();
        PersonalizeActivity activity = controller.get();
        waitFor(() -> activity.binding.resumeImage.getDrawable() instanceof BitmapDrawable);
        controller.postCreate(null).resume().visible();
        idle(1);
        // The decoded bitmap must be 90 pixels wide.
        assertEquals(90, ((BitmapDrawable) activity.binding.resumeImage.getDrawable()).getBitmap().getWidth());
        assertEquals("Cover Letter", activity.binding.title.getText().toString());
        // The five cover-letter cards are split between the two columns, three in the even one and
        // two in the odd one.
        assertEquals(List.of("Personal Details", "Latter Header", "Closing"), texts(activity.binding.evenLayout, R.id.section_card_title));
        assertEquals(List.of("Recipient", "Letter Body"), texts(activity.binding.oddLayout, R.id.section_card_title));

        // The first odd card is Recipient, so the editor gets the MyRecipient section type.
        activity.binding.oddLayout.getChildAt(0).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(id, editor.getStringExtra("set data id"));
        assertEquals(R.string.MyRecipient, editor.getIntExtra("set res type", 0));
        activity.binding.floatingButton.performClick();
        assertEquals(".UI.Activity.ResumeViewActivity " + id, next(activity, "resum send eid"));
        activity.binding.formatCard.performClick();
        // Unlike the edit screen, this screen passes the document's type to layout selection, not
        // its id.
        assertEquals(".UI.Activity.LayoutSelectionActivity COVER_LATTER", next(activity, "type id"));

        activity.binding.selectLang.performClick();
        // Picking HINDI is stored as "HI" in summary when the screen is left.
        assertEquals(List.of("ENGLISH", "GUJARATI", "HINDI", "Urdu"), pick(activity, "tage", "HINDI"));
        activity.binding.profileName.setText("Letter to ACME");
        activity.onBackPressed();
        assertEquals("HI", stored(id).summary);
        assertEquals("Letter to ACME", stored(id).name);
        waitFor(() -> upload(id) != null);
        assertEquals("COVER_LATTER", upload(id).get("ProfileType"));
    }

    @Test
    public void overviewMenuConvertsDuplicatesReportsAndDeletes() {
        String id = newDocument("CV");
        PersonalizeActivity activity = open(PersonalizeActivity.class, id);
        activity.binding.moreButton.performClick();
        // Converting changes the type to RESUME and closes the screen, so it is reopened for the
        // next steps.
        assertEquals(List.of("CV to Resume", "Duplicate", "Delete", "Error !"), pick(activity, "tage", "CV to Resume"));
        assertEquals("RESUME", stored(id).type);
        assertTrue(activity.isFinishing());

        activity = open(PersonalizeActivity.class, id);
        activity.binding.moreButton.performClick();
        pick(activity, "tage", "Error !");
        // This screen reports with its own listener class name.
        assertEquals(".UI.Activity.FeedbackActivity app.handlers.PersonalizeDialogListener", next(activity, "ddp agge"));
        int before = new ResumeDatabase(0).loadAllProfiles().size();
        activity.binding.moreButton.performClick();
        pick(activity, "tage", "Duplicate");
        // Duplicate adds one document; the screen is reopened before the delete.
        assertEquals(before + 1, new ResumeDatabase(0).loadAllProfiles().size());

        activity = open(PersonalizeActivity.class, id);
        activity.binding.moreButton.performClick();
        pick(activity, "tage", "Delete");
        assertEquals(null, stored(id).jobTitle);
        assertTrue(activity.isFinishing());
    }
}
