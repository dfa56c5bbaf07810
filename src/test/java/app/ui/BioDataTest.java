/*
 * Tests the bio-data editors in EditActivity: HeaderDetailsFragment, which has an icon row plus
 * text rows, and IconListFragment, used by six detail sections. pickIcon() opens the icon sheet
 * and taps one position; the chosen image is written as a PNG named after the document id, and its
 * "file:" path is stored as the header's footer. For the detail lists, rows are added through a
 * title dialog, moved and removed, then checked after leave() and a reopen. The last test checks
 * that typed data and a later icon pick survive recreate and detach/attach.
 */
package app.ui;

import static com.bridalor.dgcv.TestSupport.layOut;
import static com.bridalor.dgcv.TestSupport.waitFor;
import static com.bridalor.dgcv.UI.Activity.Editors.leave;
import static com.bridalor.dgcv.UI.Activity.Editors.load;
import static com.bridalor.dgcv.UI.Activity.Editors.open;
import static com.bridalor.dgcv.UI.Activity.Editors.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.EditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.image.ImageFileTask;
import app.resume.AboutItem;
import app.resume.HeaderInfo;
import app.resume.ResumeData;

/** The bio-data editors: the header with its god icon (HeaderDetailsFragment) and the six detail lists (IconListFragment). */
@RunWith(RobolectricTestRunner.class)
public class BioDataTest {

    private static TextView input(ViewGroup rows, int index) {
        // Rows are addressed by index; in the header, row 0 is the icon row and rows 1 and 2 hold
        // text.
        return rows.getChildAt(index).findViewById(R.id.item_edittext);
    }

