/*
 * Holds the views of a list item with a text input, a SeekBar with a level TextView, edit and view
 * sections, and move, remove, save and delete controls. Two factories fill the same eleven view
 * fields and root from different id sets. bindSkillEdit reads language, seek_bar, delete_btn,
 * remove_btn and save_btn, while bindSkill reads skill, seek_bar_skill, skill_delete_btn,
 * skill_remove_btn and skill_save_btn. Each factory looks up children in a fixed order and throws
 * on the first missing one. It then calls the constructor whose parameter order matches that
 * lookup order, and the two constructors differ only in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import views.ViewFinder;

import com.bridalor.dgcv.R;

public final class SkillItemBinding {
  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Filled from R.id.language by bindSkillEdit and from R.id.skill by bindSkill.
   */
  @NonNull
  public final MultiAutoCompleteTextView language;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView moveDownButton;

  @NonNull
  public final TextView moveUpButton;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final TextView saveButton;

  /**
   * Comes from R.id.seek_bar or R.id.seek_bar_skill, depending on which factory built the binding.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titleText;

  /**
   * Used by bindSkillEdit; Java picks it over the other constructor because its second parameter
   * is an ImageButton, where the other expects a LinearLayout.
   */
  public SkillItemBinding(@NonNull FrameLayout rootView, @NonNull ImageButton deleteBtn,
      @NonNull LinearLayout itemEditLayout, @NonNull LinearLayout itemViewLayout,
      @NonNull MultiAutoCompleteTextView language, @NonNull TextView levelTxt,
      @NonNull TextView moveDownBtn, @NonNull TextView moveUpBtn, @NonNull TextView removeBtn,
      @NonNull TextView saveBtn, @NonNull SeekBar seekBar, @NonNull TextView textViewTitle) {
    this.rootLayout = rootView;
    this.deleteButton = deleteBtn;
    this.editLayout = itemEditLayout;
    this.viewLayout = itemViewLayout;
    this.language = language;
    this.levelText = levelTxt;
    this.moveDownButton = moveDownBtn;
    this.moveUpButton = moveUpBtn;
    this.removeButton = removeBtn;
    this.saveButton = saveBtn;
    this.seekBar = seekBar;
    this.titleText = textViewTitle;
  }

  /**
   * Declared after both the field list and the first constructor, yet each constructor must still
   * assign it exactly once as a blank final.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Expects the plain ids; a layout that has only the skill_-prefixed ids fails at
   * R.id.delete_btn, the first id in this order that the two factories do not share.
   */
  @NonNull
  public static SkillItemBinding bindSkillEdit(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.TextV155f;
      TextView TextV155f = (TextView) ViewFinder.findChildViewById(view, R.id.TextV155f);
      if (TextV155f == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageButton deleteBtn = (ImageButton) ViewFinder.findChildViewById(view, R.id.delete_btn);
      if (deleteBtn == null) {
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

      id = R.id.language;
      MultiAutoCompleteTextView language =
          (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.language);
      if (language == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelTxt = (TextView) ViewFinder.findChildViewById(view, R.id.level_text);
      if (levelTxt == null) {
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

      id = R.id.save_btn;
      TextView saveBtn = (TextView) ViewFinder.findChildViewById(view, R.id.save_btn);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = (SeekBar) ViewFinder.findChildViewById(view, R.id.seek_bar);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = (TextView) ViewFinder.findChildViewById(view, R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      // Argument order matches the first constructor; seven arguments are TextViews, so a swap
      // among them would compile and silently misplace views.
      return new SkillItemBinding((FrameLayout) view, deleteBtn, itemEditLayout, itemViewLayout,
          language, levelTxt, moveDownBtn, moveUpBtn, removeBtn, saveBtn, seekBar, textViewTitle);
    }
    // Only the first absent child is reported, with its full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(
        view.getResources().getResourceName(id)));
  }

  /**
   * A layout with only the plain ids passes the shared lookups and fails at R.id.seek_bar_skill,
   * the first id in this order that bindSkillEdit does not use.
   */
  @NonNull
  public static SkillItemBinding bindSkill(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.TextV155f;
      TextView TextV155f = (TextView) ViewFinder.findChildViewById(view, R.id.TextV155f);
      if (TextV155f == null) {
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

      id = R.id.level_text;
      TextView levelText = (TextView) ViewFinder.findChildViewById(view, R.id.level_text);
      if (levelText == null) {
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

      id = R.id.seek_bar_skill;
      SeekBar seekBar = (SeekBar) ViewFinder.findChildViewById(view, R.id.seek_bar_skill);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.skill;
      MultiAutoCompleteTextView language =
          (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.skill);
      if (language == null) {
        break missingId;
      }

      id = R.id.skill_delete_btn;
      ImageButton deleteBtn =
          (ImageButton) ViewFinder.findChildViewById(view, R.id.skill_delete_btn);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.skill_remove_btn;
      TextView removeBtn = (TextView) ViewFinder.findChildViewById(view, R.id.skill_remove_btn);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.skill_save_btn;
      TextView saveBtn = (TextView) ViewFinder.findChildViewById(view, R.id.skill_save_btn);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = (TextView) ViewFinder.findChildViewById(view, R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      // Resolves to the second constructor. levelText, moveDownButton and moveUpButton are all
      // TextViews, so swapping any of them would still compile and store views in the wrong
      // fields.
      return new SkillItemBinding((FrameLayout) view, itemEditLayout, itemViewLayout, levelText,
          moveDownButton, moveUpButton, seekBar, language, deleteBtn, removeBtn, saveBtn,
          textViewTitle);
    }
    // Reached only through a break, with id naming the child whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(
        view.getResources().getResourceName(id)));
  }

  @NonNull
  public final FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Stores the same fields as the first constructor, with the input taken as skill and kept in
   * language.
   */
  public SkillItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemEditLayout,
      @NonNull LinearLayout itemViewLayout, @NonNull TextView levelTxt,
      @NonNull TextView moveDownBtn, @NonNull TextView moveUpBtn, @NonNull SeekBar seekBar,
      @NonNull MultiAutoCompleteTextView skill, @NonNull ImageButton deleteBtn,
      @NonNull TextView removeBtn, @NonNull TextView saveBtn, @NonNull TextView textViewTitle) {
    this.rootLayout = rootView;
    this.editLayout = itemEditLayout;
    this.viewLayout = itemViewLayout;
    this.levelText = levelTxt;
    this.moveDownButton = moveDownBtn;
    this.moveUpButton = moveUpBtn;
    this.seekBar = seekBar;
    this.language = skill;
    this.deleteButton = deleteBtn;
    this.removeButton = removeBtn;
    this.saveButton = saveBtn;
    this.titleText = textViewTitle;
  }
}
