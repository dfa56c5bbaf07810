/*
 * Tests run the account screens against FirebaseAuth and the stub AppServer. Each test registers
 * or signs in accounts through the auth instance, clicks the screens, and reads results from
 * toasts, field errors, ApiConfig, ResumeDatabase and the server's GETDATA backups. setUp and
 * signOut make the same auth calls before and after every test, and newEmail gives each
 * registration an address no other test uses. The server answers asynchronously, so waitFor polls
 * until a user id or backup appears before the test asserts on it.
 */
package com.bridalor.dgcv.UI.Login;

import static com.bridalor.dgcv.TestSupport.pick;
import static com.bridalor.dgcv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.ProfileItemActivity;
import com.google.android.gms.internal.firebase_auth_api.wa;
import com.google.firebase.auth.FirebaseAuth;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.resume.Resume;
import app.text.ErrorEncoder;
import config.ApiConfig;
import helper.SignInHelper;
import resume.db.ResumeDatabase;
import stubs.server.AppServer;

/** The account jobs: Google and e-mail sign-in, sign-up, password reset, the user screen, my account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private FirebaseAuth auth;
    /**
     * The counter makes addresses differ even when two are made within the same nanosecond.
     */
    private int emails;

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        auth = FirebaseAuth.getInstance();
        auth.d.clear();
        auth.c();
    }

    /** The sign-in stand-in outlives a test: other tests start signed out. */
    @After
    public void signOut() {
        auth.c();
    }

    private String newEmail() {
        return "user" + System.nanoTime() + "x" + (emails++) + "@mail.test";
    }

    /** Registers an address with the sign-in stand-in (without signing in). */
    private void register(String email, String password) {
        auth.e.b(new wa(0, email, password, null));
    }

    private void signIn() {
        FirebaseAuth.f(auth, auth.e.user(newEmail(), "Ada Lovelace", true), null, true, true);
    }

    private static String saveCv(String name) {
        Resume cv = new Resume();
        // The CV gets an id from generateUniqueId("RE") and the current date before it is saved.
        cv.mainId = ResumeDatabase.generateUniqueId("RE");
        cv.resumeName = name;
        cv.date = ResumeDatabase.currentDateTime();
        cv.profile.firstName = "Ada";
        assertTrue(new ResumeDatabase(0).saveCv(cv, true, false));
        return cv.mainId;
    }

    private static List<String> cvNames() {
        List<String> names = new ArrayList<>();
        for (Object cv : new ResumeDatabase(0).loadAllCvs()) names.add(((Resume) cv).resumeName);
        // Sorting by natural order makes the comparison independent of the order in which the
        // database returns CVs.
        names.sort(null);
        return names;
    }

    /** The backups the server holds for the signed-in account id. */
    private static JSONArray serverBackups(String googleId) throws Exception {
        // The account id is appended to the GETDATA address as the googleId query parameter.
        return new JSONArray(new ErrorEncoder().getJson(new MyApp().getApi("", "GETDATA") + "&googleId=" + googleId));
    }

    private static List<String> tags(View layout) {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < ((LinearLayout) layout).getChildCount(); i++) {
            // Each child row's row_click tag is read, so the list follows the on-screen row order.
            tags.add((String) ((LinearLayout) layout).getChildAt(i).findViewById(R.id.row_click).getTag());
        }
        return tags;
    }

    private static View row(View layout, String tag) {
        return layout.findViewWithTag(tag);
    }

    /** Opens my account's backup menu and picks the entry with this title. */
    private static List<String> pickBackupMenu(MyAccountActivity activity, String title) {
        row((View) activity.binding.h, "BackupCloud").performClick();
        // pick opens the menu titled "create", picks the entry with the title, and returns the
        // titles the menu listed.
        return pick(activity, "create", title);
    }

    private static String backupLabel(MyAccountActivity activity) {
        return ((TextView) row((View) activity.binding.h, "BackupCloud").findViewById(R.id.row_value)).getText().toString();
    }

    @Test
    public void googleSignInSignsInAndLinksTheAppUser() {
        SignInHelper.addAccount("ada.google@mail.test", "Ada");
        LoginChoice activity = Robolectric.buildActivity(LoginChoice.class).setup().get();
        View progress = (View) activity.binding.l;
        // The spinner stays hidden until a sign-in starts.
        assertEquals(View.GONE, progress.getVisibility());

        activity.findViewById(R.id.loge_in_with_google).performClick();
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The account picker's intent is kept and reused below for both the cancelled result and
        // the successful one.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;

        // The picker cancelled: nobody signs in.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals("There was a trouble signing in-Please try again", ShadowToast.getTextOfLatestToast());
        assertNull(auth.a());
        assertEquals(View.GONE, progress.getVisibility());

        // The picked account signs in; the server links the app's user to it.
        activity.findViewById(R.id.loge_in_with_google).performClick();
        // The picker intent is returned as the result data; its email extra is the address
        // SignInHelper added.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picker);
        assertNotNull(auth.a());
        assertEquals(picker.getStringExtra("email"), ((app.parcel.SignInResponse) auth.f).user.email);
        ApiConfig prefs = new ApiConfig(21);
        // The server links the user asynchronously, so the test waits for the stored user id
        // before looking that user up.
        waitFor(() -> !prefs.getString("user_create_unq_id", "").isEmpty());
        // The server's user record for the stored id carries the same value that auth.a() returns.
        assertEquals(auth.a(), AppServer.user(prefs.getString("user_create_unq_id")).googleId);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void emailLogInChecksItsFieldsAndSignsIn() {
        String email = newEmail();
        register(email, "secret77");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText emailField = activity.findViewById(R.id.editTextTextEmail);
        EditText passwordField = activity.findViewById(R.id.editTextTextPassword1);
        View logIn = activity.findViewById(R.id.loge_in);

        // Each click reports only the first failing check, in this order: empty email, bad format,
        // empty password, then a password of 6 characters or fewer.
        logIn.performClick();
        assertEquals("Email is empty", emailField.getError().toString());
        emailField.setText("ada");
        logIn.performClick();
        assertEquals("Enter the valid email address", emailField.getError().toString());
        emailField.setText(email);
        logIn.performClick();
        assertEquals("Enter the password", passwordField.getError().toString());
        passwordField.setText("12345");
        logIn.performClick();
        assertEquals("Length of the password should be more than 6", passwordField.getError().toString());

        // A wrong password shows a toast, hides the spinner and keeps the screen open.
        passwordField.setText("wrong-pw");
        logIn.performClick();
        assertNull(auth.a());
        assertEquals("The password is wrong.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertFalse(activity.isFinishing());

        // The registered password signs in, hides the spinner and finishes the screen.
        passwordField.setText("secret77");
        logIn.performClick();
        assertNotNull(auth.a());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertTrue(activity.isFinishing());
        // the account is synced: the app gets its user id from the server
        ApiConfig prefs = new ApiConfig(21);
        waitFor(() -> !prefs.getString("user_create_unq_id", "").isEmpty());
    }

    @Test
    public void signUpRegistersAndSignsInOnce() {
        String email = newEmail();
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editTextTextEmail)).setText(email);
        EditText passwordField = activity.findViewById(R.id.editTextTextPassword1);
        // A 3-character password fails the length check before any registration is tried.
        passwordField.setText("123");
        activity.findViewById(R.id.sine_in).performClick();
        assertEquals("Length of the password should be more than 6", passwordField.getError().toString());
        assertNull(auth.a());

        passwordField.setText("secret77");
        activity.findViewById(R.id.sine_in).performClick();
        assertEquals("You are successfully Registered", ShadowToast.getTextOfLatestToast());
        assertEquals(email, ((app.parcel.SignInResponse) auth.f).user.email);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertTrue(activity.isFinishing());
        ApiConfig prefs = new ApiConfig(21);
        waitFor(() -> !prefs.getString("user_create_unq_id", "").isEmpty());

        // the same address cannot be registered twice
        auth.c();
        SignInActivity again = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.editTextTextEmail)).setText(email);
        ((EditText) again.findViewById(R.id.editTextTextPassword1)).setText("secret77");
        again.findViewById(R.id.sine_in).performClick();
        // The second sign-up with the same address shows the not-registered toast, and the screen
        // stays open.
        assertEquals("You are not Registered! Try again", ShadowToast.getTextOfLatestToast());
        assertNull(auth.a());
        assertFalse(again.isFinishing());
    }

    @Test
    public void passwordResetAnswersRegisteredAddressesOnly() {
        String email = newEmail();
        register(email, "secret77");
        ForgotActivity activity = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        EditText emailField = activity.findViewById(R.id.editTextTextEmail);
        View send = activity.findViewById(R.id.google_forgot);

        // A malformed address fails before any lookup is made.
        emailField.setText("not-an-address");
        send.performClick();
        assertEquals("Enter the valid email address", emailField.getError().toString());

        // A well-formed but unregistered address gets the no-account toast, and the screen stays
        // open.
        emailField.setText(newEmail());
        send.performClick();
        assertEquals("There is no account for this e-mail address.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertFalse(activity.isFinishing());

        emailField.setText(email);
        send.performClick();
        assertEquals("Check your email to reset your password", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void userScreenRowsFollowTheSignInStateWithLogInAndLogOut() {
        // While signed out, each section has a single row and the second button is hidden.
        UserActivity signedOut = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals(List.of("account"), tags(signedOut.binding.firstLayout));
        assertEquals(List.of("login"), tags(signedOut.binding.secondLayout));
        assertEquals(View.GONE, signedOut.binding.secondButton.getVisibility());
        row(signedOut.binding.firstLayout, "account").performClick();
        // The account row starts no screen while signed out.
        assertNull(shadowOf(signedOut).getNextStartedActivity());
        row(signedOut.binding.secondLayout, "login").performClick();
        assertEquals(LoginChoice.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        signIn();
        UserActivity signedIn = Robolectric.buildActivity(UserActivity.class).setup().get();
        // Signing in adds name, email and user id rows, and swaps login for point and logout.
        assertEquals(List.of("name", "email", "userid", "account"), tags(signedIn.binding.firstLayout));
        assertEquals(List.of("point", "logout"), tags(signedIn.binding.secondLayout));
        assertEquals(View.VISIBLE, signedIn.binding.secondButton.getVisibility());
        signedIn.binding.secondButton.performClick();
        assertEquals(MyAccountActivity.class.getName(), shadowOf(signedIn).getNextStartedActivity().getComponent().getClassName());

        // Logging out rebuilds the rows in place on the same screen, back to the signed-out set.
        row(signedIn.binding.secondLayout, "logout").performClick();
        assertNull(auth.a());
        assertEquals(List.of("account"), tags(signedIn.binding.firstLayout));
        assertEquals(List.of("login"), tags(signedIn.binding.secondLayout));
    }

    @Test
    public void backupThenRestoreOnAnEmptyDatabaseBringsTheCvsBack() throws Exception {
        signIn();
        String first = saveCv("First CV");
        String second = saveCv("Second CV");
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();

        // The menu offers turning automatic backup OFF, because automatic backup starts on.
        assertEquals(List.of("BackUp", "Restore", "AUTO BackUp OFF"), pickBackupMenu(activity, "BackUp"));
        waitFor(() -> {
            try {
                // Uploads finish asynchronously; a failed fetch counts as not done yet, so polling
                // continues.
                return serverBackups(auth.a()).length() == 2;
            } catch (Exception e) {
                return false;
            }
        });
        // Deleting both records locally makes sure the CVs seen afterwards can only have come from
        // the restore.
        new ResumeDatabase(0).deleteAllRecords(first);
        new ResumeDatabase(0).deleteAllRecords(second);
        assertTrue(cvNames().isEmpty());

        pickBackupMenu(activity, "Restore");
        waitFor(() -> cvNames().size() == 2);
        // Both CVs come back, by name and with their profile data.
        assertEquals(List.of("First CV", "Second CV"), cvNames());
        assertEquals("Ada", new ResumeDatabase(0).loadCv(first).profile.firstName);
    }

    private static void editAndClose(String cvId) {
        // Building the CV editor and then destroying it is the close that triggers an automatic
        // backup while it is on.
        Robolectric.buildActivity(ProfileItemActivity.class, new Intent().putExtra("resume id", cvId)).setup().destroy();
    }

    private static List<String> backedUp(String googleId) throws Exception {
        JSONArray rows = serverBackups(googleId);
        List<String> ids = new ArrayList<>();
        // Each backup row names the CV it holds in dataId.
        for (int i = 0; i < rows.length(); i++) ids.add(rows.getJSONObject(i).getString("dataId"));
        return ids;
    }

    @Test
    public void autoBackupIsTurnedOffAndOn() throws Exception {
        signIn();
        String googleId = auth.a();
        String first = saveCv("First CV");
        String second = saveCv("Second CV");
        String third = saveCv("Third CV");
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // on from the start: closing the CV editor backs the CV up
        assertEquals("on", backupLabel(activity));
        editAndClose(first);

        pickBackupMenu(activity, "AUTO BackUp OFF");
        // Turning automatic backup off stores false under back_up_is, and the row label changes to
        // "Off".
        assertFalse(new ApiConfig(21).getBoolean("back_up_is", true));
        assertEquals("Off", backupLabel(activity));
        editAndClose(second);

        // While automatic backup is off, the menu lists only the entry that turns it back on.
        assertEquals(List.of("AUTO BackUp ON"), pickBackupMenu(activity, "AUTO BackUp ON"));
        assertEquals("on", backupLabel(activity));
        editAndClose(third);
        // requests go out in order: once the third CV is there, the second would be too
        waitFor(() -> {
            try {
                return backedUp(googleId).contains(third);
            } catch (Exception e) {
                return false;
            }
        });
        // The CV closed while automatic backup was off is missing; the other two appear, in the
        // order they were closed.
        assertEquals(List.of(first, third), backedUp(googleId));
    }

    @Test
    public void signOutUploadsTheCvsThenClearsTheAccount() throws Exception {
        signIn();
        String googleId = auth.a();
        // The user id is set first so that its clearing on sign-out can be seen.
        new ApiConfig(21).putString("user_create_unq_id", "u1");
        saveCv("First CV");
        saveCv("Second CV");
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();

        row((View) activity.binding.l, "logout").performClick();
        assertNull(auth.a());
        // Logging out clears the stored user id and finishes the screen.
        assertEquals("", new ApiConfig(21).getString("user_create_unq_id"));
        assertTrue(activity.isFinishing());
        // each CV leaves the device once the server holds it
        waitFor(() -> cvNames().isEmpty());
        // Both CVs reach the server before they are removed from the device.
        assertEquals(2, serverBackups(googleId).length());
    }
}
