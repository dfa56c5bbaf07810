/*
 * Drives the CV dashboard (ProfileItemActivity) and the screens it opens, using Robolectric
 * activities, the stub AppServer and the local ResumeDatabase. A CV is made by quick-create or
 * saved directly; its id then travels as an intent extra into the editor, the viewer and the
 * layout picker. Each assertion reads the result back from the database or from the next started
 * intent. The tests run against database and server state shared across the run. Uploads and
 * backups happen off the main thread, so the tests poll with waitFor instead of asserting once.
 */
package com.bridalor.dgcv.UI.Activity;

import static com.bridalor.dgcv.TestSupport.layOut;
import static com.bridalor.dgcv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridalor.dgcv.Main.MainActivity;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Dialog.Dialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.handlers.ProfileItemSelectListener;
import app.resume.DocumentSettings;
import app.resume.Resume;
import app.resume.SectionItem;
import app.text.ErrorEncoder;
import config.ApiConfig;
import resume.db.ResumeDatabase;
import stubs.server.AppServer;

/** The CV dashboard (ProfileItemActivity), quick-create, the new-CV wizard, and the message and page-edit screens. */
@RunWith(RobolectricTestRunner.class)
public class CvDashboardTest {
    private FirebaseAuth auth;

    /**
     * Each test starts the stub server before anything that sends to it is built.
     */
    @Before
    public void setUp() throws Exception {
        AppServer.start();
        auth = FirebaseAuth.getInstance();
        auth.c();
    }

    /**
     * Pops the next intent the activity started and checks its target class; the intent is
     * returned so its extras can be checked or it can be used to build that screen.
     */
    private static Intent next(android.app.Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Collects the names of every CV in the database, so checks of "contains" see CVs left over
     * from earlier tests too.
     */
    private static List<String> cvNames() {
        List<String> names = new ArrayList<>();
        for (Object cv : new ResumeDatabase(0).loadAllCvs()) names.add(((Resume) cv).resumeName);
        return names;
    }

    private static int progress(View card) {
        return ((ProgressBar) card.findViewById(R.id.section_card_progress)).getProgress();
    }

    /** Opens the dashboard's "more" sheet and picks the entry at this position. */
    private static void more(ProfileItemActivity dashboard, int position) {
        dashboard.findViewById(R.id.imageButton_more).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = layOut(dashboard.dialogFragment.getView().findViewById(R.id.recycle_view));
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the dashboard for a CV id already in the database, passed under the same "resume id"
     * extra that quick-create puts.
     */
    private static ActivityController<ProfileItemActivity> dashboard(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileItemActivity.class).putExtra("resume id", id);
        return Robolectric.buildActivity(ProfileItemActivity.class, intent).setup();
    }

    @Test
    public void quickCreatedCvIsEditedFromItsCardsPreviewedRenamedAndUploadedOnLeave() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.folders);
        shadowOf(Looper.getMainLooper()).idle();
        main.get().findViewById(R.id.job_create).performClick();
        // Quick-create saves a CV and opens the dashboard for it; the new id is read from the
        // intent's extra.
        Intent open = next(main.get(), ProfileItemActivity.class);
        String id = open.getStringExtra("resume id");
        // The default name is "My Resume." plus today's date, for example "My Resume.05.03.2024".
        assertTrue(cvNames().contains("My Resume." + ResumeDatabase.formatDate("dd.MM.yyyy")));

        ActivityController<ProfileItemActivity> controller = Robolectric.buildActivity(ProfileItemActivity.class, open).setup();
        ProfileItemActivity dashboard = controller.get();
        ViewGroup even = dashboard.findViewById(R.id.profile_layout_even);
        ViewGroup odd = dashboard.findViewById(R.id.profile_layout_ode);
        // The section cards are split between two columns, and their total must be 13.
        assertEquals(13, even.getChildCount() + odd.getChildCount());

