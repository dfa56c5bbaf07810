/*
 * Reacts to an item chosen in a ListDialogFragment, using the action code given at construction.
 * The code picks both the branch and the activity type the host is cast to. Action 0 expects
 * MainActivity and creates and saves a new document; 1 expects ContainerActivity and copies the
 * item key into its title; 2 expects PersonalizeEditeActivity and runs the document command named
 * by the item title. Any other code expects MyAccountActivity and handles backup keys. Pairing a
 * code with the wrong host type fails with ClassCastException at the cast. Every branch cancels
 * the fragment's dialog at its end, and only action 2 tolerates a missing dialog.
 */
package ui.screens;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.document.ListDialogFragment;
import app.document.MenuItem2;
import app.document.MenuListener;
import app.form.ProfileResultCallback;
import app.login.AuthResponseCallback;
import app.login.ListCompletionCallback;
import app.login.UserAccountManager;
import app.resume.Resume;
import app.resume.Resume2;
import app.web.CipherHelper;
import kotlin.jvm.internal.Intrinsics;
import com.bridalor.dgcv.Main.MainActivity;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.ContainerActivity;
import com.bridalor.dgcv.UI.Activity.FeedbackActivity;
import com.bridalor.dgcv.UI.Activity.PersonalizeEditeActivity;
import com.bridalor.dgcv.UI.Activity.ProfileItemActivity;
import com.bridalor.dgcv.UI.Login.MyAccountActivity;

import callback.Callback;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import network.PrimeBinding;

import org.json.JSONException;

import resume.db.ResumeDatabase;

public final class DialogActionListener implements MenuListener {
    /**
     * Branch selector; MainActivityClickListener passes 0 together with a MainActivity host.
     */
    public final int action;
    public final ListDialogFragment dialogFragment;
    public final AppCompatActivity host;

    public DialogActionListener(AppCompatActivity host, ListDialogFragment fragment, int action) {
        this.action = action;
        this.host = host;
        this.dialogFragment = fragment;
    }

