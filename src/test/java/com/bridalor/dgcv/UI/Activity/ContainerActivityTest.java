/*
 * Tests ContainerActivity, opened with a document's jobTitle under "main id". The activity exposes
 * its section rows as items and its page style in text views and fields. Documents come from
 * Editors and are stored through ResumeDatabase(0). Reopening the activity shows whether save kept
 * the order and the style choices.
 */
package com.bridalor.dgcv.UI.Activity;

import static com.bridalor.dgcv.TestSupport.layOut;
import static com.bridalor.dgcv.UI.Activity.Editors.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.dgcv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.document.ListDialogFragment;
import app.resume.Resume2;
import app.resume.SectionItem;
import app.resumelist.NamedCount;
import app.resumelist.TouchHelperCallback;
import resume.db.ResumeDatabase;

/** Section order and page style of a document (ContainerActivity, opened with "main id" as the viewer's menu opens it). */
@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

    private static ContainerActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class).putExtra("main id", id);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    private static List<String> labels(ContainerActivity activity) {
        List<String> labels = new ArrayList<>();
        for (NamedCount item : activity.items) labels.add(item.label);
        return labels;
    }

    /** Picks the entry at this position in the sheet just opened under the tag. */
    private static void pick(ContainerActivity activity, String tag, int position) {
        // Two seconds of looper time pass because the sheet's rows ignore a tap that comes too
        // soon after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ListDialogFragment sheet = (ListDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The sheet's list is laid out by hand; otherwise it would have no child rows to click.
        RecyclerView list = layOut(sheet.getView().findViewById(R.id.recycle_view));
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the pick, the sheet is either removed or its dialog no longer showing.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(tag) == null || !sheet.getDialog().isShowing());
    }

    @Test
    public void sectionsAreDraggedSortedResetAndTheOrderSaved() {
        Resume2 doc = Editors.document("CV");
        // Two skills give the skill section the most entries, which decides its place when auto
        // sort runs below.
        doc.photoSection.skills.add(new SectionItem("Java", 4));
        doc.photoSection.skills.add(new SectionItem("SQL", 3));
        assertTrue(new ResumeDatabase(0).saveProfileData(doc, false, true));
        ContainerActivity activity = open(doc.jobTitle);
        List<String> initial = labels(activity);
        assertEquals("MyProfile", initial.get(0));

        // A row dropped on another's place moves there (ItemTouchHelper calls onMove).
        RecyclerView rows = layOut(activity.findViewById(R.id.recyclerView));
        // On this document the skill section is the fifth row (index 4).
        assertEquals("MySkill", ((TextView) rows.getChildAt(4).findViewById(R.id.TextV1)).getText().toString());
        // Moves the fifth row onto the first row's place, as a drop would; the items list follows.
        new TouchHelperCallback(activity.adapter).onMove(rows, rows.getChildViewHolder(rows.getChildAt(4)),
                rows.getChildViewHolder(rows.getChildAt(0)));
        assertEquals("MySkill", labels(activity).get(0));

        // Reset restores the order the screen opened with, undoing the move.
        activity.findViewById(R.id.btn_reset).performClick();
        assertEquals(initial, labels(activity));
        activity.findViewById(R.id.btn_auto).performClick();
        assertEquals("MySkill", labels(activity).get(0));       // the most entries first
        List<String> sorted = labels(activity);
        // Save finishes the screen; a fresh open must then list the sorted order.
        activity.findViewById(R.id.btn_save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(sorted, labels(open(doc.jobTitle)));
    }

    @Test
    public void pageStyleChoicesShowOnTheScreenAndAreKept() {
        // Saves a fresh RESUME document and keeps its key.
        String id = saved("RESUME").jobTitle;
        ContainerActivity activity = open(id);
        activity.findViewById(R.id.linear_margin).performClick();
        // Each style row opens a sheet under "tage", and the position picks the entry. Position 1
        // of the margin sheet shows "10mm 10mm" and sets the margin field to the same value.
        pick(activity, "tage", 1);
        assertEquals("10mm 10mm", ((TextView) activity.findViewById(R.id.text_margin)).getText().toString());
        assertEquals("10mm 10mm", activity.margin);
        activity.findViewById(R.id.linear_text_size).performClick();
        pick(activity, "tage", 2);
        assertEquals("16px", ((TextView) activity.findViewById(R.id.text_size)).getText().toString());
        activity.findViewById(R.id.linear_line_height).performClick();
        pick(activity, "tage", 3);
        assertEquals("15px", ((TextView) activity.findViewById(R.id.text_line_height)).getText().toString());
        activity.findViewById(R.id.linear_font).performClick();
        pick(activity, "tage", 2);
        assertEquals("Serif", ((TextView) activity.findViewById(R.id.text_font)).getText().toString());
        activity.findViewById(R.id.linear_page_size).performClick();
        // Page size uses its own sheet tag, "pagesize"; position 4 there is A4.
        pick(activity, "pagesize", 4);
        assertEquals("A4", ((TextView) activity.findViewById(R.id.text_page_size)).getText().toString());
        activity.findViewById(R.id.btn_save).performClick();
        ContainerActivity reopened = open(id);
        // Margin, text size, line height and font must all come back after save and reopen.
        assertEquals("10mm 10mm 16px 15px Serif", ((TextView) reopened.findViewById(R.id.text_margin)).getText() + " "
                + ((TextView) reopened.findViewById(R.id.text_size)).getText() + " "
                + ((TextView) reopened.findViewById(R.id.text_line_height)).getText() + " "
                + ((TextView) reopened.findViewById(R.id.text_font)).getText());
        // Reset style on the first screen sets the margin back to "0mm".
        activity.findViewById(R.id.btn_reset_style).performClick();
        assertEquals("0mm", activity.margin);
    }
}
