/*
 * Carries out the option picked from a profile's menu by comparing the item title. Error ! opens
 * feedback, Duplicate saves a copy under a new id and Delete removes the profile's records. After
 * a successful save or delete the activity goes back; on failure it stays.
 */
package app.handlers;

import android.content.Intent;

import com.bridalor.dgcv.UI.Activity.FeedbackActivity;
import com.bridalor.dgcv.UI.Activity.ProfileItemActivity;

import app.document.MenuItem2;
import app.document.MenuListener;
import app.resume.Resume;
import resume.db.ResumeDatabase;

public final class ProfileItemSelectListener implements MenuListener {
  public final ProfileItemActivity activity;

  public ProfileItemSelectListener(final ProfileItemActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(MenuItem2 item) {
    if (item.title.equals("Error !")) {
      Intent mIntent = new Intent(activity.getApplicationContext(), FeedbackActivity.class);
      mIntent.putExtra("ddp agge", ProfileItemSelectListener.class.getName());
      activity.startActivity(mIntent);
    }

    if (item.title.equals("Duplicate")) {
      // The copy gets a fresh id with prefix MI and Copy is added to its name, so CV becomes CV
      // Copy while the original record stays as it was.
      String eid = activity.resumeId;
      ResumeDatabase db = new ResumeDatabase();
      Resume resume = db.loadCv(eid);
      resume.mainId = ResumeDatabase.generateUniqueId("MI");
      resume.resumeName = resume.resumeName + " Copy";
      if (db.saveCv(resume, true, false)) {
        activity.onBackPressed();
      }
    }

    if (item.title.equals("Delete")) {
      String resumeId = activity.resumeId;
      ResumeDatabase db = new ResumeDatabase();
      if (db.deleteAllRecords(resumeId)) {
        activity.onBackPressed();
      }
    }
  }
}
