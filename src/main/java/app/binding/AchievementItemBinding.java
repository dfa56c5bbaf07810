/*
 * Wraps the views of one list item so callers reach each child through a typed final field instead
 * of repeated lookups. Two static factories take an already inflated item view and look up every
 * required child by resource id through ViewFinder.findChildViewById, in a fixed order. They then
 * pass the results to the single constructor. The factories differ only in the ids used for the
 * title and details inputs and in the variant number they pass. Lookup stops at the first absent
 * child, and the factory then throws instead of returning a partly filled binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import views.ViewFinder;

import com.bridalor.dgcv.R;

/**
 * Every field is final and set only in the constructor, so a binding keeps pointing at the views
 * it was built from; to bind another item view, call a factory again.
 */
public final class AchievementItemBinding {
  /**
   * bindAchievementEdit fills this from R.id.achDetails and bindAchievementAdd from
   * R.id.add_det_details; every field below except achievementTitle comes from the same id in both
   * factories.
   */
  @NonNull
  public final MultiAutoCompleteTextView achievementDetails;

  @NonNull
  public final MultiAutoCompleteTextView achievementTitle;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final TextView moveDownButton;

  @NonNull
  public final TextView moveUpButton;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final TextView titleText;

  // variant is 0 when built by bindAchievementEdit and 1 when built by bindAchievementAdd;
  // it is not stored.
  public AchievementItemBinding(@NonNull FrameLayout rootView,
      @NonNull MultiAutoCompleteTextView achievementDetails,
      @NonNull MultiAutoCompleteTextView achievementTitle, @NonNull TextView saveButton,
      @NonNull ImageButton deleteButton, @NonNull LinearLayout editLayout,
      @NonNull LinearLayout viewLayout, @NonNull TextView moveDownButton,
      @NonNull TextView moveUpButton, @NonNull TextView removeButton,
      @NonNull TextView titleText, int variant) {
    // The constructor only stores its arguments; the @NonNull annotations are checked by tools,
    // not at run time, so a null passed here is kept and fails only when the field is used.
    this.rootLayout = rootView;
    this.achievementDetails = achievementDetails;
    this.achievementTitle = achievementTitle;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
    this.editLayout = editLayout;
    this.viewLayout = viewLayout;
    this.moveDownButton = moveDownButton;
    this.moveUpButton = moveUpButton;
    this.removeButton = removeButton;
    this.titleText = titleText;
  }

  /**
   * Declared after the constructor but still assigned there, which Java allows for a blank final
   * field in any position.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AchievementItemBinding bindAchievementEdit(@NonNull View view) {
    // id always holds the id of the lookup in progress, so when a lookup returns null the break
    // leaves it naming exactly the child that was missing.
    int id;
    // The labeled block gives every null check one shared exit: a break skips the return and falls
    // through to the throw below.
    missingId: {
      id = R.id.TextV155f;
      TextView TextV155f = (TextView) ViewFinder.findChildViewById(view, R.id.TextV155f);
      if (TextV155f == null) {
        break missingId;
      }

      id = R.id.achDetails;
      // The cast assumes the layout declares this child as a MultiAutoCompleteTextView; another
      // widget type throws ClassCastException here instead of reaching the null check, while a
      // null result passes the cast unchanged.
      MultiAutoCompleteTextView achievementDetails =
          (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.achDetails);
      if (achievementDetails == null) {
        break missingId;
      }

      id = R.id.ach_title;
      MultiAutoCompleteTextView achievementTitle =
          (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.ach_title);
      if (achievementTitle == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView saveButton = (TextView) ViewFinder.findChildViewById(view, R.id.btn_save);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageButton deleteButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.delete_btn);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.item_edit_layout;
      LinearLayout editLayout =
          (LinearLayout) ViewFinder.findChildViewById(view, R.id.item_edit_layout);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.item_view_layout;
      LinearLayout viewLayout =
          (LinearLayout) ViewFinder.findChildViewById(view, R.id.item_view_layout);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.move_down_btn;
      TextView moveDownButton = (TextView) ViewFinder.findChildViewById(view, R.id.move_down_btn);
      if (moveDownButton == null) {
        break missingId;
      }

      id = R.id.move_up_btn;
      TextView moveUpButton = (TextView) ViewFinder.findChildViewById(view, R.id.move_up_btn);
      if (moveUpButton == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      TextView removeButton = (TextView) ViewFinder.findChildViewById(view, R.id.remove_btn);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView titleText = (TextView) ViewFinder.findChildViewById(view, R.id.text_view_title);
      if (titleText == null) {
        break missingId;
      }

      // Casting view to FrameLayout requires the item root itself to be a FrameLayout, otherwise
      // ClassCastException is thrown after every child was already found.
      return new AchievementItemBinding((FrameLayout) view, achievementDetails, achievementTitle,
          saveButton, deleteButton, editLayout, viewLayout, moveDownButton, moveUpButton,
          removeButton, titleText, 0);
    }
    // getResourceName returns the full package:type/entry name, so a missing save button gives a
    // message ending in :id/btn_save.
    throw new NullPointerException("Missing required view with ID: ".concat(
        view.getResources().getResourceName(id)));
  }

  /**
   * Follows the same sequence as bindAchievementEdit except for the details and title ids, so a
   * layout that has only the edit ids fails here at R.id.add_det_details.
   */
  @NonNull
  public static AchievementItemBinding bindAchievementAdd(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.TextV155f;
      TextView TextV155f = (TextView) ViewFinder.findChildViewById(view, R.id.TextV155f);
      if (TextV155f == null) {
        break missingId;
      }

      id = R.id.add_det_details;
      MultiAutoCompleteTextView achievementDetails =
          (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.add_det_details);
      if (achievementDetails == null) {
        break missingId;
      }

      id = R.id.add_det_title;
      MultiAutoCompleteTextView achievementTitle =
          (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.add_det_title);
      if (achievementTitle == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView saveButton = (TextView) ViewFinder.findChildViewById(view, R.id.btn_save);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageButton deleteButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.delete_btn);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.item_edit_layout;
      LinearLayout editLayout =
          (LinearLayout) ViewFinder.findChildViewById(view, R.id.item_edit_layout);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.item_view_layout;
      LinearLayout viewLayout =
          (LinearLayout) ViewFinder.findChildViewById(view, R.id.item_view_layout);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.move_down_btn;
      TextView moveDownButton = (TextView) ViewFinder.findChildViewById(view, R.id.move_down_btn);
      if (moveDownButton == null) {
        break missingId;
      }

      id = R.id.move_up_btn;
      TextView moveUpButton = (TextView) ViewFinder.findChildViewById(view, R.id.move_up_btn);
      if (moveUpButton == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      TextView removeButton = (TextView) ViewFinder.findChildViewById(view, R.id.remove_btn);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView titleText = (TextView) ViewFinder.findChildViewById(view, R.id.text_view_title);
      if (titleText == null) {
        break missingId;
      }

      return new AchievementItemBinding((FrameLayout) view, achievementDetails, achievementTitle,
          saveButton, deleteButton, editLayout, viewLayout, moveDownButton, moveUpButton,
          removeButton, titleText, 1);
    }
    // Only the first missing child in lookup order is reported: with both move_up_btn and
    // remove_btn absent, the message names move_up_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(
        view.getResources().getResourceName(id)));
  }
}
