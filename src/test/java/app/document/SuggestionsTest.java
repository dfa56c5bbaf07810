/*
 * Robolectric tests cover SuggestionDialogFragment in the experience, skill and reference editors,
 * with suggestion rows posted to the local AppServer. Each test seeds rows that carry a
 * per-instance token, opens a saved CV's section in EditActivity, opens the dialog with the add
 * button, searches, waits for the progress bar to hide and then taps a row. A pick fills the
 * section's form from the row's links JSON. Leaving the editor saves the form, so the resume is
 * reloaded to check the fields. Searching for the token keeps rows from other tests out of the
 * results.
 */
package app.document;

import static com.bridalor.dgcv.TestSupport.layOut;
import static com.bridalor.dgcv.TestSupport.waitFor;
import static com.bridalor.dgcv.UI.Activity.Editors.leave;
import static com.bridalor.dgcv.UI.Activity.Editors.load;
import static com.bridalor.dgcv.UI.Activity.Editors.open;
import static com.bridalor.dgcv.UI.Activity.Editors.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.EditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.resume.Experience;
import app.resume.Reference;
import app.resume.SectionItem;
import app.resume2.ResumeSectionFragment2;
import stubs.server.AppServer;

/** The suggestion dialog of the experience, skill and reference editors (SuggestionDialogFragment) on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {
    private String server;
    /**
     * A token per test instance; every seeded row's text contains it, so a search for it finds
     * only this test's rows even if the server still holds rows from other tests.
     */
    private final String token = "t" + System.nanoTime();

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    /** Sends one suggestion row to the server stand-in, as its suggestion API keeps them. */
    private void suggest(String key, String text, String links) throws Exception {
        // Posts a form-encoded row: key names the section, text is what a search matches, and
        // links holds the JSON that a pick fills the form from.
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/DGCV/API/suggestion/").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // text and links are URL-encoded because they hold spaces, markup, JSON braces and
            // plus signs that would otherwise split or change the form fields; key is sent as it
            // is.
            out.write(("key=" + key + "&text=" + URLEncoder.encode(text, StandardCharsets.UTF_8)
                    + "&links=" + URLEncoder.encode(links, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test here, before any UI step runs.
        assertEquals(200, connection.getResponseCode());
    }

    /** Opens the section's suggestion dialog and searches for this test's rows. */
    private SuggestionDialogFragment search(ActivityController<EditActivity> editor, String tag) {
        return search(editor, tag, token);
    }

    /** Opens the section's suggestion dialog and searches for this text. */
    private SuggestionDialogFragment search(ActivityController<EditActivity> editor, String tag, String text) {
        // The add button opens the dialog, and idling the main looper commits the fragment so that
        // findFragmentByTag can find it.
        editor.get().findViewById(R.id.image_button_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SuggestionDialogFragment dialog = (SuggestionDialogFragment) editor.get().getSupportFragmentManager().findFragmentByTag(tag);
        // The search is sent only after the dialog's opening load has ended, and the search's own
        // result is awaited in the same way.
        waitFor(() -> dialog.progressBar.getVisibility() == View.GONE);
        ((EditText) dialog.getView().findViewById(R.id.search_edit_text)).setText(text);
        dialog.getView().findViewById(R.id.search_button_sugg).performClick();
        waitFor(() -> dialog.progressBar.getVisibility() == View.GONE);
        return dialog;
    }

    /** Taps the suggestion row at this position. */
    private static void pick(SuggestionDialogFragment dialog, int position) {
        // getChildAt counts only laid-out children, which is why the list is laid out before a row
        // is tapped.
        RecyclerView list = layOut(dialog.getView().findViewById(R.id.Link_recycle_sugg));
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void experienceSuggestionsAreSearchedPagedAndPickedIntoTheForm() throws Exception {
        // Twelve rows are more than the first page of ten: the search shows 10, and one tap on the
        // bottom message brings the list to 12.
        for (int i = 0; i < 12; i++) {
            suggest("Experience", "<b>Engineer " + i + "</b> " + token,
                    "[{\"MyExperience_JobTitle\":\"Engineer " + i + "\",\"MyExperience_CompanyName\":\"Acme\"}]");
        }
        String id = saved("CV").jobTitle;
        ActivityController<EditActivity> editor = open(id, R.string.MyExperience);
        SuggestionDialogFragment dialog = search(editor, "Experience");
        assertEquals(10, dialog.suggestions.size());
        // Tapping the bottom message loads the next page, here the remaining two rows.
        dialog.getView().findViewById(R.id.text_bottom_message).performClick();
        waitFor(() -> dialog.suggestions.size() == 12);
        // A second tap finds no more rows, so hasMore becomes false and the bottom message is
        // hidden.
        dialog.getView().findViewById(R.id.text_bottom_message).performClick();
        waitFor(() -> !dialog.hasMore);
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.text_bottom_message).getVisibility());

        // Position 11 is the twelfth row; the checks below expect it to carry Engineer 11, so rows
        // must come back in the order they were posted.
        pick(dialog, 11);
        assertFalse(dialog.dialog.isShowing());
        // The form is saved only when the editor is left, so load(id) is read after leave.
        leave(editor);
        Experience saved = (Experience) load(id).photoSection.experiences.get(0);
        assertEquals("Engineer 11", saved.jobTitle);
        assertEquals("Acme", saved.companyName);
    }

    @Test
    public void skillAndReferenceSuggestionsFillTheirForms() throws Exception {
        // skill_Level 4 is expected to end up in the skill's itemId, as checked below.
        suggest("skill_Skill", "Java " + token, "[{\"skill_Skill\":\"Java\",\"skill_Level\":4}]");
        suggest("Reference", "Grace " + token, "[{\"MyReference_Name\":\"Grace\",\"MyReference_Email\":\"grace@mail.test\"}]");
        String id = saved("CV").jobTitle;
        ActivityController<EditActivity> editor = open(id, R.string.MySkill);
        // The skill editor's dialog uses the tag "Additional Details", not the section's name.
        pick(search(editor, "Additional Details"), 0);
        leave(editor);
        editor = open(id, R.string.MyReference);
        pick(search(editor, "Reference"), 0);
        LinearLayout rows = (LinearLayout) ((ResumeSectionFragment2) editor.get().fragments.get(0)).binding.k;
        assertEquals(2, rows.getChildCount());
        leave(editor);

        SectionItem skill = (SectionItem) load(id).photoSection.skills.get(0);
        assertEquals("Java", skill.title);
        assertEquals(4, skill.itemId);
        Reference reference = (Reference) load(id).photoSection.references.get(0);
        assertEquals("Grace", reference.name);
        assertEquals("grace@mail.test", reference.email);
    }

    @Test
    public void searchTextWithSpacesAndPlusSignsFindsItsSuggestion() throws Exception {
        // Spaces and plus signs must reach the server unchanged: a raw + in a form or query string
        // reads as a space, so exactly one match shows the text arrived intact.
        suggest("skill_Skill", "C++ basics " + token, "[{\"skill_Skill\":\"C++\",\"skill_Level\":3}]");
        ActivityController<EditActivity> editor = open(saved("CV").jobTitle, R.string.MySkill);
        SuggestionDialogFragment dialog = search(editor, "Additional Details", "C++ basics " + token);
        assertEquals(1, dialog.suggestions.size());
    }
}
