/*
 * Handles the clicks on a saved profile's screen, with the action number picking the branch.
 * Actions 0 and 1 open the resume viewer with the profile's main id and layout. Action 2 opens an
 * options menu whose pick ProfileItemSelectListener carries out, and any other number opens layout
 * selection for the profile.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.LayoutSelectionActivity;
import com.bridalor.dgcv.UI.Activity.ProfileItemActivity;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

import app.document.ListDialogFragment;
import app.document.MenuItem2;

import java.util.ArrayList;

public final class ProfileItemClickListener implements View.OnClickListener {
  public final ProfileItemActivity activity;
  public final int action;
  public ProfileItemClickListener(final ProfileItemActivity activity, final int action) {
    this.action = action;
    this.activity = activity;
  }
  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:   {
          // Nothing happens until profileData and its mainId are loaded.
          if (activity.profileData != null && activity.profileData.mainId != null) {
            Intent intent = new Intent(activity.getApplicationContext(), ResumeViewActivity.class);
            intent.putExtra("resum send eid", activity.profileData.mainId);
            intent.putExtra("layout id", activity.profileData.layout);
            activity.startActivity(intent);
          }
        } break;
      // Same as action 0.
      case 1:
        {
          if (activity.profileData != null && activity.profileData.mainId != null) {
            Intent intent = new Intent(activity.getApplicationContext(), ResumeViewActivity.class);
            intent.putExtra("resum send eid", activity.profileData.mainId);
            intent.putExtra("layout id", activity.profileData.layout);
            activity.startActivity(intent);
          }
        }
        break;
        
        // Option Click action !
      case 2:   {
          ArrayList<MenuItem2> options = new ArrayList<>();
          options.add(new MenuItem2("Duplicate", R.drawable.baseline_content_copy_24));
          options.add(new MenuItem2("Delete", R.drawable.baseline_delete_24));
          options.add(new MenuItem2("Error !", R.drawable.baseline_bug_report_24));
          ListDialogFragment dialog = new ListDialogFragment(options);
          // The dialog is stored on the activity as dialogFragment and shown through that field.
          // ProfileItemSelectListener compares these exact titles, so renaming one here stops its
          // branch from running.
          activity.dialogFragment = dialog;
          dialog.listener = new ProfileItemSelectListener(activity);
          if (!dialog.isAdded()) {
            activity.dialogFragment.show(activity.getSupportFragmentManager(), "tage");
          }
        }   break;

      default:
        {
          // Unlike actions 0 and 1 there is no null check here, so profileData must already be set
          // or this line throws.
          Intent intent = new Intent(activity.getApplicationContext(), LayoutSelectionActivity.class);
          intent.putExtra("resume id reseave", activity.profileData.mainId);
          activity.startActivity(intent);
        } break;
    }
  }
}
