/*
 * Receives the choice from a ListDialogFragment opened by PersonalizeActivity and acts on it. Kind
 * 0 stores a language key; any other kind runs the options-menu action matched by title. Both
 * branches end by cancelling the dialog they belong to.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.document.ListDialogFragment;
import app.document.MenuItem2;
import app.document.MenuListener;
import app.resume.Resume2;
import com.bridalor.dgcv.UI.Activity.FeedbackActivity;
import com.bridalor.dgcv.UI.Activity.PersonalizeActivity;
import resume.db.ResumeDatabase;

import java.util.Objects;

public final class PersonalizeDialogListener implements MenuListener {
    public final PersonalizeActivity activity;
    public final ListDialogFragment dialog;
    public final int kind;
    

    public PersonalizeDialogListener(PersonalizeActivity activity, ListDialogFragment dialog, int i) {
        this.kind = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(MenuItem2 item2){
        int i = this.kind;
        DialogFragment dialogFragment = this.dialog;
        PersonalizeActivity activity = this.activity;
        switch (i) {
            case 0:
                // Only activity.language changes here; nothing else is saved or refreshed.
                activity.language = item2.key;
                Dialog dialogToClose = this.dialog.getDialog();
                // Throws if getDialog() is null rather than skipping the close.
                Objects.requireNonNull(dialogToClose);
                dialogToClose.cancel();
                return;
            default:
                // Titles are tested by separate ifs, so each action runs only on its exact title,
                // and an unknown title only closes the dialog.
                if (item2.title.equals("Error !")) {
                    Context context = activity.getApplicationContext();
                    Intent intent = new Intent(context, FeedbackActivity.class);
                    int i2 = FeedbackActivity.DEFAULT_RATING;
                    // The extra "ddp agge" carries this class's fully qualified name.
                    intent.putExtra("ddp agge", PersonalizeDialogListener.class.getName());
                    activity.startActivity(intent);
                }
                String str = item2.title;
                if (str.equals("Duplicate")) {
                    String str2 = activity.profileId;
                    ResumeDatabase rc = new ResumeDatabase();
                    // The profile is reloaded from the database by profileId rather than copied
                    // from activity.resume. jobTitle gets a new value from generateUniqueId("MI"),
                    // and the name gains " Copy" before saving.
                    Resume2 resume = rc.loadProfile(str2, true);
                    resume.setJobTitle(ResumeDatabase.generateUniqueId("MI"));
                    resume.setName(resume.name + " Copy");
                    // On a successful save the screen is left via onBackPressed; a failed save
                    // keeps it open.
                    if (rc.saveProfileData(resume, false, true)) {
                        activity.onBackPressed();
                    }
                }
                if (str.equals("Delete")) {
                    String str2 = activity.profileId;
                    ResumeDatabase rc = new ResumeDatabase();
                    if (rc.deleteAllRecords(str2)) {
                        activity.finish();
                    }
                }
                if (str.equals("Resume To CV")) {
                    // type is changed in memory before saving, so a failed save leaves
                    // activity.resume holding the new type while the activity stays open.
                    activity.resume.type = "CV";
                    activity.getApplicationContext();
                    ResumeDatabase rc = new ResumeDatabase(0);
                    if (rc.saveProfileData(activity.resume, true, false)) {
                        Toast.makeText(activity, "Resume To CV Change.", Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }
                }
                if (str.equals("CV to Resume")) {
                    activity.resume.type = "RESUME";
                    activity.getApplicationContext();
                    ResumeDatabase rc = new ResumeDatabase(0);
                    if (rc.saveProfileData(activity.resume, true, false)) {
                        Toast.makeText(activity, "CV To Resume Change.", Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }
                }
                // Reached by every title, including after finish() or onBackPressed() has been
                // called above.
                Dialog dialogToClose2 = this.dialog.getDialog();
                Objects.requireNonNull(dialogToClose2);
                dialogToClose2.cancel();
                return;
        }
        
    }
}
