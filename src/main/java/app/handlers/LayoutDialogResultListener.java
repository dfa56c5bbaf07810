/*
 * Acts on an item picked from a list dialog on the layout view screen. The item add creates a new
 * profile record from the layout's settings and opens the editor on it. Any other item is taken as
 * an existing record id and opened in ResumeViewActivity together with the model's layout. The
 * fragment's dialog is cancelled in both cases.
 */
package app.handlers;

import android.content.Intent;

import app.document.ListDialogFragment;
import app.document.MenuListener;
import app.resume.DocumentSettings;
import app.resume.Resume2;
import resume.db.ResumeDatabase;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.LayoutViewActivity;
import com.bridalor.dgcv.UI.Activity.PersonalizeEditeActivity;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

public final class LayoutDialogResultListener implements MenuListener {

    private final LayoutViewActivity activity;
    private final DocumentSettings model;
    private final ListDialogFragment dialogHost;

    public LayoutDialogResultListener(LayoutViewActivity activity, DocumentSettings model, ListDialogFragment dialogHost) {
        this.activity = activity;
        this.model = model;
        this.dialogHost = dialogHost;
    }

    @Override
    public void onMenuAction(String item) {
        LayoutViewActivity a = activity;
        if (item.equals("add")) {
            // The settings' textColor field supplies the document type that picks the default name
            // below; it must not be null, since a switch on a null String throws.
            String appType = model.textColor;
            String Id;
            String name;
            Resume2 data = new Resume2();
            new ResumeDatabase();
            // The generated id is stored as the job title and later passed as the profile id
            // extra, which is how the editor is pointed at this record.
            Id = ResumeDatabase.generateUniqueId("MI");
            data.setJobTitle(Id);
            data.pageCount = 0;
            new ResumeDatabase();
            // One timestamp fills both the email and the phone field.
            String id = ResumeDatabase.currentDateTime();
            data.setEmail(id);
            data.phone = id;
            data.setAddress(a.layoutId != null ? a.layoutId : "DEFAULT");
            data.type = appType;
            String proName = "";
            switch (appType) {
                case "RESUME":
                    proName = a.getString(R.string.resume);
                    break;
                case "CV":
                    proName = a.getString(R.string.cv);
                    break;
                case "BIO_DATA":
                    proName = a.getString(R.string.bio_data);
                    break;
                case "COVER_LATTER":
                    proName = a.getString(R.string.cover_latter);
                    break;
                case "RESIGNATION":
                    proName = a.getString(R.string.resignation);
                    break;
                default:
                    proName = a.getString(R.string.app_name);
                    break;
            }
            new ResumeDatabase();
            // For example, type CV gives My, then the cv string resource, then the current day
            // formatted as dd.MM.yyyy.
            name = "My " + proName + " " + ResumeDatabase.formatDate("dd.MM.yyyy");
            data.setName(name);
            // The editor opens only when the save reports success; otherwise the dialog just
            // closes.
            if (new ResumeDatabase(0).saveProfileData(data, false, false)) {
                Intent intent = new Intent(a.getApplicationContext(), PersonalizeEditeActivity.class);
                intent.putExtra(new PersonalizeEditeActivity().profileIdExtra, data.jobTitle);
                a.startActivity(intent);
            }
        } else {
            Intent i = new Intent(a.getApplicationContext(), ResumeViewActivity.class)
                    .putExtra("resum send eid", item)
                    .putExtra("layout id", model.layout);
            a.startActivity(i);
        }
        dialogHost.dialog.cancel();
    }
}
