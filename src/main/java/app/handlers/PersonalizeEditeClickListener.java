/*
 * Click handler for PersonalizeEditeActivity, with kind choosing the action: 0 opens the options
 * menu, 1 opens ResumeViewActivity, 2 and 3 call showCv and showResume, and any other value opens
 * LayoutSelectionActivity. It reads activity.profile and routes menu choices to
 * DialogActionListener with kind 2.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import app.document.ListDialogFragment;
import app.document.MenuItem2;
import kotlin.jvm.internal.Intrinsics;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.LayoutSelectionActivity;
import com.bridalor.dgcv.UI.Activity.PersonalizeEditeActivity;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;
import ui.screens.DialogActionListener;

import java.util.ArrayList;

public final class PersonalizeEditeClickListener implements View.OnClickListener {
    public final PersonalizeEditeActivity activity;
    public final int kind;
    

    public PersonalizeEditeClickListener(PersonalizeEditeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PersonalizeEditeActivity activity = this.activity;
        switch (kind) {
            case 0:
                int i = PersonalizeEditeActivity.DEFAULT_INDEX;
                // checkNotNullParameter throws if activity is null; the same check opens every
                // branch.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList<MenuItem2> arrayList = new ArrayList<>();
                // Intrinsics.areEqual accepts a null type and then adds neither conversion entry.
                if (Intrinsics.areEqual(activity.profile.type, "RESUME")) {
                    arrayList.add(new MenuItem2("Resume To CV", activity.profile.getTypeIcon()));
                }
                if (Intrinsics.areEqual(activity.profile.type, "CV")) {
                    arrayList.add(new MenuItem2("CV to Resume", activity.profile.getTypeIcon()));
                }
                // Duplicate, Delete and "Error !" are always listed after the optional conversion
                // entry.
                arrayList.add(new MenuItem2("Duplicate", R.drawable.baseline_content_copy_24));
                arrayList.add(new MenuItem2("Delete", R.drawable.baseline_delete_24));
                arrayList.add(new MenuItem2("Error !", R.drawable.baseline_bug_report_24));
                ListDialogFragment listDialogFragment = new ListDialogFragment(arrayList);
                listDialogFragment.listener = new DialogActionListener(activity, listDialogFragment, 2);
                // Guarded by isAdded() and shown under the same "tage" fragment tag as
                // PersonalizeActivity's menus.
                if (!listDialogFragment.isAdded()) {
                    listDialogFragment.show(activity.getSupportFragmentManager(), "tage");
                    return;
                }
                return;
            case 1:
                int i2 = PersonalizeEditeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only jobTitle is required here, whereas PersonalizeClickListener also needs
                // profileId. jobTitle goes under "resum send eid" and address under "layout id".
                if (activity.profile.jobTitle != null) {
                    Intent intent = new Intent(activity.getApplicationContext(), ResumeViewActivity.class);
                    intent.putExtra("resum send eid", activity.profile.jobTitle);
                    intent.putExtra("layout id", activity.profile.address);
                    activity.startActivity(intent);
                    return;
                }
                return;
            case 2:
                int i3 = PersonalizeEditeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Branches 2 and 3 only delegate to showCv and showResume.
                activity.showCv();
                return;
            case 3:
                int i4 = PersonalizeEditeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showResume();
                return;
            default:
                int i5 = PersonalizeEditeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity.getApplicationContext(), LayoutSelectionActivity.class);
                // A null jobTitle is still put into the intent here, since this branch has no null
                // check.
                intent.putExtra("resume id reseave", activity.profile.jobTitle);
                intent.putExtra("type id", activity.profile.type);
                activity.startActivity(intent);
                return;
        }

    }
}
