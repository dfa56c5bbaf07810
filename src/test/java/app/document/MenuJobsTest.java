/*
 * Robolectric tests cover MainActivity's "more" sheet (HomeMenuFragment, tag "tage") and
 * ListDialogFragment. The first test expects a user named Ada. For each menu entry it reopens the
 * sheet, checks the stored user id and name, taps the entry, matches the started activity's class
 * (or the chooser action for share) and confirms the sheet is no longer added. The second test
 * shows a two-item ListDialogFragment with a listener that records every call, and checks that
 * taps are handed on at most once a second, each as three callbacks, and that cancelling reports a
 * dismiss.
 */
package app.document;

import static com.bridalor.dgcv.TestSupport.idle;
import static com.bridalor.dgcv.TestSupport.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.dgcv.Main.MainActivity;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.FeedbackActivity;
import com.bridalor.dgcv.UI.Activity.SearchActivity;
import com.bridalor.dgcv.UI.Activity.SettingActivity;
import com.bridalor.dgcv.UI.Login.UserActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.AppServer;

/** The main screen's "more" sheet and the list dialog every menu uses. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        FirebaseAuth.getInstance().c();
    }

    @Test
    public void moreSheetShowsTheUserAndEachEntryOpensItsScreen() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The nanoTime suffix gives each run its own mail address.
        FirebaseAuth.f(auth, auth.e.user("ada" + System.nanoTime() + "@mail.test", "Ada", true), null, true, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The id the sheet must show is the one stored under "user_create_unq_id" in the "DBCV"
        // preferences once MainActivity has been set up.
        String userId = RuntimeEnvironment.getApplication().getSharedPreferences("DBCV", Context.MODE_PRIVATE).getString("user_create_unq_id", "");
        // entries and opens are parallel arrays, where entry i must start opens[i]; two entries
        // both lead to SettingActivity, and the share entry starts a chooser that has no
        // component.
        int[] entries = {R.id.search_button_menu, R.id.feedback_button_menu, R.id.setting, R.id.cun, R.id.profile_linear_layout, R.id.share_button_menu};
        String[] opens = {SearchActivity.class.getName(), FeedbackActivity.class.getName(), SettingActivity.class.getName(),
                SettingActivity.class.getName(), UserActivity.class.getName(), Intent.ACTION_CHOOSER};
        for (int i = 0; i < entries.length; i++) {
            // The sheet is reopened on each round because tapping an entry dismisses it, as the
            // check at the end of the loop confirms.
            main.findViewById(R.id.menu_more).performClick();
            idle();
            HomeMenuFragment sheet = (HomeMenuFragment) main.getSupportFragmentManager().findFragmentByTag("tage");
            assertEquals(userId, ((TextView) sheet.getView().findViewById(R.id.user_id)).getText().toString());
            assertEquals("Ada", ((TextView) sheet.getView().findViewById(R.id.user_name)).getText().toString());
            sheet.getView().findViewById(entries[i]).performClick();
            idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            // Explicit intents are compared by component class name and the chooser by its action.
            assertEquals(opens[i], next.getComponent() != null ? next.getComponent().getClassName() : next.getAction());
            assertFalse(sheet.isAdded());
        }
        auth.c();
    }

    @Test
    public void listDialogHandsTheTappedItemOnAtMostOnceASecondAndReportsCancel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<MenuItem2> items = new ArrayList<>();
        items.add(new MenuItem2(R.drawable.letter, "a", "First"));
        items.add(new MenuItem2(R.drawable.letter, "b", "Second"));
        List<String> heard = new ArrayList<>();
        ListDialogFragment dialog = new ListDialogFragment(items);
        // The listener records every callback in order, so the expected lists below fix both which
        // callbacks fire and their sequence.
        dialog.listener = new MenuListener() {
            public void onMenuAction(String action) { heard.add(action); }
            public void onMenuActionWithValue(String action, String value) { heard.add(action + "=" + value); }
            public void onItemClick(MenuItem2 item) { heard.add(item.title); }
            public void onDismiss() { heard.add("dismiss"); }
        };
        dialog.show(main.getSupportFragmentManager(), "list");
        idle();
        RecyclerView list = layOut(dialog.getView().findViewById(R.id.recycle_view));
        // Advancing the clock one second first puts the first tap outside the one-second window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(1).performClick();
        // This tap comes within the same second as the previous one, so it is dropped and only
        // item b's calls are recorded.
        list.getChildAt(0).performClick();
        // One accepted tap gives three calls in order: the item's action, action=title, then the
        // title from onItemClick.
        assertEquals(List.of("b", "b=Second", "Second"), heard);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(0).performClick();
        // Cancelling the dialog reports onDismiss, which is recorded as "dismiss" after item a's
        // three calls.
        dialog.getDialog().cancel();
        idle();
        assertEquals(List.of("b", "b=Second", "Second", "a", "a=First", "First", "dismiss"), heard);
    }
}
