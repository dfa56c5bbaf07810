/*
 * Tests the four cover-letter parts edited by ResumeSectionFragment inside EditActivity, using the
 * Editors helpers. saved() makes a COVER_LATTER document, open() starts the editor on one part,
 * leave() closes it so the part is stored, and load() reads the document back. For each part the
 * first test opens three fields from their chips, types "v1" to "v3", moves the second field up,
 * removes the third, leaves, and reopens to check the values and the chips. It then checks the
 * stored CoverLetterData and the summary rows of PersonalizeEditeActivity. A second test checks
 * that a typed value survives recreate.
 */
package app.resume2;

import static com.bridalor.dgcv.UI.Activity.Editors.leave;
import static com.bridalor.dgcv.UI.Activity.Editors.load;
import static com.bridalor.dgcv.UI.Activity.Editors.open;
import static com.bridalor.dgcv.UI.Activity.Editors.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.EditActivity;
import com.bridalor.dgcv.UI.Activity.PersonalizeEditeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.resume.CoverLetterData;

/** The cover-letter parts (ResumeSectionFragment): opening, recipient, contact, closing. */
@RunWith(RobolectricTestRunner.class)
public class CoverLetterPartsTest {

    @Test
    public void eachPartSavesItsFieldsOnLeave() {
        // One row per part: its string resource, then three field tags; tag i receives the text
        // "v" + i.
        Object[][] parts = {
                {R.string.MyContact, "First Name", "Email", "Address"},
                {R.string.MyRecipient, "Hiring Manager Name", "Company Name", "Email"},
                {R.string.MyLetterOpening, "Subject", "Letter Opening", "Date"},
                {R.string.MyClosing, "Statement", "Name", "Title"}};
        // The saved document's jobTitle serves as its id for open and load.
        String id = saved("COVER_LATTER").jobTitle;
        for (Object[] part : parts) {
            ActivityController<EditActivity> editor = open(id, (Integer) part[0]);
            ResumeSectionFragment fragment = (ResumeSectionFragment) editor.get().fragments.get(0);
            // fields holds the open field rows and chips holds the folded ones; both are found by
            // the part's tags.
            LinearLayout fields = (LinearLayout) fragment.binding.o;
            LinearLayout chips = (LinearLayout) fragment.binding.d;
            // A new letter starts with every field folded into a chip; tapping a chip opens its field.
            for (int i = 1; i <= 3; i++) {
                chips.findViewWithTag(part[i]).performClick();
                ((TextView) fields.findViewWithTag(part[i]).findViewById(R.id.item_edittext)).setText("v" + i);
            }
            View second = fields.findViewWithTag(part[2]);
            // The fields were opened in tag order, so moving the second up gives the order
            // part[2], part[1], part[3].
            second.findViewById(R.id.move_up_btn).performClick();
            assertEquals(0, fields.indexOfChild(second));
            // Removing the third field folds it back into a chip; its text is not saved.
            fields.findViewWithTag(part[3]).findViewById(R.id.remove_btn).performClick();
            assertNull(fields.findViewWithTag(part[3]));
            // Leaving stores the two kept fields; the removed one's "v3" is not stored.
            leave(editor);

            fragment = (ResumeSectionFragment) open(id, (Integer) part[0]).get().fragments.get(0);
            fields = (LinearLayout) fragment.binding.o;
            // The kept fields are checked only by tag, so their order after reopening is not
            // tested here.
            for (int i = 1; i <= 2; i++) {
                assertEquals("v" + i, ((TextView) fields.findViewWithTag(part[i])
                        .findViewById(R.id.item_edittext)).getText().toString());
            }
            assertNull(fields.findViewWithTag(part[3]));
            // On reopening, the removed field is back among the chips.
            assertNotNull(((LinearLayout) fragment.binding.d).findViewWithTag(part[3]));
        }
        CoverLetterData letter = load(id).profileSection;
        assertEquals("v1", letter.contact.e());
        assertEquals("v2", letter.contact.d());
        // The recipient's "Company Name" field holds "v2".
        assertEquals("v2", letter.recipient.company);
        assertEquals("v1", letter.letterOpening.getSubject());
        assertEquals("v2", letter.letterOpening.getLetterOpening());
        // For the closing, "Statement" lands in title and "Name" in footer.
        assertEquals("v1", letter.closing.title);
        assertEquals("v2", letter.closing.footer);

        // The document's screen shows each part's filled fields and leaves the blank ones out.
        PersonalizeEditeActivity screen = Robolectric.buildActivity(PersonalizeEditeActivity.class,
                new Intent().putExtra("profile id", id)).setup().get();
        LinearLayout rows = screen.binding.itemViewLayout;
        // A second of looper time lets the screen fill its rows before they are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each entry gives a row title and the two value lines expected under it; the recipient
        // and closing rows are not checked.
        String[][] shown = {{"Personal Details", "First name : v1", "Email : v2"},
                {"Latter Header", "Subject : v1", "Opening : v2"}};
        for (String[] part : shown) {
            View row = null;
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView title = rows.getChildAt(i).findViewById(R.id.TextV15f);
                // The row is matched by its TextV15f title, and the last match wins; if none
                // matches, row stays null and the click throws.
                if (part[0].contentEquals(title.getText())) row = rows.getChildAt(i);
            }
            row.performClick();
            // After the click the values sit in the first child of linear_text.
            LinearLayout values = (LinearLayout) ((LinearLayout) row.findViewById(R.id.linear_text)).getChildAt(0);
            // Only two lines appear, because the third field was removed and blank fields are left
            // out.
            assertEquals(2, values.getChildCount());
            assertEquals(part[1], ((TextView) values.getChildAt(0)).getText().toString());
            assertEquals(part[2], ((TextView) values.getChildAt(1)).getText().toString());
        }
    }

    @Test
    public void rotatingTheEditorKeepsThePart() {
        ActivityController<EditActivity> editor = open(saved("COVER_LATTER").jobTitle, R.string.MyRecipient);
        ResumeSectionFragment fragment = (ResumeSectionFragment) editor.get().fragments.get(0);
        ((LinearLayout) fragment.binding.d).findViewWithTag("Company Name").performClick();
        ((TextView) ((LinearLayout) fragment.binding.o).findViewWithTag("Company Name")
                .findViewById(R.id.item_edittext)).setText("Acme");
        // After recreate the fragment is taken from the support FragmentManager, and the typed
        // "Acme" must still be there.
        editor.recreate();
        fragment = (ResumeSectionFragment) editor.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals("Acme", ((TextView) ((LinearLayout) fragment.binding.o).findViewWithTag("Company Name")
                .findViewById(R.id.item_edittext)).getText().toString());
    }
}