        // A card opens its section's editor; what is saved there shows on the card when the dashboard is back in focus.
        View skillCard = dashboard.findViewById(R.id.item_scroll_view).findViewWithTag(R.string.MySkill);
        skillCard.performClick();
        // The editor gets the CV's id under "set data id".
        Intent edit = next(dashboard, EditActivity.class);
        assertEquals(id, edit.getStringExtra("set data id"));
        ActivityController<EditActivity> editor = Robolectric.buildActivity(EditActivity.class, edit).setup();
        ((TextView) editor.get().findViewById(R.id.skill)).setText("Java");
        // Leaving the editor is what saves the typed skill.
        editor.pause().stop().destroy();
        // Returning focus to the dashboard makes it reload the CV and redraw its card progress.
        dashboard.onWindowFocusChanged(true);
        assertEquals(20, progress(dashboard.findViewById(R.id.item_scroll_view).findViewWithTag(R.string.MySkill)));
        // The main bar's expected value uses integer division: 20 / 13 is 1, from the one card at
        // 20 over 13 cards.
        assertEquals(20 / 13, ((ProgressBar) dashboard.findViewById(R.id.main_progress_bar)).getProgress());

        dashboard.findViewById(R.id.floating_resume_view).performClick();
        Intent view = next(dashboard, ResumeViewActivity.class);
        assertEquals(id, view.getStringExtra("resum send eid"));
        // With no layout picked yet the viewer is asked for "DEFAULT".
        assertEquals("DEFAULT", view.getStringExtra("layout id"));
        assertTrue(ViewerJobsTest.page(Robolectric.buildActivity(ResumeViewActivity.class, view).setup().get()).contains("Java"));
        // The layout card's pick is stored on the CV, adds no document and closes the picker; the viewer then uses it.
        assertTrue(new ResumeDatabase(0).saveLayout(new DocumentSettings("CV_4", "Advance CV 4", "", "", "", 0), false));
        // Counts the documents before the pick, to show that picking a layout adds none.
        int documents = new ResumeDatabase(0).loadAllProfiles().size();
        dashboard.findViewById(R.id.format_card_view).performClick();
        Intent layouts = next(dashboard, LayoutSelectionActivity.class);
        assertEquals(id, layouts.getStringExtra("resume id reseave"));
        LayoutSelectionActivity picker = Robolectric.buildActivity(LayoutSelectionActivity.class, layouts).setup().get();
        // The list is laid out first so that its rows exist as children.
        layOut(picker.binding.layoutRecyclerView).getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("CV_4", new ResumeDatabase(0).loadCv(id).layout);
        assertEquals(documents, new ResumeDatabase(0).loadAllProfiles().size());
        // The focus change makes the dashboard reload the CV, so the next viewer intent carries
        // the new layout.
        dashboard.onWindowFocusChanged(true);
        dashboard.findViewById(R.id.floating_resume_view).performClick();
        view = next(dashboard, ResumeViewActivity.class);
        assertEquals("CV_4", view.getStringExtra("layout id"));

