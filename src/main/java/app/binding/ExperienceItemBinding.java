/*
 * Collects the views of one item layout so callers read them from final fields. The layout holds
 * company, designation, location, date and details inputs, a checkbox, edit and view sections, a
 * marker view, and move, remove, save and delete controls. bindExperience looks up each required
 * child of an already inflated item by id, in a fixed order, through ViewFinder.findChildViewById.
 * It throws a NullPointerException naming the first missing child, and otherwise hands the
 * children to the constructor, which only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import views.ViewFinder;

import com.bridalor.dgcv.R;

public final class ExperienceItemBinding {
  @NonNull
  public final MultiAutoCompleteTextView companyName;

  @NonNull
  public final MultiAutoCompleteTextView designation;

  @NonNull
  public final MultiAutoCompleteTextView details;

  @NonNull
  public final MultiAutoCompleteTextView endDate;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final MultiAutoCompleteTextView location;

  @NonNull
  public final TextView moveDownButton;

  @NonNull
  public final TextView moveUpButton;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final MultiAutoCompleteTextView startDate;

  @NonNull
  public final TextView titleText;

  /**
   * Held as plain View because bindExperience applies no widget cast to it, so any view type under
   * R.id.view7 is accepted.
   */
  @NonNull
  public final View view7;

  public ExperienceItemBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSave,
      @NonNull CheckBox checkbox, @NonNull MultiAutoCompleteTextView companyName,
      @NonNull ImageButton deleteBtn, @NonNull MultiAutoCompleteTextView designation,
      @NonNull MultiAutoCompleteTextView details, @NonNull MultiAutoCompleteTextView endDate,
      @NonNull LinearLayout itemEditLayout, @NonNull LinearLayout itemViewLayout,
      @NonNull MultiAutoCompleteTextView location, @NonNull TextView moveDownBtn,
      @NonNull TextView moveUpBtn, @NonNull TextView removeBtn,
      @NonNull MultiAutoCompleteTextView startDate, @NonNull TextView textViewTitle,
      @NonNull View view7) {
    this.rootLayout = rootView;
    this.saveButton = btnSave;
    this.workingStatesCheckBox = checkbox;
    this.companyName = companyName;
    this.deleteButton = deleteBtn;
    this.designation = designation;
    this.details = details;
    this.endDate = endDate;
    this.editLayout = itemEditLayout;
    this.viewLayout = itemViewLayout;
    this.location = location;
    this.moveDownButton = moveDownBtn;
    this.moveUpButton = moveUpBtn;
    this.removeButton = removeBtn;
    this.startDate = startDate;
    this.titleText = textViewTitle;
    this.view7 = view7;
  }

  /**
   * This field and the three below are declared after the constructor, yet as blank finals they
   * must each be assigned exactly once there, which the constructor does.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final CheckBox workingStatesCheckBox;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public static ExperienceItemBinding bindExperience(@NonNull View view) {
    // Set before each lookup so that it names the first missing child: with details and end_date
    // both absent, the message names details.
    int id;
    missingId: {
      id = R.id.TextV155f;
      TextView TextV155f = (TextView) ViewFinder.findChildViewById(view, R.id.TextV155f);
      if (TextV155f == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) ViewFinder.findChildViewById(view, R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkBox_working_states;
      // A child under this id that is not a CheckBox makes the cast throw ClassCastException
      // instead of the missing-view exception.
      CheckBox checkbox =
          (CheckBox) ViewFinder.findChildViewById(view, R.id.checkBox_working_states);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.company_name;
      MultiAutoCompleteTextView companyName =
          (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.company_name);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageButton deleteBtn = (ImageButton) ViewFinder.findChildViewById(view, R.id.delete_btn);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.designation;
      MultiAutoCompleteTextView designation =
          (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.designation);
      if (designation == null) {
        break missingId;
      }

      id = R.id.details;
      MultiAutoCompleteTextView details =
          (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.details);
      if (details == null) {
        break missingId;
      }

      id = R.id.end_date;
      MultiAutoCompleteTextView endDate =
          (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.end_date);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.item_edit_layout;
      LinearLayout itemEditLayout =
          (LinearLayout) ViewFinder.findChildViewById(view, R.id.item_edit_layout);
      if (itemEditLayout == null) {
        break missingId;
      }

      id = R.id.item_view_layout;
      LinearLayout itemViewLayout =
          (LinearLayout) ViewFinder.findChildViewById(view, R.id.item_view_layout);
      if (itemViewLayout == null) {
        break missingId;
      }

      id = R.id.location;
      MultiAutoCompleteTextView location =
          (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.location);
      if (location == null) {
        break missingId;
      }

      id = R.id.move_down_btn;
      TextView moveDownBtn = (TextView) ViewFinder.findChildViewById(view, R.id.move_down_btn);
      if (moveDownBtn == null) {
        break missingId;
      }

      id = R.id.move_up_btn;
      TextView moveUpBtn = (TextView) ViewFinder.findChildViewById(view, R.id.move_up_btn);
      if (moveUpBtn == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      TextView removeBtn = (TextView) ViewFinder.findChildViewById(view, R.id.remove_btn);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.start_date;
      MultiAutoCompleteTextView startDate =
          (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.start_date);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = (TextView) ViewFinder.findChildViewById(view, R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewFinder.findChildViewById(view, R.id.view7);
      if (view7 == null) {
        break missingId;
      }

      // Six parameters are MultiAutoCompleteTextView and several are TextView, so swapping two
      // same-typed arguments, such as details and endDate, would still compile and silently store
      // views in the wrong fields.
      return new ExperienceItemBinding((FrameLayout) view, btnSave, checkbox, companyName,
          deleteBtn, designation, details, endDate, itemEditLayout, itemViewLayout, location,
          moveDownBtn, moveUpBtn, removeBtn, startDate, textViewTitle, view7);
    }
    // getResourceName yields the full package:type/entry name, so an absent start date gives a
    // message ending in :id/start_date.
    throw new NullPointerException("Missing required view with ID: ".concat(
        view.getResources().getResourceName(id)));
  }
}
