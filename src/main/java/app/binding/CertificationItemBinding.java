/*
 * Binds one of three item layouts into a single class whose twelve View fields are reused across
 * layouts, with an int variant recording which constructor filled them. bindCertification takes an
 * inflated item and fills the variant 0 constructor. inflateCertification inflates
 * R.layout.item_color itself and fills the variant 1 constructor with a CoordinatorLayout root,
 * two cards and nine plain views. Both look up children through ViewFinder.findChildViewById in a
 * fixed order and throw a NullPointerException naming the first missing id. Because the fields are
 * typed View, code reading a binding has to check variant before casting a field to a concrete
 * widget.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import views.ViewFinder;

import com.bridalor.dgcv.R;

/**
 * Holds the views of one of three layouts. The field names follow the certification item
 * (variant 0); for the color item (variant 1) and the third layout (variant 2) the same
 * fields hold the views passed to the matching constructor.
 */
public final class CertificationItemBinding {
  /**
   * Set by the constructor used: 0 by the certification constructor, 1 by the CoordinatorLayout
   * constructor and 2 by the FrameLayout constructor that starts with an ImageView.
   */
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View moveUpButton;

  @NonNull
  public final View deleteButton;

  @NonNull
  public final View headerText;

  @NonNull
  public final View saveButton;

  @NonNull
  public final View moveDownButton;

  @NonNull
  public final View removeButton;

  @NonNull
  public final View titleText;

  @NonNull
  public final View certDate;

  @NonNull
  public final View certIssuer;

  @NonNull
  public final View editLayout;

  @NonNull
  public final View certName;

  @NonNull
  public final View viewLayout;

