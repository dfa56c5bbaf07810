/*
 * Drives the app's start through FlashScreen and MainActivity, each built with Robolectric. State
 * lasts between the activities of one test through the "DBCV" preferences and ResumeDatabase(0),
 * so a later build sees what an earlier one wrote. Work that runs on a delay or in the background
 * is waited out by idling the main looper, either for a set time or through waitFor. AppServer is
 * started before every test, so the account sync has a server to answer it.
 */
package com.bridalor.dgcv.Main;

import static com.bridalor.dgcv.TestSupport.pick;
import static com.bridalor.dgcv.TestSupport.setOnline;
import static com.bridalor.dgcv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.PersonalizeEditeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.resume.Resume2;
import resume.db.ResumeDatabase;
import stubs.server.AppServer;

/** The start: splash and terms, first-launch defaults, offline banner and account sync, tabs, create a document. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        FirebaseAuth.getInstance().c();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("DBCV", Context.MODE_PRIVATE);
    }

    /**
     * Takes the next started intent off the activity's queue. An explicit intent gives its class
     * name, and a link gives its data string, so a terms click compares equal to the URL string
     * resource. It returns null when nothing was started.
     */
    private static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    /**
     * loadAllProfiles yields plain Objects; each one is cast to Resume2.
     */
    private static List<Resume2> documents() {
        List<Resume2> documents = new ArrayList<>();
        for (Object document : new ResumeDatabase(0).loadAllProfiles()) documents.add((Resume2) document);
        return documents;
    }

    @Test
    public void splashTermsLinksOpenAndAcceptingGoesOnNowAndAtTheNextStart() {
        FlashScreen splash = Robolectric.buildActivity(FlashScreen.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.term_service_layout).getVisibility());
        splash.findViewById(R.id.term_conditions).performClick();
        assertEquals(splash.getString(R.string.term_conditions), next(splash));
        splash.findViewById(R.id.privacy_policy).performClick();
        assertEquals(splash.getString(R.string.privacy_policy), next(splash));

        splash.findViewById(R.id.btn_continue).performClick();
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
        // Runs the home the splash started, as a device would, before the splash is started a
        // second time.
        Robolectric.buildActivity(MainActivity.class).setup();

        FlashScreen later = Robolectric.buildActivity(FlashScreen.class).setup().get();
        assertEquals(View.GONE, later.findViewById(R.id.term_service_layout).getVisibility());
        // Once the terms are accepted, the second splash moves on only after a delay; a second of
        // looper time lets it fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), next(later));
    }

    @Test
    public void firstLaunchWritesTheDefaultsAndListsTheDemoCvOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences prefs = prefs();
        // Each default is read with the opposite fallback, so an assert passes only if the key was
        // really written. For example, "FirstTimeLaunchApp" reads false only when false is stored.
        assertFalse(prefs.getBoolean("FirstTimeLaunchApp", true));
        assertEquals(0, prefs.getInt("UPDATE_CHECK", -1));
        assertFalse(prefs.getBoolean("DARK_MODE", true));
        assertTrue(prefs.getBoolean("DeveloperProgram", false) && prefs.getBoolean("APP_ADS", false));
        assertEquals("en", prefs.getString("app_language_set", null));
        assertEquals("auto", prefs.getString("resume_margin", null));
        List<Resume2> documents = documents();
        assertEquals(1, documents.size());
        assertEquals("My CV", documents.get(0).name);
        assertEquals("CV", documents.get(0).type);
        // The jobTitle value serves as the document's key here, the same value the editor later
        // gets as "profile id".
        Resume2 demo = new ResumeDatabase(0).loadProfile(documents.get(0).jobTitle, true);
        assertEquals(2, demo.photoSection.educations.size());
        assertEquals("Reading", ((app.resume.Interest) demo.photoSection.interests.get(0)).name);

        main.findViewById(R.id.menu_my_resume).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout list = main.findViewById(R.id.job_list);
        assertEquals("My CV", ((TextView) list.getChildAt(0).findViewById(R.id.Text)).getText().toString());

        // A second launch must not add the demo document again.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, documents().size());
    }

    @Test
    public void offlineShowsTheBannerThenOnlineSyncsTheAccount() {
        setOnline(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.noInternet_main).getVisibility());
        setOnline(true);
        // Two seconds of looper time let the home notice the restored network and hide the banner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, main.findViewById(R.id.noInternet_main).getVisibility());
        // The account is created by background work, so the test polls until its id is stored.
        waitFor(() -> !prefs().getString("user_create_unq_id", "").isEmpty());
        AppServer.User user = AppServer.user(prefs().getString("user_create_unq_id", ""));
        assertNotNull(user);

        // Changing the server's record before the next launch proves the home copies it into the
        // preferences. The prime value "3" arrives as the int 3, and ads 0 turns APP_ADS off.
        user.prime = "3";
        user.point = 40;
        user.ads = 0;
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> prefs().getInt("POINT_SET", 0) == 40);
        assertEquals(3, prefs().getInt("PRIME_LEVEL_SET", 0));
        assertFalse(prefs().getBoolean("APP_ADS", true));
    }

    /**
     * Tab fragments stay added and are only hidden, so "shown" means the fragment exists and is
     * not hidden.
     */
    private static boolean shown(MainActivity main, String tag) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && !fragment.isHidden();
    }

    @Test
    public void tabBarAndBottomNavigationShowTheirFragments() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The first four tags line up with the bottom bar's items below, by index.
        // HomeWebViewFragment has no item, so it must stay hidden throughout.
        String[] tags = {"AccountFragment", "PrimeFragment", "ResumeListFragment", "HomeFragment", "HomeWebViewFragment"};
        // The tag is the failure message. Only HomeFragment is expected shown on start.
        for (String tag : tags) assertEquals(tag, tag.equals("HomeFragment"), shown(main, tag));
        main.findViewById(R.id.menu_my_resume).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (String tag : tags) assertEquals(tag, tag.equals("ResumeListFragment"), shown(main, tag));
        main.findViewById(R.id.menu_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (String tag : tags) assertEquals(tag, tag.equals("HomeFragment"), shown(main, tag));

        BottomNavigationView bottom = main.findViewById(R.id.bottom_navigation);
        int[] items = {R.id.account, R.id.prime, R.id.folders, R.id.explore};
        for (int i = 0; i < items.length; i++) {
            bottom.setSelectedItemId(items[i]);
            shadowOf(Looper.getMainLooper()).idle();
            for (String tag : tags) assertEquals(tag, tag.equals(tags[i]), shown(main, tag));
            // The add button hides on the first two items (account, prime) and shows on folders
            // and explore.
            assertEquals(i < 2 ? View.GONE : View.VISIBLE, main.findViewById(R.id.floating_add_resume).getVisibility());
        }

        // A rebuilt home (after a dark-mode or language change) shows only the tab the bottom bar marks.
        bottom.setSelectedItemId(R.id.account);
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating rebuilds the activity, so the selected item and the fragments' visibility
        // must come back from saved state.
        main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.account, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        for (String tag : tags) assertEquals(tag, tag.equals("AccountFragment"), shown(main, tag));
    }

    /** Lets the drawer slide: Robolectric draws no frames, so the test draws them. */
    private static void frames(MainActivity main) {
        // A fixed 400 x 800 bitmap is enough to give the decor view somewhere to draw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888));
        // Five 100 ms steps give the slide half a second, with a frame drawn after each step.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            main.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void drawerTogglesAndBackTwiceWithinASecondExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.menu_open).performClick();
        frames(main);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        main.findViewById(R.id.menu_open).performClick();
        frames(main);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        shadowOf(main).setIsTaskRoot(false); // opened by the splash: on the task root, Android 12+ moves the task back instead
        main.onBackPressed();
        // Waiting 1.1 s lets the first press expire, so the next press counts as a new first press
        // and must not finish. The third press, right after it, falls inside the second and exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void createListOffersTheFourTypesAndOpensTheNewDocumentsEditor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.floating_add_resume).performClick();
        // pick waits for the create sheet, taps "Cover Letter" and returns every row title in
        // order.
        assertEquals(List.of("Resume", "Curriculum Vitae", "Cover Letter", "Bio Data"), pick(main, "create", "Cover Letter"));
        Resume2 created = null;
        // The stored type spells it "COVER_LATTER"; the loop keeps the last document with that
        // type.
        for (Resume2 document : documents()) if ("COVER_LATTER".equals(document.type)) created = document;
        assertNotNull(created);
        // The name is "My", the cover letter string and today's date, e.g. "My Cover Letter
        // 05.03.2024" when that string reads "Cover Letter".
        assertEquals("My " + main.getString(R.string.cover_latter) + " " + ResumeDatabase.formatDate("dd.MM.yyyy"), created.name);
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalizeEditeActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(created.jobTitle, editor.getStringExtra("profile id"));
    }
}
