/*
 * Puts the font picked in a dialog onto a TextView and closes the dialog: key font_off shows
 * Default and key font shows the given value. Any other key leaves both unchanged.
 */
package app.handlers;

import android.widget.TextView;

import app.document.ListDialogFragment;
import app.document.MenuListener;

import java.util.Objects;

public final class FontChoiceListener implements MenuListener {
  public final TextView view;
  public final ListDialogFragment dialog;

  public FontChoiceListener(final TextView view, final ListDialogFragment dialog) {
      this.view = view;
      this.dialog = dialog;
  }
  @Override
  public final void onMenuActionWithValue(String key, String value) {
    if (key.equals("font_off")) {
      view.setText("Default");
      // Throws NullPointerException if the fragment holds no Dialog.
      Objects.requireNonNull(dialog.getDialog()).cancel();
    }
    if (key.equals("font")) {
      view.setText(value);
      Objects.requireNonNull(dialog.getDialog()).cancel();
    }
  }
}
