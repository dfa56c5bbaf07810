/*
 * Robolectric tests drive the settings, feedback and search screens through their views, then
 * check the preferences, started intents, clipboard and toasts that result. Before each test,
 * setUp starts the stub AppServer and stores a language of "en" and a user id of "U-42" in
 * ApiConfig, so every SettingActivity opened here starts from those values. The target helper
 * consumes started intents one at a time, in the order the clicks made them. tearDown resets the
 * process-wide default night mode so the dark-mode test does not leak into later tests.
 */
package com.bridalor.dgcv.UI.Activity;

import static com.bridalor.dgcv.TestSupport.layOut;
import static com.bridalor.dgcv.TestSupport.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.dgcv.Main.MainActivity;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.WebEngineShadow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import config.ApiConfig;
import stubs.server.AppServer;

/** Settings (dark mode, app language, links, user id, beta card), feedback and search. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Assertions read this ApiConfig(21) store after clicks, so the activities must write to the
     * same store for checks such as DARK_MODE and app_language_set to pass.
     */
    private final ApiConfig prefs = new ApiConfig(21);

    @Before
    public void setUp() throws Exception {
        // The feedback test sends to this server, and the privacy and website links are built on
        // its address, which is read from the dgcv.server system property.
        AppServer.start();
        // what the main screen's first start keeps
        prefs.putString("app_language_set", "en");
        prefs.putString("user_create_unq_id", "U-42");
    }

    @After
    public void tearDown() {
        // The default night mode is static on AppCompatDelegate and outlives the activity, so
        // without this reset a later test would start in dark mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static SettingActivity open() {
        // setup() runs create, start and resume, so views are bound and click listeners are set
        // before a test clicks.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Where the intent leads: its component, else its action and address or shared text. */
    private static String target(SettingActivity activity) {
        // Each call takes the next intent from the started-activity queue, so each click must be
        // followed by exactly one call; a click that started nothing returns null and the next
        // line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent.getComponent() != null) return intent.getComponent().getShortClassName();
        // Share is wrapped in a chooser, so the inner SEND intent is unwrapped to read its action
        // and text.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return intent.getAction() + " " + (intent.getData() != null ? intent.getData() : intent.getStringExtra(Intent.EXTRA_TEXT).trim());
    }

    @Test
    public void darkModeIsKeptAndAppliedAtTheNextStart() throws Exception {
        // a night-mode change recreates every live activity: forget those other tests left alive
        java.lang.reflect.Field live = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is private static, so reflection has to open it before the set of live
        // delegates can be cleared.
        live.setAccessible(true);
        ((java.util.Collection<?>) live.get(null)).clear();
        SwitchCompat mode = open().findViewById(R.id.mode_chang);
        // No DARK_MODE value has been stored yet, so the switch starts unchecked.
        assertFalse(mode.isChecked());
        mode.performClick();
        assertTrue(prefs.getBoolean("DARK_MODE", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Putting the mode back to follow-system and rerunning the application's onCreate shows
        // that the stored DARK_MODE flag alone brings MODE_NIGHT_YES back at start.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        ((MyApp) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(((SwitchCompat) open().findViewById(R.id.mode_chang)).isChecked());
    }

    @Test
    public void appLanguageIsKeptAppliedAndRestartsTheMainScreen() {
        SettingActivity activity = open();
        // The title shows the stored language code, which setUp set to "en".
        assertEquals("en", activity.binding.titleText.getText().toString());
        activity.binding.secondLayout.performClick();
        // Idling for a second lets the menu sheet fragment attach and fill its list; layOut then
        // measures it so getChildAt returns real rows.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        RecyclerView list = layOut(activity.mMenuSheetFragment.getView().findViewById(R.id.recycle_view));
        // Row 2 of the language list is Hindi, whose code is "hi".
        assertEquals("Hindi", ((TextView) list.getChildAt(2).findViewById(R.id.Text)).getText().toString());
        list.getChildAt(2).performClick();

        assertEquals("hi", prefs.getString("app_language_set"));
        assertEquals("hi", activity.binding.titleText.getText().toString());
        // Choosing a language writes the code, retitles the screen and starts MainActivity with
        // FLAG_ACTIVITY_CLEAR_TASK, so earlier screens in the old language are dropped.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Context app = RuntimeEnvironment.getApplication();
        // applyLanguageSetting puts the stored code into the first locale of the application's
        // configuration.
        MyApp.applyLanguageSetting(app);
        assertEquals("hi", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void rowsAndButtonsRateShareOpenThePagesSendFeedbackAndCopyTheUserId() {
        SettingActivity activity = open();
        String server = System.getProperty("dgcv.server");
        // Sharing ends its text with this store link, so only the end of the shared text is
        // compared.
        String play = "https://play.google.com/store/apps/details?id=com.bridalor.dgcv";
        activity.findViewById(R.id.ratting).performClick();
        assertEquals("android.intent.action.VIEW market://details?id=com.bridalor.dgcv", target(activity));
        activity.findViewById(R.id.share_app).performClick();
        assertTrue(target(activity).endsWith(play));
        activity.findViewById(R.id.private_policy).performClick();
        assertEquals("android.intent.action.VIEW " + server + "/privacy", target(activity));
        // Both the copy button and, further on, the userId row must put the stored id on the
        // clipboard.
        activity.findViewById(R.id.copy_UnEx).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("U-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        View rows = activity.binding.root;
        // The userId row's value is read from the row_value view in the tagged view's parent.
        assertEquals("U-42", ((TextView) ((View) rows.findViewWithTag("userId").getParent()).findViewById(R.id.row_value)).getText().toString());
        // tags and targets are parallel arrays, and each target is only a prefix; the Feedback row
        // is identified by the short class name of its component.
        String[] tags = {"Website", "PrivatePolicy", "ShareApp", "Ratting", "Feedback"};
        String[] targets = {"android.intent.action.VIEW " + server + "/app", "android.intent.action.VIEW " + server + "/privacy",
                "android.intent.action.SEND", "android.intent.action.VIEW market://", ".UI.Activity.FeedbackActivity"};
        for (int i = 0; i < tags.length; i++) {
            rows.findViewWithTag(tags[i]).performClick();
            String got = target(activity);
            assertTrue(got, got.startsWith(targets[i]));
        }
        // Clearing the clip first proves that the row click wrote the id, not the earlier button
        // click.
        clipboard.clearPrimaryClip();
        rows.findViewWithTag("userId").performClick();
        assertEquals("U-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void betaCardShowsForBetaUsersAndOpensTheBetaPage() {
        // BETA_PROGRAM_SET is read when the screen is built, so the card stays GONE until a second
        // activity is opened after the flag is stored.
        assertEquals(View.GONE, open().findViewById(R.id.card_Beta).getVisibility());
        prefs.putBoolean("BETA_PROGRAM_SET", true);
        SettingActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_Beta).getVisibility());
        activity.findViewById(R.id.beta_Program).performClick();
        // The beta button opens BetaActivity, identified by the short class name of its component.
        assertEquals(".Beta.BetaActivity", target(activity));
    }

    @Test
    @Config(shadows = WebEngineShadow.class)
    public void feedbackNeedsStarsAndMessageAndReachesTheServer() {
        // The screen is started with a "ddp agge" string extra, as built here.
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent().putExtra("ddp agge", "a report")).setup().get();
        View send = activity.findViewById(R.id.send_feedback_button);
        View progress = activity.findViewById(R.id.main_prog);
        // Stars are checked before the message: an empty form reports "Ratting Please", and after
        // four stars the missing text reports "message".
        send.performClick();
        assertEquals("Ratting Please", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.ratting_4).performClick();
        send.performClick();
        assertEquals("message", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.feedback_Message)).setText("Works well");
        send.performClick();
        // The spinner is shown while the message is in flight.
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The page engine fetches the message's address; the server keeps the message.
        List<Map<String, String>> messages = AppServer.messages();
        // The server keeps messages from earlier tests too, so only the newest one is this test's.
        Map<String, String> message = messages.get(messages.size() - 1);
        assertEquals("Works well", message.get("msg"));
        // The data field carries the chosen rating as Ratting :"4", matching the ratting_4 star
        // that was clicked.
        assertTrue(message.get("data"), message.get("data").contains("Ratting :\"4\""));
        // Idling the main looper runs the posted reply handling, which shows the thank-you toast,
        // hides the spinner and finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackWithoutNetworkSaysSoAndStopsTheSpinner() {
        // With the network off, a complete form is rejected with a toast and the spinner is hidden
        // again.
        setOnline(false);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.findViewById(R.id.ratting_4).performClick();
        ((TextView) activity.findViewById(R.id.feedback_Message)).setText("Works well");
        activity.findViewById(R.id.send_feedback_button).performClick();
        assertEquals("Check Network Connected.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.main_prog).getVisibility());
    }

    @Test
    public void searchBarShowsAndHidesWithItsButton() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View bar = activity.findViewById(R.id.search_layout);
        // The search bar starts hidden, and each tap of the search button toggles it: gone,
        // visible, gone.
        assertEquals(View.GONE, bar.getVisibility());
        activity.findViewById(R.id.imageButton_search).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        activity.findViewById(R.id.imageButton_search).performClick();
        assertEquals(View.GONE, bar.getVisibility());
    }
}
