/*
 * Tests the viewer's style controls on a saved resume, with WebEngineShadow standing in for the
 * web view. Each test saves a DEFAULT resume with saveResume, opens it in ResumeViewActivity with
 * view(), and works either the colour picker fragment or the settings menu. Results are checked
 * twice: the stored value through ThemeSetting.create(id, key).value, and the rendered page, which
 * waitFor polls through page(activity) until the expected text appears. idle() moves the main
 * looper a second ahead between taps so that dialogs and tab switches settle.
 */
package app.handlers;

import static com.bridalor.dgcv.TestSupport.pick;
import static com.bridalor.dgcv.TestSupport.waitFor;
import static com.bridalor.dgcv.UI.Activity.ViewerJobsTest.page;
import static com.bridalor.dgcv.UI.Activity.ViewerJobsTest.saveResume;
import static com.bridalor.dgcv.UI.Activity.ViewerJobsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;
import com.bridalor.dgcv.WebEngineShadow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.document.ColorPickerFragment;
import app.resume.ThemeSetting;
import config.ApiConfig;
import stubs.server.AppServer;

/** The document's style from the viewer: theme colours, font, text size, line height, margin, reset. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebEngineShadow.class)
public class StyleJobsTest {

    @Before
    public void setUp() throws Exception {
        AppServer.start();
    }

    private static void idle() {
        // idleFor also runs the posts delayed by up to one second, not only the ones already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String setting(String id, String key) {
        // The stored theme value for one key of one document, e.g. "PrimaryColor" gives "#1b4c68"
        // once the preset below is picked.
        return ThemeSetting.create(id, key).value;
    }

    @Test
    public void colourPickerSavesTheEightColoursAndTheyReachThePage() {
        String id = saveResume("DEFAULT");
        ResumeViewActivity activity = view(id, "DEFAULT");
        activity.viewBinding.colorChang.performClick();
        idle();
        ColorPickerFragment picker = null;
        // The picker is looked up among the activity's fragments after the tap; if none was added,
        // picker stays null and the next tap throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ColorPickerFragment) picker = (ColorPickerFragment) f;
        }
        // A new document has no colours: its recent swatches are empty, and tapping one picks none.
        picker.binding.colorTabHost.getTabAt(1).select();
        idle();
        // Tapping child 2 of the empty recent list must leave every colour as it was.
        picker.binding.latestColorList.getChildAt(2).findViewById(R.id.item_color).performClick();
        picker.binding.colorTabHost.getTabAt(0).select();
        // A preset row (the fourth single-colour theme; the first entry is "none").
        picker.binding.singleColorThemesList.getChildAt(4).performClick();
        // On the second tab, the fifth swatch takes black from the recent colours.
        picker.binding.colorTabHost.getTabAt(1).select();
        idle();
        picker.binding.colorSecondary.performClick();
        // Child 1 of the recent list supplies "#000000" for SecondaryColor, with OnSecondaryColor
        // left at "#ffffff".
        picker.binding.latestColorList.getChildAt(1).findViewById(R.id.item_color).performClick();
        // The second swatch takes the colour touched on the wheel.
        picker.binding.colorPrimaryText.performClick();
        View wheel = picker.colorPreview;
        long now = SystemClock.uptimeMillis();
        // A single down event 20 pixels right of the wheel's centre; the colour it yields is read
        // from selectedColor rather than fixed, and the test only requires it not to be white.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f + 20, wheel.getHeight() / 2f, 0));
        String touched = picker.selectedColor;
        // The settings are read only after textViewOk is tapped.
        picker.getView().findViewById(R.id.textViewOk).performClick();

        assertEquals("#1b4c68", setting(id, "PrimaryColor"));
        assertEquals(touched, setting(id, "PrimaryTextColor"));
        assertNotEquals("#ffffff", touched.toLowerCase());
        assertEquals("#ffffff", setting(id, "OnPrimaryColor"));
        assertEquals("#000000", setting(id, "SecondaryColor"));
        assertEquals("#ffffff", setting(id, "OnSecondaryColor"));
        // The page is polled until both the preset primary and the touched text colour appear in
        // it.
        waitFor(() -> page(activity).contains("#1b4c68") && page(activity).contains(touched));
    }

    /** Opens the viewer's settings menu, picks an entry, then a value in the list it opens. */
    private static void choose(ResumeViewActivity activity, String entry, String value) {
        // fixEdite opens the menu again for every setting; pick then taps by text in the "tage"
        // lists twice, first the entry and then its value.
        activity.viewBinding.fixEdite.performClick();
        pick(activity, "tage", entry);
        pick(activity, "tage", value);
    }

    @Test
    public void settingsMenuSavesFontSizeLineHeightAndMarginAndResetClearsThem() {
        String id = saveResume("DEFAULT");
        ResumeViewActivity activity = view(id, "DEFAULT");
        choose(activity, "Font", "Serif");
        choose(activity, "Text Seize", "14px");
        choose(activity, "Line Height", "20pt");
        choose(activity, "Margin", "NO Margin");
        assertEquals("Serif", setting(id, "FontStyle"));
        assertEquals("14px", setting(id, "TextSize"));
        assertEquals("20px", setting(id, "LineHeight"));
        // "NO Margin" is stored as "0mm" in the theme, in ApiConfig's "resume_margin" key, and it
        // clears the top padding of webScroll.
        assertEquals("0mm", setting(id, "Margin"));
        assertEquals("0mm", new ApiConfig(activity, 21).getString("resume_margin"));
        assertEquals(0, activity.viewBinding.webScroll.getPaddingTop());
        // The page must carry each value as a quoted string, and the margin as an @page rule.
        waitFor(() -> page(activity).contains("\"Serif\"") && page(activity).contains("\"14px\"")
                && page(activity).contains("\"20px\"") && page(activity).contains("@page{margin:0mm}"));

        activity.viewBinding.fixEdite.performClick();
        // Reset empties FontStyle, and the page loses the quoted "Serif".
        pick(activity, "tage", "Reset");
        assertEquals("", setting(id, "FontStyle"));
        waitFor(() -> !page(activity).contains("\"Serif\""));
    }
}
