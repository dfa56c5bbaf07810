/*
 * Tests the list-section editors (ResumeSectionFragment2) in EditActivity with the Editors
 * helpers. A row is typed into, rows are added with text_add_item, moved with move_up_btn and
 * removed with remove_btn; leave() stores them, and texts() reads the stored list back as
 * "first;second;" from the loaded document. The first test covers eleven sections, the second
 * checks the "Present" end date and the skill and language levels, and the third checks that rows
 * survive recreate.
 */
package app.resume2;

import static com.bridalor.dgcv.UI.Activity.Editors.leave;
import static com.bridalor.dgcv.UI.Activity.Editors.load;
import static com.bridalor.dgcv.UI.Activity.Editors.open;
import static com.bridalor.dgcv.UI.Activity.Editors.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.EditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.resume.Certification;
import app.resume.Education;
import app.resume.Experience;
import app.resume.Interest;
import app.resume.Language;
import app.resume.PersonName;
import app.resume.PhotoInfo;
import app.resume.Project;
import app.resume.Reference;
import app.resume.Resume;
import app.resume.Resume2;
import app.resume.RunnerProfile;
import app.resume.SectionItem;

/** The list-section editors (ResumeSectionFragment2 with the app.form row listeners) in EditActivity. */
@RunWith(RobolectricTestRunner.class)
public class ListSectionsTest {

    private static LinearLayout rows(ActivityController<EditActivity> editor) {
        // The rows are the children of the first fragment's binding.k, cast to LinearLayout.
        return (LinearLayout) ((ResumeSectionFragment2) editor.get().fragments.get(0)).binding.k;
    }

    private static void type(View row, int field, String text) {
        ((TextView) row.findViewById(field)).setText(text);
    }

    /** A row button; skill rows name theirs skill_*. */
    private static View button(View row, int id) {
        View button = row.findViewById(id);
        // A skill row has skill_remove_btn instead of remove_btn; for any other id the lookup
        // simply repeats and can return null.
        return button != null ? button : row.findViewById(id == R.id.remove_btn ? R.id.skill_remove_btn : id);
    }

    /** The first text of each saved row, read back as the app loads the section. */
    private static String texts(Resume2 doc, int resType) {
        Resume cv = doc.photoSection;
        // The resource picks a list on the CV; any type not listed, such as MyLetterBody, falls
        // through to the cover letter's profileSection.bodies.
        List<?> list = resType == R.string.MyAchievement ? cv.achievements
                : resType == R.string.MyAdditionalDetails ? cv.additionalDetails
                : resType == R.string.MyCertifications ? cv.certifications
                : resType == R.string.MyEducation ? cv.educations
                : resType == R.string.MyExperience ? cv.experiences
                : resType == R.string.MyInterests ? cv.interests
                : resType == R.string.MyLanguages ? cv.languages
                : resType == R.string.MyProject ? cv.projects
                : resType == R.string.MyReference ? cv.references
                : resType == R.string.MySkill ? cv.skills : doc.profileSection.bodies;
        StringBuilder out = new StringBuilder();
        for (Object o : list) {
            // The element's class picks the text to read, and whatever matches no class is taken
            // as PhotoInfo; each text gets a trailing ';', so "Three" then "Two" gives
            // "Three;Two;".
            out.append(o instanceof RunnerProfile ? ((RunnerProfile) o).title
                    : o instanceof PersonName ? ((PersonName) o).firstName
                    : o instanceof Certification ? ((Certification) o).certificationTitle
                    : o instanceof Education ? ((Education) o).course
                    : o instanceof Experience ? ((Experience) o).jobTitle
                    : o instanceof Interest ? ((Interest) o).name
                    : o instanceof Language ? ((Language) o).language
                    : o instanceof Project ? ((Project) o).getRole()
                    : o instanceof Reference ? ((Reference) o).name
                    : o instanceof SectionItem ? ((SectionItem) o).title : ((PhotoInfo) o).path).append(';');
        }
        return out.toString();
    }

