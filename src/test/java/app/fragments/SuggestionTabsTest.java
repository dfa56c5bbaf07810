/*
 * Robolectric tests cover EditeDataActivity's suggestion and help tabs. The first test seeds a
 * MySkill suggestion on the local AppServer and opens the activity for a saved CV's skill section.
 * It checks that the suggestion WebView loaded the server's page listing that suggestion, then
 * calls the page's JavaScript bridge to add the skill. It then switches to the help tab and leaves
 * through the back button. The second test checks that the help text survives recreation and that
 * the activity opens even with no extras.
 */
package app.fragments;

import static com.bridalor.dgcv.UI.Activity.Editors.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.EditeDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.resume.SectionItem;
import app.resume.web.ButtonClickBridge;
import stubs.server.AppServer;

/** The suggestion and help tabs of a section (EditeDataActivity: SuggestionFragment, HelpFragment). */
@RunWith(RobolectricTestRunner.class)
public class SuggestionTabsTest {

    @Test
    public void suggestionPageLoadsAndATappedSuggestionJoinsTheSkills() throws Exception {
        String server = AppServer.start();
        HttpURLConnection seed = (HttpURLConnection) new URL(server + "/DGCV/API/suggestion/").openConnection();
        seed.setDoOutput(true);
        // links is an empty JSON array, so this suggestion carries only its text.
        seed.getOutputStream().write("key=MySkill&text=Kotlin&links=[]".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, seed.getResponseCode());
        String id = saved("CV").jobTitle;
        // The resume is chosen through "set data id" and the section through a string resource id
        // under "set res type".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditeDataActivity.class)
                .putExtra("set data id", id).putExtra("set res type", R.string.MySkill);
        EditeDataActivity activity = Robolectric.buildActivity(EditeDataActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.MySkill), ((TextView) activity.findViewById(R.id.Title_app_name)).getText().toString());

        WebView page = activity.findViewById(R.id.web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        // Only the two ends of the URL are fixed; the query between them is not checked.
        assertTrue(url, url.startsWith(server + "/page/suggestion?") && url.endsWith("&suggest=MySkill"));
        // The page is fetched directly to confirm that the server renders the seeded text as a
        // button.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(">Kotlin</button>"));
        }
        // The page's button hands its text to the app through androidInterface.
        ((ButtonClickBridge) shadowOf(page).getJavascriptInterface("androidInterface")).onButtonClick("Kotlin");
        // The add shows the toast "add" and puts Kotlin first among the skills of the activity's
        // in-memory resume, with no save step in between.
        assertEquals("add", ShadowToast.getTextOfLatestToast());
        assertEquals("Kotlin", ((SectionItem) activity.resume.photoSection.skills.get(0)).title);

        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.edite_tab_host)).getTabAt(1).select();
        // Selecting tab 1 must move the ViewPager to the help page.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.edite_view_page)).getCurrentItem());
        assertTrue(((TextView) activity.findViewById(R.id.desc)).getText().toString().contains("Contact Information"));
        activity.findViewById(R.id.image_button_back).performClick();
        // Idling runs the back click's work before the test checks that the activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpTabKeepsItsTextOnRotationAndOpensWithoutADocument() {
        ActivityController<EditeDataActivity> screen = Robolectric.buildActivity(EditeDataActivity.class,
                new Intent().putExtra("set data id", saved("CV").jobTitle)).setup();
        // Recreating the activity as a rotation would must keep the help text.
        screen.recreate();
        assertTrue(((TextView) screen.get().findViewById(R.id.desc)).getText().toString().contains("Contact Information"));

        // With no document the help page opens empty.
        EditeDataActivity bare = Robolectric.buildActivity(EditeDataActivity.class).setup().get();
        // With no extras at all, the help text is empty and the activity still opens.
        assertEquals("", ((TextView) bare.findViewById(R.id.desc)).getText().toString());
    }
}