        // Leaving renames the CV, sends it to the server and, with backup on and a user signed in, backs it up.
        FirebaseAuth.f(auth, auth.e.user("ada" + System.nanoTime() + "@mail.test", "Ada", true), null, true, true);
        // Turns backup on in the preferences that the leave path reads.
        new ApiConfig(21).putBoolean("back_up_is", true);
        ((TextView) dashboard.findViewById(R.id.cv_title)).setText("Ada CV");
        // Destroying the dashboard runs the leave path: it renames the CV and starts the upload
        // and the backup.
        controller.pause().stop().destroy();
        assertTrue(cvNames().contains("Ada CV"));
        // the viewer's exports are named after the CV
        assertEquals("Ada CV", Robolectric.buildActivity(ResumeViewActivity.class, view).setup().get().resume.name);
        // Polls until the server has recorded an upload to "cvsand" for this CV's id.
        waitFor(() -> AppServer.uploads().stream().anyMatch(u -> "cvsand".equals(u.get("to")) && id.equals(u.get("ResumeId"))));
        waitFor(() -> {
            // Asks the server for the GETDATA listing, built from the stored unique id and the
            // signed-in user's id, and waits until its JSON names this CV's dataId.
            String now = new ErrorEncoder("").getJson(new MyApp().getApi(new ApiConfig(21).getString("user_create_unq_id", ""), "GETDATA") + "&googleId=" + auth.a());
            return now != null && now.contains("\"dataId\":\"" + id + "\"");
        });
    }

    @Test
    public void moreMenuDuplicatesDeletesAndReports() {
        // The CV is saved directly with one skill so the dashboard has a real record to duplicate
        // and delete.
        Resume cv = new Resume();
        cv.mainId = ResumeDatabase.generateUniqueId("RE");
        cv.resumeName = "Mine";
        cv.date = ResumeDatabase.currentDateTime();
        cv.skills.add(new SectionItem("Java", 3));
        assertTrue(new ResumeDatabase(0).saveCv(cv, true, false));

        ActivityController<ProfileItemActivity> controller = dashboard(cv.mainId);
        more(controller.get(), 0);     // Duplicate
        // Duplicating closes the dashboard, so a fresh one is built for the next actions.
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertTrue(cvNames().contains("Mine Copy"));

        controller = dashboard(cv.mainId);
        more(controller.get(), 2);     // Error !
        // The feedback screen is told which listener reported the error through the "ddp agge"
        // extra.
        assertEquals(ProfileItemSelectListener.class.getName(),
                next(controller.get(), FeedbackActivity.class).getStringExtra("ddp agge"));
        more(controller.get(), 1);     // Delete
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // Deleting removes only the CV that was open; the copy stays.
        assertTrue(cvNames().contains("Mine Copy"));
        assertTrue(!cvNames().contains("Mine"));
    }

    @Test
    public void wizardWithoutPagesStillSavesOnStartAndOpensTheViewer() {
        // The wizard is given a layout id and has no pages to fill in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateNewCVActivity.class).putExtra("id_define_layout", "L1");
        CreateNewCVActivity wizard = Robolectric.buildActivity(CreateNewCVActivity.class, intent).setup().get();
        // With no pages both the back and the create buttons start hidden.
        assertEquals(View.GONE, wizard.findViewById(R.id.ButtonBack).getVisibility());
        assertEquals(View.GONE, wizard.findViewById(R.id.createResumeButton).getVisibility());
        wizard.findViewById(R.id.buttonNext).performClick();
        // Next has no page to move to, so the pager stays at 0.
        assertEquals(0, ((ViewPager) wizard.findViewById(R.id.ViewPageFragCreateCv)).getCurrentItem());
        // Each of the feedback, hint and help buttons opens FeedbackActivity.
        for (int button : new int[]{R.id.ImgButFeedback, R.id.ImgButHint, R.id.ImgButHelp}) {
            wizard.findViewById(button).performClick();
            next(wizard, FeedbackActivity.class);
        }
        // performClick runs the listener even on a GONE view, so create still saves and opens the
        // viewer.
        wizard.findViewById(R.id.createResumeButton).performClick();
        Intent view = next(wizard, ResumeViewActivity.class);
        Resume saved = new ResumeDatabase(0).loadCv(view.getStringExtra("resum send eid"));
        // The saved CV keeps the layout id passed in as "id_define_layout".
        assertEquals("L1", saved.layout);
        assertEquals("Save", ShadowToast.getTextOfLatestToast());
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void messageDialogShowsItsMessageAndCloses() {
        // The message is a static field, so it has to be set before the dialog is built.
        Dialog.message = "Saved";
        Dialog dialog = Robolectric.buildActivity(Dialog.class).setup().get();
        assertEquals("Saved", ((TextView) dialog.findViewById(R.id.textView_desc)).getText().toString());
        dialog.findViewById(R.id.imageButton).performClick();
        assertTrue(dialog.isFinishing());
        // Closing clears the static message, so a later dialog does not show it again.
        assertEquals("", Dialog.message);
    }
}
