/*
 * Robolectric tests of MainActivity's home tab (HomeFragment) and its my-documents tab
 * (JobFragment). AppServer is started before each test. Layouts and documents are seeded straight
 * into ResumeDatabase before the screens read them. The tests wait with TestSupport.waitFor until
 * the home progress view is gone, and pull runs a pull-to-refresh. Screens the UI opens are
 * checked by popping the next started intent from the activity's shadow, not by launching them, so
 * each click must be followed by exactly one read.
 */
package ui.home;

import static com.bridalor.dgcv.TestSupport.pull;
import static com.bridalor.dgcv.TestSupport.setOnline;
import static com.bridalor.dgcv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.dgcv.Main.MainActivity;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.LayoutViewActivity;
import com.bridalor.dgcv.UI.Activity.MoreLayoutActivity;
import com.bridalor.dgcv.UI.Activity.ProfileItemActivity;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.resume.DocumentSettings;
import app.resume.Resume2;
import resume.db.ResumeDatabase;
import stubs.server.AppServer;

/** The home tab's layout gallery and the my-documents tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Runs before every test, so each activity built below finds AppServer already started.
     */
    @Before
    public void setUp() throws Exception {
        AppServer.start();
    }

    /** A layout kept on the device as if downloaded. */
    static void storeLayout(String id, String type) {
        // The document type is stored in textColor; assertTypes reads it back from there. The
        // title becomes "Mine " plus the id, for example "Mine MINE_1", and the save must succeed.
        DocumentSettings layout = new DocumentSettings(id, "Mine " + id, "", "", "", 0);
        layout.textColor = type;
        layout.version = 1f;
        assertTrue(new ResumeDatabase(0).saveLayout(layout, false));
    }

    /**
     * The home tab is found by its fragment tag, "HomeFragment".
     */
    private static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    /**
     * The home tab counts as loaded once its homeResPro view is GONE.
     */
    private static boolean loaded(HomeFragment home) {
        return home.homeBinding.homeResPro.getVisibility() == View.GONE;
    }

    /**
     * The list must not be empty, and every layout in it must carry the given type. The type
     * doubles as the failure message.
     */
    private static void assertTypes(List<?> layouts, String type) {
        assertFalse(type, layouts.isEmpty());
        for (Object layout : layouts) assertEquals(type, ((DocumentSettings) layout).textColor);
    }

    /**
     * Pops the next started intent and joins its target class and the "Search" and "tilte" extras
     * with spaces. For the resume link this gives "...MoreLayoutActivity RESUME " followed by the
     * resume string. The extra keys are spelled as the app sends them.
     */
    private static String next(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent.getComponent().getClassName() + " " + intent.getStringExtra("Search") + " " + intent.getStringExtra("tilte");
    }

    @Test
    public void galleryFillsTheRankedAndTypeListsWithImagesBesideTheDownloadedOnes() {
        storeLayout("MINE_1", "CV");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        waitFor(() -> loaded(home));
        // The gallery expects nine bio data layouts. rankItems must hold BIO_DATA layouts too, and
        // the click below opens the first bio data layout from the ranked list.
        assertEquals(9, home.bioDataItems.size());
        assertTypes(home.cvItems, "CV");
        assertTypes(home.resumeItems, "RESUME");
        assertTypes(home.coverLetterItems, "COVER_LATTER");
        assertTypes(home.rankItems, "BIO_DATA");
        for (View section : new View[]{home.homeBinding.rankLinearLayout, home.homeBinding.cvLinearLayout, home.homeBinding.resumeLinearLayout,
                home.homeBinding.coverLatterLinearLayout, home.homeBinding.bioDataLinearLayout, home.homeBinding.downloadLinearLayout}) {
            assertEquals(View.VISIBLE, section.getVisibility());
        }
        // The layout stored before launch is listed first among the downloads.
        assertEquals("Mine MINE_1", ((DocumentSettings) home.downloadItems.get(0)).title);

        RecyclerView ranked = home.homeBinding.rankRecycle;
        // The list is measured and laid out by hand, 2000 pixels wide and at most 600 high, so its
        // first card is bound before getChildAt(0) is read.
        ranked.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        ranked.layout(0, 0, 2000, ranked.getMeasuredHeight());
        View first = ranked.getChildAt(0);
        // Ranked cards are numbered from 1.
        assertEquals("1", ((TextView) first.findViewById(R.id.number_text)).getText().toString());
        // Waits until the card's preview image has been loaded as a bitmap before clicking it.
        waitFor(() -> ((ImageView) first.findViewById(R.id.imageViewLayout)).getDrawable() instanceof BitmapDrawable);
        first.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(LayoutViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(((DocumentSettings) home.bioDataItems.get(0)).layout, open.getStringExtra("get layout id"));
    }

    @Test
    public void categoriesMoreLinksAndAllCardsOpenTheCategoryScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        ViewGroup chips = home.homeBinding.categoryLayout;
        // Three category chips are expected. Clicking the second chip's title sends "Advance CV"
        // as both the search and the title extra.
        assertEquals(3, chips.getChildCount());
        chips.getChildAt(1).findViewById(R.id.title).performClick();
        assertEquals(MoreLayoutActivity.class.getName() + " Advance CV Advance CV", next(main));
        home.homeBinding.resumeMore.performClick();
        assertEquals(MoreLayoutActivity.class.getName() + " RESUME " + main.getString(R.string.resume), next(main));
        home.homeBinding.btnAllBioData.performClick();
        assertEquals(MoreLayoutActivity.class.getName() + " BIO_DATA " + main.getString(R.string.bio_data), next(main));
    }

    @Test
    public void offlineRetriesUntilOnlineAndPullToRefreshReloads() throws Exception {
        // While offline the gallery stays empty. Once back online, idling the main looper for five
        // seconds lets a delayed retry run before the lists fill.
        setOnline(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        assertTrue(home.cvItems.isEmpty());
        setOnline(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> !home.cvItems.isEmpty() && loaded(home));

        // A layout stored after launch appears only after a pull-to-refresh. The refresh must
        // leave exactly one download, show its section and stop the spinner.
        storeLayout("MINE_2", "RESUME");
        pull(home.homeBinding.refreshLayout);
        assertEquals(1, home.downloadItems.size());
        assertEquals(View.VISIBLE, home.homeBinding.downloadLinearLayout.getVisibility());
        assertFalse(home.homeBinding.refreshLayout.isRefreshing());
        waitFor(() -> loaded(home));
    }

    @Test
    public void myDocumentsListsOpensInTheViewerCreatesABlankCvAndRefreshes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switching to the my-documents tab needs the main looper idled before the
        // "ResumeListFragment" tag can be found.
        main.findViewById(R.id.menu_my_resume).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JobFragment jobs = (JobFragment) main.getSupportFragmentManager().findFragmentByTag("ResumeListFragment");
        LinearLayout list = jobs.binding.listLayout;
        // One row is already listed before anything is saved. It is the first profile
        // loadAllProfiles returns, and clicking it opens the viewer with that document's jobTitle
        // under "resum send eid".
        assertEquals(1, list.getChildCount());
        Resume2 demo = (Resume2) new ResumeDatabase(0).loadAllProfiles().get(0);
        list.getChildAt(0).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(ResumeViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(demo.jobTitle, view.getStringExtra("resum send eid"));

        // A cover letter saved straight into the database shows up only after the refresh, which
        // brings the list to two rows and stops the spinner.
        Resume2 letter = new Resume2();
        letter.setJobTitle(ResumeDatabase.generateUniqueId("MI"));
        letter.setName("Letter");
        letter.type = "COVER_LATTER";
        new ResumeDatabase(0).saveProfileData(letter, false, false);
        jobs.binding.refreshLayout.setRefreshing(true);
        pull(jobs.binding.refreshLayout);
        assertEquals(2, list.getChildCount());
        assertFalse(jobs.binding.refreshLayout.isRefreshing());

        // The create button must save a blank CV before opening the editor. loadCv finds it under
        // the "resume id" extra, and the next refresh lists it as a third row.
        jobs.binding.createButton.performClick();
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileItemActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(editor.getStringExtra("resume id"), new ResumeDatabase(0).loadCv(editor.getStringExtra("resume id")).mainId);
        pull(jobs.binding.refreshLayout);
        assertEquals(3, list.getChildCount());
    }
}
