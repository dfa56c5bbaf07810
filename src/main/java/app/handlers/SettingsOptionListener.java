/*
 * Applies a pick from a settings dialog, with kind choosing the target. Kinds 0 and 1 put the
 * picked key on the line height or text size label of a ContainerActivity and close the dialog.
 * Any other kind saves the font choice for a ResumeViewActivity's resume, an empty value for
 * font_off. It then closes the dialog and reloads the resume, but only if the save succeeded.
 */
package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import com.bridalor.dgcv.UI.Activity.ContainerActivity;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

import app.document.ListDialogFragment;
import app.document.MenuListener;
import app.resume.ThemeSetting;
import resume.db.ResumeDatabase;

import java.util.Objects;

public final class SettingsOptionListener implements MenuListener {
  public final ListDialogFragment dialog;
  /**
   * Fixes the type target must be: ContainerActivity for 0 and 1, ResumeViewActivity otherwise. A
   * mismatch throws ClassCastException at the cast.
   */
  public final int kind;
  public final AppCompatActivity target;

  public SettingsOptionListener(
    final AppCompatActivity target,
    final ListDialogFragment dialog,
    final int kind
  ) {
    this.kind = kind;
    this.target = target;
    this.dialog = dialog;
  }

  @Override
  public final void onMenuActionWithValue(String key, String value) {
    if (kind == 0) {
      ((ContainerActivity) target).binding.lineHeightText.setText(key);
      // Only the label changes here; ContainerActivity's Save stores it.
      Objects.requireNonNull(dialog.getDialog()).cancel();
    } else if (kind == 1) {
      ((ContainerActivity) target).binding.textSizeText.setText(key);
      Objects.requireNonNull(dialog.getDialog()).cancel();
    } else {
      ResumeDatabase database;
      ThemeSetting settings;
      // Keys other than font_off and font change nothing and leave the dialog open, as does a
      // failed save.
      if (key.equals("font_off")) {
        database = new ResumeDatabase();
        settings = new ThemeSetting(((ResumeViewActivity) target).resumeEid, "FontStyle", "");

        if (database.saveSetting(settings)) {
          Objects.requireNonNull(dialog.getDialog()).cancel();
          ((ResumeViewActivity) target).loadResume();
        }
      }
      if (key.equals("font")) {
        database = new ResumeDatabase();
        settings = new ThemeSetting(((ResumeViewActivity) target).resumeEid, "FontStyle", value);

        if (database.saveSetting(settings)) {
          Objects.requireNonNull(dialog.getDialog()).cancel();
          ((ResumeViewActivity) target).loadResume();
        }
      }
    }
  }
}
