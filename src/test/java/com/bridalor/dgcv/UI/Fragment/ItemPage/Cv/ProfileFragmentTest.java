/*
 * Tests edit the profile page of EditActivity through the Editors helpers: saved() creates a
 * document, open() starts the editor on the MyProfile page, leave() closes it, and load() reads
 * the stored document back. Form rows are found by their label tags, and their text is set in each
 * row's item_edittext.
 */
package com.bridalor.dgcv.UI.Fragment.ItemPage.Cv;

import static com.bridalor.dgcv.UI.Activity.Editors.leave;
import static com.bridalor.dgcv.UI.Activity.Editors.load;
import static com.bridalor.dgcv.UI.Activity.Editors.open;
import static com.bridalor.dgcv.UI.Activity.Editors.saved;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.EditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.resume.Profile;

/** The profile editor (ProfileFragment) in EditActivity: fields, an optional field added back, save on leave. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * The row tagged with the label holds the item_edittext that receives the text.
     */
    private static void type(LinearLayout rows, String label, String text) {
        ((TextView) rows.findViewWithTag(label).findViewById(R.id.item_edittext)).setText(text);
    }

    @Test
    public void profileFieldsAreSavedOnLeaveAndShownAgain() {
        // Both types run the same steps; a CV keeps its profile in photoSection and a résumé keeps
        // it in exporter, as the check below reads.
        for (String type : new String[]{"CV", "RESUME"}) {
            String id = saved(type).jobTitle;
            ActivityController<EditActivity> editor = open(id, R.string.MyProfile);
            ProfileFragment fragment = (ProfileFragment) editor.get().fragments.get(0);
            LinearLayout rows = (LinearLayout) fragment.binding.o;
            type(rows, "First Name", "Ada");
            type(rows, "Email", "ada@mail.test");
            // The empty optional "Gender" waits as a chip below the form; tapping it adds its row.
            View chip = ((LinearLayout) fragment.binding.d).findViewWithTag("Gender");
            // Until the chip is tapped there is no Gender row, so typing into it would find
            // nothing.
            chip.performClick();
            type(rows, "Gender", "Female");
            // Leaving the editor is what stores the fields; nothing is saved before this call.
            leave(editor);

            Profile saved = type.equals("CV") ? load(id).photoSection.profile : load(id).exporter.profile;
            assertEquals("Ada", saved.firstName);
            assertEquals("ada@mail.test", saved.email);
            assertEquals("Female", saved.gender);

            // A newly opened editor must show the stored gender in its own row.
            fragment = (ProfileFragment) open(id, R.string.MyProfile).get().fragments.get(0);
            TextView gender = ((LinearLayout) fragment.binding.o).findViewWithTag("Gender").findViewById(R.id.item_edittext);
            assertEquals("Female", gender.getText().toString());
            assertEquals(4, fragment.missingFields.size());
        }
    }

    @Test
    public void rotatingTheEditorKeepsTheProfile() {
        ActivityController<EditActivity> editor = open(saved("CV").jobTitle, R.string.MyProfile);
        type((LinearLayout) ((ProfileFragment) editor.get().fragments.get(0)).binding.o, "First Name", "Ada");
        // recreate destroys and rebuilds the activity, so the shown fragment is taken from the
        // fragment manager rather than the old fragments list.
        editor.recreate();
        ProfileFragment shown = (ProfileFragment) editor.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals("Ada", ((TextView) ((LinearLayout) shown.binding.o).findViewWithTag("First Name")
                .findViewById(R.id.item_edittext)).getText().toString());
    }
}