  /**
   * Assigns by position, so field names do not describe what they hold here: titleText gets the
   * ProgressBar passed as progress, removeButton the CardView and viewLayout the second
   * ProgressBar.
   */
  public CertificationItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageButton actionButton, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull CardView card,
      @NonNull ProgressBar progress, @NonNull ImageButton secondButton,
      @NonNull View extraView, @NonNull LinearLayout container, @NonNull ImageView secondImage,
      @NonNull ProgressBar secondProgress) {
    this.variant = 2;
    this.rootView = rootView;
    this.moveUpButton = image;
    this.deleteButton = actionButton;
    this.headerText = firstText;
    this.saveButton = secondText;
    this.moveDownButton = thirdText;
    this.removeButton = card;
    this.titleText = progress;
    this.certDate = secondButton;
    this.certIssuer = extraView;
    this.editLayout = container;
    this.certName = secondImage;
    this.viewLayout = secondProgress;
  }

  /**
   * The only constructor in which every field receives the parameter of its own name.
   */
  public CertificationItemBinding(@NonNull FrameLayout rootView, @NonNull TextView headerText,
      @NonNull TextView saveButton, @NonNull MultiAutoCompleteTextView certDate,
      @NonNull MultiAutoCompleteTextView certIssuer, @NonNull MultiAutoCompleteTextView certName,
      @NonNull ImageButton deleteButton, @NonNull LinearLayout editLayout,
      @NonNull LinearLayout viewLayout, @NonNull TextView moveDownButton,
      @NonNull TextView moveUpButton, @NonNull TextView removeButton,
      @NonNull TextView titleText) {
    this.variant = 0;
    this.rootView = rootView;
    this.headerText = headerText;
    this.saveButton = saveButton;
    this.certDate = certDate;
    this.certIssuer = certIssuer;
    this.certName = certName;
    this.deleteButton = deleteButton;
    this.editLayout = editLayout;
    this.viewLayout = viewLayout;
    this.moveDownButton = moveDownButton;
    this.moveUpButton = moveUpButton;
    this.removeButton = removeButton;
    this.titleText = titleText;
  }

  /**
   * inflateCertification passes the same CoordinatorLayout as rootView and as coordinator, so in
   * variant 1 moveDownButton and rootView refer to one object.
   */
  public CertificationItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView card, @NonNull CardView cardMulti, @NonNull CoordinatorLayout coordinator,
      @NonNull View itemColor, @NonNull View itemOpColor, @NonNull View itemOptColor,
      @NonNull View itemOsColor, @NonNull View itemOstColor, @NonNull View itemPColor,
      @NonNull View itemPtColor, @NonNull View itemSColor, @NonNull View itemStColor) {
    this.variant = 1;
    this.rootView = rootView;
    this.headerText = card;
    this.saveButton = cardMulti;
    this.moveDownButton = coordinator;
    this.moveUpButton = itemColor;
    this.removeButton = itemOpColor;
    this.titleText = itemOptColor;
    this.certDate = itemOsColor;
    this.certIssuer = itemOstColor;
    this.certName = itemPColor;
    this.deleteButton = itemPtColor;
    this.editLayout = itemSColor;
    this.viewLayout = itemStColor;
  }

  /**
   * The cast holds for roots given to the FrameLayout constructors of variants 0 and 2; a
   * CoordinatorLayout is not a FrameLayout.
   */
  @NonNull
  public final FrameLayout getRoot() {
    return (FrameLayout) rootView;
  }

  /**
   * Each lookup sets id first, so when a child is absent the exception below names that child's
   * id.
   */
  @NonNull
  public static CertificationItemBinding bindCertification(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.TextV155f;
      TextView TextV155f = (TextView) ViewFinder.findChildViewById(view, R.id.TextV155f);
      if (TextV155f == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView saveButton = (TextView) ViewFinder.findChildViewById(view, R.id.btn_save);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.cert_date;
      MultiAutoCompleteTextView certDate =
          (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.cert_date);
      if (certDate == null) {
        break missingId;
      }

      id = R.id.cert_iss;
      MultiAutoCompleteTextView certIssuer =
          (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.cert_iss);
      if (certIssuer == null) {
        break missingId;
      }

      id = R.id.cert_name;
      MultiAutoCompleteTextView certName =
          (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.cert_name);
      if (certName == null) {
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

      // TextV155f is stored as headerText, so the first lookup both checks that the child exists
      // and fills that field.
      return new CertificationItemBinding((FrameLayout) view, TextV155f, saveButton, certDate,
          certIssuer, certName, deleteButton, editLayout, viewLayout, moveDownButton, moveUpButton,
          removeButton, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        view.getResources().getResourceName(id)));
  }

  @NonNull
  public static CertificationItemBinding inflateCertification(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the layout's own top view, not
    // yet added to any view hierarchy.
    View root = inflater.inflate(R.layout.item_color, null, false);
    int id;
    missingId: {
      // Local names here do not match the fields they end up in: this local holds R.id.card and
      // the next holds R.id.card_multi, and only argument position in the constructor call decides
      // each view's field.
      id = R.id.card;
      CardView headerText = (CardView) ViewFinder.findChildViewById(root, R.id.card);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.card_multi;
      CardView certName = (CardView) ViewFinder.findChildViewById(root, R.id.card_multi);
      if (certName == null) {
        break missingId;
      }

      // The root has no id check; a layout whose top view is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view NullPointerException.
      CoordinatorLayout certDate = (CoordinatorLayout) root;

      id = R.id.item_color;
      View certIssuer = ViewFinder.findChildViewById(root, R.id.item_color);
      if (certIssuer == null) {
        break missingId;
      }

      id = R.id.item_op_color;
      View deleteButton = ViewFinder.findChildViewById(root, R.id.item_op_color);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.item_opt_color;
      View editLayout = ViewFinder.findChildViewById(root, R.id.item_opt_color);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.item_os_color;
      View viewLayout = ViewFinder.findChildViewById(root, R.id.item_os_color);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.item_ost_color;
      View moveDownButton = ViewFinder.findChildViewById(root, R.id.item_ost_color);
      if (moveDownButton == null) {
        break missingId;
      }

      id = R.id.item_p_color;
      View moveUpButton = ViewFinder.findChildViewById(root, R.id.item_p_color);
      if (moveUpButton == null) {
        break missingId;
      }

      id = R.id.item_pt_color;
      View removeButton = ViewFinder.findChildViewById(root, R.id.item_pt_color);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.item_s_color;
      View titleText = ViewFinder.findChildViewById(root, R.id.item_s_color);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_st_color;
      View saveButton = ViewFinder.findChildViewById(root, R.id.item_st_color);
      if (saveButton == null) {
        break missingId;
      }

      // Resolves to the CoordinatorLayout constructor. Tracing it: the root becomes rootView and
      // moveDownButton, R.id.card goes to headerText, R.id.card_multi to saveButton,
      // R.id.item_color to moveUpButton, R.id.item_op_color to removeButton, and so on until
      // R.id.item_st_color lands in viewLayout.
      return new CertificationItemBinding(certDate, headerText, certName, certDate,
          certIssuer, deleteButton, editLayout, viewLayout, moveDownButton, moveUpButton,
          removeButton, titleText, saveButton);
    }
    // Reads resources from root because this method created the view itself.
    throw new NullPointerException("Missing required view with ID: ".concat(
        root.getResources().getResourceName(id)));
  }
}