    @Override
    public final void onItemClick(MenuItem2 menuItem) {
        int action = this.action;
        ListDialogFragment dialogFragment = this.dialogFragment;
        AppCompatActivity host = this.host;
        Dialog dialog;

        switch (action) {
            case 0:
                // Keys other than CreateNew go to the Resume2 path below. The create list built in
                // MainActivityClickListener offers only RESUME, CV, COVER_LATTER and BIO_DATA, so
                // its choices all take that path.
                if (menuItem.key.equals("CreateNew")) {
                    Resume resumeItem = new Resume();
                    ResumeDatabase db = new ResumeDatabase();
                    resumeItem.mainId = db.generateUniqueId("RE");
                    resumeItem.online = 0;
                    db = new ResumeDatabase();
                    resumeItem.date = db.currentDateTime();
                    resumeItem.layout = "DEFAULT";
                    db = new ResumeDatabase();
                    resumeItem.resumeName = "My Resume." + db.formatDate("dd.MM.yyyy");

                    MainActivity activity = (MainActivity) host;
                    activity.getApplicationContext();
                    boolean saved = new ResumeDatabase(0).saveCv(resumeItem, true, false);
                    // ProfileItemActivity opens only when saveCv returns true; after a failed save
                    // nothing opens, but the dialog is still cancelled below.
                    if (saved) {
                        Context appContext = activity.getApplicationContext();
                        Intent intent = new Intent(appContext, ProfileItemActivity.class);
                        intent.putExtra("resume id", resumeItem.mainId);
                        activity.startActivity(intent);
                    }
                } else {
                    MainActivity activity = (MainActivity) host;
                    String[] permissions = MainActivity.storagePermissions;
                    activity.getClass();
                    Resume2 profileResume = new Resume2();
                    ResumeDatabase db = new ResumeDatabase();
                    // setJobTitle receives the generated MI id, and jobTitle is what is passed on
                    // as the profile id extra at the end of this path.
                    profileResume.setJobTitle(db.generateUniqueId("MI"));
                    profileResume.pageCount = 0;
                    db = new ResumeDatabase();
                    // One date-time string is fetched and written to both email and phone.
                    String currentDate = db.currentDateTime();
                    profileResume.setEmail(currentDate);
                    profileResume.phone = currentDate;
                    profileResume.type = menuItem.key;

                    String resumeName;
                    // The item key becomes the type and selects the name's string resource. For
                    // key CV the name is "My " + the cv string + " " + today in dd.MM.yyyy form. A
                    // key with no case here falls back to the app_name string.
                    switch (profileResume.type) {
                        case "CV":
                            resumeName = "My " + activity.getString(R.string.cv) + " " + new ResumeDatabase().formatDate("dd.MM.yyyy");
                            break;
                        case "COVER_LATTER":
                            resumeName = "My " + activity.getString(R.string.cover_latter) + " " + new ResumeDatabase().formatDate("dd.MM.yyyy");
                            break;
                        case "BIO_DATA":
                            resumeName = "My " + activity.getString(R.string.bio_data) + " " + new ResumeDatabase().formatDate("dd.MM.yyyy");
                            break;
                        case "RESIGNATION":
                            resumeName = "My " + activity.getString(R.string.resignation) + " " + new ResumeDatabase().formatDate("dd.MM.yyyy");
                            break;
                        case "RESUME":
                            resumeName = "My " + activity.getString(R.string.resume) + " " + new ResumeDatabase().formatDate("dd.MM.yyyy");
                            break;
                        default:
                            resumeName = "My " + activity.getString(R.string.app_name) + " " + new ResumeDatabase().formatDate("dd.MM.yyyy");
                            break;
                    }

                    profileResume.setName(resumeName);
                    activity.getApplicationContext();
                    boolean saved = new ResumeDatabase(0).saveProfileData(profileResume, false, false);
                    if (saved) {
                        Context appContext = activity.getApplicationContext();
                        Intent intent = new Intent(appContext, PersonalizeEditeActivity.class);
                        // The extra's key is read from the profileIdExtra field of a
                        // PersonalizeEditeActivity instance built only for that read.
                        PersonalizeEditeActivity targetActivity = new PersonalizeEditeActivity();
                        intent.putExtra(targetActivity.profileIdExtra, profileResume.jobTitle);
                        activity.startActivity(intent);
                    }
                }

                // requireNonNull throws NullPointerException if the fragment has no dialog, unlike
                // action 2, which checks for null.
                dialog = dialogFragment.getDialog();
                Objects.requireNonNull(dialog);
                dialog.cancel();
                return;

            case 1:
                ContainerActivity containerActivity = (ContainerActivity) host;
                // The key is both shown in titleView and kept in the activity's margin field.
                containerActivity.binding.titleView.setText(menuItem.key);
                containerActivity.margin = menuItem.key;
                dialog = dialogFragment.getDialog();
                Objects.requireNonNull(dialog);
                dialog.cancel();
                return;

            case 2:
                PersonalizeEditeActivity editeActivity;
                String itemTitle;

                Intrinsics.checkNotNullParameter(menuItem, "item");
                // Action 2 matches on the item title rather than its key. The checks are separate
                // ifs, but since the titles differ, at most one of them runs for a given item.
                itemTitle = menuItem.title;

                if (Intrinsics.areEqual(itemTitle, "Error !")) {
                    editeActivity = (PersonalizeEditeActivity) host;

                    Intent feedbackIntent = new Intent(editeActivity.getApplicationContext(), FeedbackActivity.class);
                    int feedbackFlag = FeedbackActivity.DEFAULT_RATING;
                    // FeedbackActivity receives this class's fully qualified name under the "ddp
                    // agge" extra.
                    feedbackIntent.putExtra("ddp agge", DialogActionListener.class.getName());
                    editeActivity.startActivity(feedbackIntent);
                }

                if (Intrinsics.areEqual(itemTitle, "Duplicate")) {
                    editeActivity = (PersonalizeEditeActivity) host;
                    String idExtra = editeActivity.getDataId();

                    ResumeDatabase db = new ResumeDatabase();
                    // The copy is the loaded profile given a fresh MI id and " Copy" appended to
                    // its name, so "Notes" becomes "Notes Copy". The host goes back only when the
                    // save reports success.
                    Resume2 copiedResume2 = db.loadProfile(idExtra, true);
                    copiedResume2.setJobTitle(db.generateUniqueId("MI"));
                    copiedResume2.setName(copiedResume2.name + " Copy");
                    boolean duplicated = db.saveProfileData(copiedResume2, false, true);
                    if (duplicated) {
                        editeActivity.onBackPressed();
                    }
                }

                if (Intrinsics.areEqual(itemTitle, "Delete")) {
                    editeActivity = (PersonalizeEditeActivity) host;
                    String idExtra = editeActivity.getDataId();
                    // deleteAllRecords is given the host's data id, and finish runs only on a true
                    // result.
                    boolean deleted = new ResumeDatabase().deleteAllRecords(idExtra);
                    if (deleted) {
                        editeActivity.finish();
                    }
                }

                if (Intrinsics.areEqual(itemTitle, "Resume To CV")) {
                    editeActivity = (PersonalizeEditeActivity) host;
                    int defaultIndex = PersonalizeEditeActivity.DEFAULT_INDEX;
                    // These two titles only call showCv or showResume on the host; no record is
                    // written here.
                    editeActivity.showCv();
                }

                if (Intrinsics.areEqual(itemTitle, "CV to Resume")) {
                    editeActivity = (PersonalizeEditeActivity) host;
                    int defaultIndex = PersonalizeEditeActivity.DEFAULT_INDEX;
                    editeActivity.showResume();
                }

                // Here a missing dialog is skipped instead of throwing.
                Dialog d = dialogFragment.getDialog();
                if (d != null) {
                    d.cancel();
                    return;
                }
                return;

            default:
                // In this action the key checks are independent ifs. Whichever key matches, the
                // code still reaches populateAccountItems and the dialog cancel.
                if (menuItem.key.equals("backup")) {
                    MyAccountActivity accountActivity = (MyAccountActivity) host;
                    // With no network, the backup key does nothing beyond the refresh and cancel
                    // below.
                    if (accountActivity.isNetworkAvailable(accountActivity.getApplicationContext())) {

                        Context appContext = accountActivity.getApplicationContext();
                        UserAccountManager accountManager = new UserAccountManager(appContext);
                        String accountEmail = accountActivity.auth.a();
                        Callback callback = new Callback(28, this);
                        // The same Callback instance is both the manager's listener and the one
                        // each per-CV ListCompletionCallback wraps, together with the list and
                        // that CV's index.
                        accountManager.listener = callback;

                        ArrayList<Resume> list = new ResumeDatabase(0).loadAllCvs();
                        for (int i = 0; i < list.size(); i++) {
                            // If encryption throws any of the listed exceptions, that CV is not
                            // posted and the loop moves on to the next index.
                            try {
                                // Each CV is turned into JSON with the manager's resources,
                                // encrypted, and sent in its own post. The post carries the
                                // googleId, the encrypted data, the CV's mainId and layout, and
                                // the MyCv string as type.
                                String json = new CipherHelper().encrypt(list.get(i).toJson(accountManager.context.getResources()).toString());
                                PrimeBinding posterTask = new PrimeBinding(6);
                                posterTask.callback = new ListCompletionCallback(callback, list, i);

                                // The endpoint comes from MyApp.getApi with the stored
                                // user_create_unq_id and the operation name SETDATA; restore below
                                // uses GETDATA the same way.
                                String api = new MyApp().getApi(accountManager.prefs.getString("user_create_unq_id"), "SETDATA");
                                posterTask.post(api,
                                        "googleId=" + accountEmail +
                                        "&data=" + json +
                                        "&dataId=" + list.get(i).mainId +
                                        "&LayoutId=" + list.get(i).layout +
                                        "&type=" + accountManager.context.getString(R.string.MyCv));
                            } catch (NoSuchPaddingException | UnsupportedEncodingException |
                                     IllegalBlockSizeException | BadPaddingException |
                                     InvalidKeyException | InvalidAlgorithmParameterException |
                                     NoSuchAlgorithmException ex) {
                            }
                        }
                        // onResult(true) is called once after the loop, whatever happened to the
                        // individual CVs, and also when the list is empty.
                        callback.onResult(true);
                    }
                }

                String key = menuItem.key;
                // back_up_on and back_up_off only write the back_up_is flag to config and need no
                // network.
                if (key.equals("back_up_on")) {
                    ((MyAccountActivity) host).config.putBoolean("back_up_is", true);
                }

                if (key.equals("backup_restore")) {
                    MyAccountActivity accountActivity = (MyAccountActivity) host;
                    if (accountActivity.isNetworkAvailable(accountActivity.getApplicationContext())) {

                        Context appContext = accountActivity.getApplicationContext();
                        UserAccountManager accountManager = new UserAccountManager(appContext);
                        String accountEmail = accountActivity.auth.a();
                        // Restore sets ProfileResultCallback as the manager's listener and gives
                        // the manager with code 3 to AuthResponseCallback; the post sends only
                        // googleId.
                        accountManager.listener = new ProfileResultCallback(this);

                        PrimeBinding posterTask = new PrimeBinding(6);
                        posterTask.callback = new AuthResponseCallback(accountManager, 3);

                        String api = new MyApp().getApi(accountManager.prefs.getString("user_create_unq_id"), "GETDATA");
                        posterTask.post(api, "googleId=" + accountEmail);
                    }
                }

                if (key.equals("back_up_off")) {
                    ((MyAccountActivity) host).config.putBoolean("back_up_is", false);
                }

                ((MyAccountActivity) host).populateAccountItems();
                // populateAccountItems runs for every key in this action, matched or not, before
                // the dialog is cancelled.
                dialog = dialogFragment.getDialog();
                Objects.requireNonNull(dialog);
                dialog.cancel();
        }
    }
}
