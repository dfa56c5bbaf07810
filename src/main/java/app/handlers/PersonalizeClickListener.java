/*
 * Handles the clickable controls of PersonalizeActivity, one listener instance per control, with
 * kind picking the action: 0 opens ResumeViewActivity, 1 adds a profile-photo section, 2 shows a
 * language picker, 3 shows an options menu, and any other value opens LayoutSelectionActivity.
 * Both menus are ListDialogFragments whose choices go to PersonalizeDialogListener, with kind 0
 * for language and 1 for options.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import app.document.ListDialogFragment;
import app.document.MenuItem2;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.LayoutSelectionActivity;
import com.bridalor.dgcv.UI.Activity.PersonalizeActivity;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class PersonalizeClickListener implements View.OnClickListener {
    public final PersonalizeActivity activity;
    public final int kind;

    public PersonalizeClickListener(PersonalizeActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view){
        int i = this.kind;
        PersonalizeActivity activity = this.activity;
        switch (i) {
            case 0:
                // Both profileId and resume.jobTitle must be set, or the click does nothing.
                // jobTitle travels under "resum send eid" and address under "layout id".
                if(activity.profileId != null && activity.resume.jobTitle != null){
                    Intent intent = new Intent(activity.getApplicationContext(), ResumeViewActivity.class);
                    intent.putExtra("resum send eid", activity.resume.jobTitle);
                    intent.putExtra("layout id", activity.resume.address);
                    activity.startActivity(intent);
                }
                return;
            case 1:
                int i2 = PersonalizeActivity.DEFAULT_INDEX;
                // The photo section uses the image drawable, the MyPhoto string and the fixed
                // label "Profile Photo".
                activity.addSectionView(R.drawable.baseline_image_24, R.string.MyPhoto, "Profile Photo");
                return;
            case 2:
                int i3 = PersonalizeActivity.DEFAULT_INDEX;
                activity.getClass();
                ArrayList<MenuItem2> arrayList = new ArrayList<>();
                arrayList.add(new MenuItem2(0, "EN", "ENGLISH", ""));
                arrayList.add(new MenuItem2(0, "GU", "GUJARATI", "ગુજરાતી"));
                arrayList.add(new MenuItem2(0, "HI", "HINDI", "हिंदी"));
                arrayList.add(new MenuItem2(0, "UR", "Urdu", "اردو"));
                // Marks the entry whose key equals the current language with a check icon;
                // Objects.equals accepts a null language and then leaves every entry unmarked.
                for (MenuItem2 item2 : arrayList) {
                    if (Objects.equals(item2.key, activity.language)) {
                        item2.iconRes = R.drawable.ic_baseline_check_24;
                    }
                }
                ListDialogFragment listDialogFragment = new ListDialogFragment(arrayList);
                listDialogFragment.listener = new PersonalizeDialogListener(activity, listDialogFragment, 0);
                // Shown only while isAdded() is false. "tage" is the fragment tag used for both
                // dialogs.
                if (!listDialogFragment.isAdded()) {
                    listDialogFragment.show(activity.getSupportFragmentManager(), "tage");
                    return;
                }
                return;
            case 3:
                int i4 = PersonalizeActivity.DEFAULT_INDEX;
                activity.getClass();
                ArrayList<MenuItem2> arrayList2 = new ArrayList<>();
                // A type of "RESUME" or "CV" adds one conversion entry; any other type adds
                // neither, and a null type throws NullPointerException here.
                if (activity.resume.type.equals("RESUME")) {
                    arrayList2.add(new MenuItem2("Resume To CV", activity.resume.getTypeIcon()));
                }
                if (activity.resume.type.equals("CV")) {
                    arrayList2.add(new MenuItem2("CV to Resume", activity.resume.getTypeIcon()));
                }
                // These titles must match the exact strings PersonalizeDialogListener compares,
                // e.g. "Error !" with its space, or the choice does nothing but close the dialog.
                arrayList2.add(new MenuItem2("Duplicate", R.drawable.baseline_content_copy_24));
                arrayList2.add(new MenuItem2("Delete", R.drawable.baseline_delete_24));
                arrayList2.add(new MenuItem2("Error !", R.drawable.baseline_bug_report_24));
                ListDialogFragment listDialogFragment2 = new ListDialogFragment(arrayList2);
                listDialogFragment2.listener = new PersonalizeDialogListener(activity, listDialogFragment2, 1);
                if (!listDialogFragment2.isAdded()) {
                    listDialogFragment2.show(activity.getSupportFragmentManager(), "tage");
                    return;
                }
                return;
            default:
                int i5 = PersonalizeActivity.DEFAULT_INDEX;
                activity.getClass();
                // jobTitle is sent under "resume id reseave" and the document type under "type
                // id".
                Intent intent = new Intent(activity.getApplicationContext(), LayoutSelectionActivity.class);
                intent.putExtra("resume id reseave", activity.resume.jobTitle);
                intent.putExtra("type id", activity.resume.type);
                activity.startActivity(intent);
                return;
        }
        
    }
}
