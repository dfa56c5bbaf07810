/*
 * Robolectric tests that switch MainActivity's bottom navigation to the account tab and the prime
 * tab, then check what each tab's fragment shows and what it opens. Before each test, setUp starts
 * the stub AppServer and calls auth.c() on the shared FirebaseAuth instance. tab() selects a
 * navigation item and drains the main looper, so the fragment field can be read afterwards. rows()
 * flattens a layout into "tag:value" strings, and next() names the activity a click started, so
 * each tap is checked by the screen it opens.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridalor.dgcv.Main.MainActivity;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.SettingActivity;
import com.bridalor.dgcv.UI.Login.LoginChoice;
import com.bridalor.dgcv.UI.Login.MyAccountActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.AppServer;

/** The account and prime tabs of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class TabJobsTest {
    /**
     * The same FirebaseAuth instance the app uses; the account test reads it back with auth.a()
     * after the logout tap.
     */
    private FirebaseAuth auth;

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        auth = FirebaseAuth.getInstance();
        auth.c();
    }

    private static MainActivity tab(ActivityController<MainActivity> controller, int item) {
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        // Idling runs the work posted by the selection before the activity's fragment fields are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Each row's tag and value. */
    private static List<String> rows(LinearLayout layout) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View row = layout.getChildAt(i);
            // Each row pairs the tag of its row_click view with the text of row_value, so the
            // signed-out first layout gives "account_type:Free User".
            rows.add(row.findViewById(R.id.row_click).getTag() + ":" + ((TextView) row.findViewById(R.id.row_value)).getText());
        }
        return rows;
    }

    private static String next(MainActivity main) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so calls made one
        // after another see each launch once and in order.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void accountTabRowsFollowTheSignInStateAndOpenTheirScreens() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = tab(controller, R.id.account);
        AccountFragment account = main.accountFragment;
        assertEquals(List.of("account_type:Free User"), rows(account.binding.firstLayout));
        assertEquals(List.of("login:"), rows(account.binding.secondLayout));
        account.binding.secondLayout.findViewWithTag("login").performClick();
        assertEquals(LoginChoice.class.getName(), next(main));
        account.binding.firstButton.performClick();
        assertEquals(SettingActivity.class.getName(), next(main));

        // The email gets System.nanoTime() so every run passes FirebaseAuth.f a user with a fresh
        // address.
        FirebaseAuth.f(auth, auth.e.user("ada" + System.nanoTime() + "@mail.test", "Ada", true), null, true, true);
        // The rows are read again only after a pause and resume, which must bring the signed-in
        // rows "account" and "account_type:Login User" into the first layout.
        controller.pause().resume();
        assertEquals(List.of("account:", "account_type:Login User"), rows(account.binding.firstLayout));
        account.binding.firstLayout.findViewWithTag("account").performClick();
        assertEquals(MyAccountActivity.class.getName(), next(main));
        account.binding.secondLayout.findViewWithTag("logout").performClick();
        // After the logout tap auth.a() is null and the second layout falls back to its single
        // "login:" row.
        assertNull(auth.a());
        assertEquals(List.of("login:"), rows(account.binding.secondLayout));
    }

    @Test
    public void primeTabOnlySaysComingSoon() {
        MainActivity main = tab(Robolectric.buildActivity(MainActivity.class).setup(), R.id.prime);
        PrimeFragment prime = main.primeFragment;
        ((View) prime.binding.prime).performClick();
        // The prime row's tap raises the first toast.
        assertEquals("coming soon...", ShadowToast.getTextOfLatestToast());
        ((View) prime.binding.contactOus).performClick();
        // The contactOus tap raises a second toast whose text is empty, so it becomes the latest
        // one.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        ((View) prime.binding.subscribe).performClick();
        // Two toasts in all: the subscribe tap adds none.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