    /** Taps the icon row and picks the entry at this position in the icon sheet. */
    private static void pickIcon(HeaderDetailsFragment header, int position) {
        ((ViewGroup) header.binding.o).getChildAt(0).performClick();
        // The sheet takes no tap within a second of its last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Children are taken by index from the recycle_view that layOut returns, so the position
        // counts from its first child.
        RecyclerView list = layOut(header.iconDialog.getView().findViewById(R.id.recycle_view));
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headerIconGrantingAndTitleAreSaved() {
        String id = saved("BIO_DATA").jobTitle;
        ActivityController<EditActivity> editor = open(id, R.string.MyHeaderDetails);
        HeaderDetailsFragment header = (HeaderDetailsFragment) editor.get().fragments.get(0);
        ViewGroup rows = (ViewGroup) header.binding.o;
        pickIcon(header, 2);
        // The icon file is expected in ImageFileTask(3)'s directory, named id + ".png".
        File icon = new File(new ImageFileTask(3).directory, id + ".png");
        HeaderDetailsFragment shown = header;
        // The footer is polled until it is set, and only then is the file checked.
        waitFor(() -> shown.headerInfo.footer != null);
        assertTrue(icon.exists());
        input(rows, 1).setText("Shree");
        input(rows, 2).setText("BIO DATA");
        leave(editor);
        HeaderInfo saved = load(id).education.header;
        assertEquals("Shree", saved.text);
        assertEquals("BIO DATA", saved.title);
        // The footer holds "file:" followed by the file's absolute path.
        assertEquals("file:" + icon.getAbsolutePath(), saved.footer);

        editor = open(id, R.string.MyHeaderDetails);
        header = (HeaderDetailsFragment) editor.get().fragments.get(0);
        assertEquals("BIO DATA", input((ViewGroup) header.binding.o, 2).getText().toString());
        pickIcon(header, 19);   // "Remove"
        // The "Remove" entry deletes the file, and after leave the stored footer is null.
        assertFalse(icon.exists());
        leave(editor);
        assertNull(load(id).education.header.footer);
    }

    @Test
    public void eachDetailListSavesAddedMovedAndRemovedRows() {
        // The six sections that share IconListFragment.
        int[] sections = {R.string.MyContactDetails, R.string.MyFamilyDetails, R.string.MyHoroscopeDetails,
                R.string.MyAboutDetails, R.string.MyEducationDetails, R.string.MyPersonalDetails};
        String id = saved("BIO_DATA").jobTitle;
        for (int section : sections) {
            ActivityController<EditActivity> editor = open(id, section);
            IconListFragment list = (IconListFragment) editor.get().fragments.get(0);
            LinearLayout rows = (LinearLayout) list.binding.o;
            for (String title : new String[]{"Name", "City", "Age"}) {
                // field_add_title opens a dialog; its first EditText takes the title and button1
                // confirms, which appends a row whose input then gets the lower-cased title.
                editor.get().findViewById(R.id.field_add_title).performClick();
                Dialog ask = ShadowDialog.getLatestDialog();
                editText(ask.getWindow().getDecorView()).setText(title);
                ask.findViewById(android.R.id.button1).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                input(rows, rows.getChildCount() - 1).setText(title.toLowerCase());
            }
            rows.getChildAt(2).findViewById(R.id.move_up_btn).performClick();     // Name, Age, City
            rows.getChildAt(0).findViewById(R.id.remove_btn).performClick();      // Age, City
            // The removed "Name" shows up again as the first add_field_text entry.
            assertEquals("Name", ((TextView) ((ViewGroup) list.binding.d).getChildAt(0)
                    .findViewById(R.id.add_field_text)).getText().toString());
            leave(editor);

            list = (IconListFragment) open(id, section).get().fragments.get(0);
            rows = (LinearLayout) list.binding.o;
            // After reopening, row 0 keeps the value "age" and row 1 the label "City".
            assertEquals(2, rows.getChildCount());
            assertEquals("age", input(rows, 0).getText().toString());
            assertEquals("City", ((TextView) rows.getChildAt(1).findViewById(R.id.item_label)).getText().toString());
        }
        ResumeData bio = load(id).education;
        // Each of the six stored lists holds the two remaining rows.
        for (List<?> saved : List.of(bio.contacts, bio.families, bio.horoscopes, bio.abouts, bio.educations, bio.experiences)) {
            assertEquals(2, saved.size());
        }
        // In abouts, index 1 is the City row with its value "city".
        assertEquals("city", ((AboutItem) bio.abouts.get(1)).text);
    }

    @Test
    public void rotatingOrRebuildingTheEditorsKeepsTheirData() {
        String id = saved("BIO_DATA").jobTitle;
        ActivityController<EditActivity> editor = open(id, R.string.MyHeaderDetails);
        ViewGroup fields = (ViewGroup) ((HeaderDetailsFragment) editor.get().fragments.get(0)).binding.o;
        input(fields, 1).setText("Shree");
        input(fields, 2).setText("BIO DATA");
        editor.recreate();
        FragmentManager manager = editor.get().getSupportFragmentManager();
        HeaderDetailsFragment header = (HeaderDetailsFragment) manager.getFragments().get(0);
        assertEquals("Shree", input((ViewGroup) header.binding.o, 1).getText().toString());
        assertEquals("BIO DATA", input((ViewGroup) header.binding.o, 2).getText().toString());
        // Detach and attach, as the pager does, build the view again; a pick then reaches the reloaded header.
        manager.beginTransaction().detach(header).commitNow();
        manager.beginTransaction().attach(header).commitNow();
        // The pick is made on the same fragment object after its view was built again.
        pickIcon(header, 2);
        waitFor(() -> header.headerInfo.footer != null);
        leave(editor);
        assertEquals("file:" + new File(new ImageFileTask(3).directory, id + ".png").getAbsolutePath(),
                load(id).education.header.footer);

        editor = open(id, R.string.MyFamilyDetails);
        ((IconListFragment) editor.get().fragments.get(0)).saveValue("Rao", "Father");
        editor.recreate();
        IconListFragment list = (IconListFragment) editor.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals("Rao", input((ViewGroup) list.binding.o, 0).getText().toString());
    }

    private static EditText editText(View view) {
        // A depth-first search in child order that returns the first EditText found, or null if
        // the tree has none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