    @Test
    public void eachListSectionSavesItsRowsOnLeaveAndShowsThemAgain() {
        // Pairs of a section's string resource and the id of the text field typed into each of its
        // rows.
        int[][] sections = {
                {R.string.MyAchievement, R.id.ach_title}, {R.string.MyAdditionalDetails, R.id.add_det_title},
                {R.string.MyCertifications, R.id.cert_name}, {R.string.MyEducation, R.id.course_name},
                {R.string.MyExperience, R.id.designation}, {R.string.MyInterests, R.id.interest},
                {R.string.MyLanguages, R.id.language}, {R.string.MyProject, R.id.project_title},
                {R.string.MyReference, R.id.ref_name}, {R.string.MySkill, R.id.skill},
                {R.string.MyLetterBody, R.id.letter_body}};
        for (int[] section : sections) {
            // Index 10, the letter body, belongs to a cover letter; every other section uses a CV.
            String name = section == sections[10] ? "COVER_LATTER" : "CV";
            String id = saved(name).jobTitle;
            ActivityController<EditActivity> editor = open(id, section[0]);
            LinearLayout rows = rows(editor);
            // A new section starts with one row at index 0.
            type(rows.getChildAt(0), section[1], "One");
            assertEquals(View.VISIBLE, editor.get().findViewById(R.id.text_add_item).getVisibility());
            editor.get().findViewById(R.id.text_add_item).performClick();
            // Once a second row is added, the first row's item_view_layout is visible.
            assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.item_view_layout).getVisibility());
            type(rows.getChildAt(1), section[1], "Two");
            editor.get().findViewById(R.id.text_add_item).performClick();
            type(rows.getChildAt(2), section[1], "Three");
            // "Three" moves above "Two", then "One" is removed.
            button(rows.getChildAt(2), R.id.move_up_btn).performClick();
            button(rows.getChildAt(0), R.id.remove_btn).performClick();
            leave(editor);
            // The section's name is the failure message, so a failing section can be told apart.
            assertEquals(editor.get().getString(section[0]), "Three;Two;", texts(load(id), section[0]));

            LinearLayout shown = rows(open(id, section[0]));
            View first = shown.getChildAt(0);
            // On reopening, the first stored row shows item_view_layout again, and "Two" is the
            // second row.
            assertEquals(View.VISIBLE, first.findViewById(R.id.item_view_layout).getVisibility());
            assertEquals("Two", ((TextView) shown.getChildAt(1).findViewById(section[1])).getText().toString());
        }
    }

    @Test
    public void presentEndDateAndLevelsAreSaved() {
        // One CV receives all four sections, and everything is checked after the loop.
        String id = saved("CV").jobTitle;
        int[][] sections = {{R.string.MyExperience, R.id.designation}, {R.string.MyEducation, R.id.course_name},
                {R.string.MySkill, R.id.seek_bar_skill}, {R.string.MyLanguages, R.id.seek_bar}};
        for (int[] section : sections) {
            ActivityController<EditActivity> editor = open(id, section[0]);
            View row = rows(editor).getChildAt(0);
            if (section[1] == R.id.designation || section[1] == R.id.course_name) {
                type(row, section[1], "Now");
                ((CheckBox) row.findViewById(R.id.checkBox_working_states)).setChecked(true);
                assertFalse(row.findViewById(R.id.end_date).isEnabled());
                if (section[1] == R.id.course_name) {
                    // Two taps on btn_save must still leave a single education row.
                    row.findViewById(R.id.btn_save).performClick();
                    row.findViewById(R.id.btn_save).performClick();
                    assertEquals(1, rows(editor).getChildCount());
                }
            } else {
                type(row, section[1] == R.id.seek_bar ? R.id.language : R.id.skill, "Java");
                ((SeekBar) row.findViewById(section[1])).setProgress(4);
                assertEquals(editor.get().getString(R.string.mastered),
                        ((TextView) row.findViewById(R.id.level_text)).getText().toString());
            }
            leave(editor);
        }
        Resume cv = load(id).photoSection;
        assertEquals("Present", ((Experience) cv.experiences.get(0)).periodEnd);
        // Education keeps its dates crossed (end date field -> periodStart) all the way.
        assertEquals("Present", ((Education) cv.educations.get(0)).periodStart);
        // A skill's level is stored in SectionItem.itemId.
        assertEquals(4, ((SectionItem) cv.skills.get(0)).itemId);
        assertEquals(4, ((Language) cv.languages.get(0)).level);

        View again = rows(open(id, R.string.MyExperience)).getChildAt(0);
        // On reopening, the experience row has its box checked and end_date still disabled.
        assertTrue(((CheckBox) again.findViewById(R.id.checkBox_working_states)).isChecked());
        assertFalse(again.findViewById(R.id.end_date).isEnabled());
    }

    @Test
    public void rotatingTheEditorKeepsTheRows() {
        ActivityController<EditActivity> editor = open(saved("CV").jobTitle, R.string.MyExperience);
        type(rows(editor).getChildAt(0), R.id.designation, "One");
        editor.get().findViewById(R.id.text_add_item).performClick();
        type(rows(editor).getChildAt(1), R.id.designation, "Two");
        // Both typed rows, in order, must survive the activity being recreated.
        editor.recreate();
        LinearLayout shown = (LinearLayout) ((ResumeSectionFragment2) editor.get().getSupportFragmentManager().getFragments().get(0)).binding.k;
        assertEquals("One", ((TextView) shown.getChildAt(0).findViewById(R.id.designation)).getText().toString());
        assertEquals("Two", ((TextView) shown.getChildAt(1).findViewById(R.id.designation)).getText().toString());
    }
}
