/*
 * Gives typed access to the views of a course detail layout. The static bind method walks the
 * root's children with ViewFinder, requires every listed id, and builds the variant 2 instance
 * from a FrameLayout root. The two CoordinatorLayout constructors fill the same fields from other
 * widget sets and mark them as variants 1 and 0. Fields are typed View or a shared supertype so
 * one class can hold all three sets, which means the concrete widget class behind a field depends
 * on variant. Nothing is reassigned after construction.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import views.ViewFinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.bridalor.dgcv.R;

public final class CourseDetailBinding {
    /**
     * Tags which constructor built this instance: 2 for bind's FrameLayout path, 1 for the
     * Button/TabLayout set, 0 for the AppBarLayout/Toolbar set. Check it before casting any
     * View-typed field to a concrete widget class.
     */
    public final int variant;
    /**
     * Declared as ViewGroup because it holds a FrameLayout in variant 2 and a CoordinatorLayout in
     * variants 1 and 0.
     */
    public final ViewGroup rootView;
    /**
     * A TextView in variant 2 and a Button, which is a TextView subclass, in variants 1 and 0, so
     * TextView methods work for every variant.
     */
    public final TextView saveButton;
    public final View workingStatesView;
    /**
     * Every constructor passes a TextView subclass here: a MultiAutoCompleteTextView in variants 2
     * and 0 and a Button in variant 1.
     */
    public final TextView courseNameField;
    public final View deleteButton;
    /**
     * Typed View because it receives a MultiAutoCompleteTextView in variant 2, a Button in variant
     * 1 and an ImageView in variant 0.
     */
    public final View detailsField;
    public final View endDateField;
    /**
     * Both item layouts receive a LinearLayout in every variant, so they can be used as
     * LinearLayout without checking variant.
     */
    public final LinearLayout itemEditLayout;
    public final LinearLayout itemViewLayout;
    public final View locationField;
    public final View marksField;
    public final View moveDownButton;
    public final View moveUpButton;
    public final View removeButton;
    public final View startDateField;
    public final View titleView;
    public final View universityField;
    public final View divider;

    /**
     * Variant 2 constructor used by bind: each argument lands in the field its name matches, with
     * the checkbox in workingStatesView and the view7 divider in divider.
     */
    public CourseDetailBinding(FrameLayout root, TextView save, CheckBox working,
            MultiAutoCompleteTextView course, ImageButton delete,
            MultiAutoCompleteTextView details, MultiAutoCompleteTextView end,
            LinearLayout edit, LinearLayout view, MultiAutoCompleteTextView location,
            MultiAutoCompleteTextView marks, TextView down, TextView up,
            TextView remove, MultiAutoCompleteTextView start,
            TextView title, MultiAutoCompleteTextView university, View divider) {
        this.variant = 2;
        this.rootView = root;
        this.saveButton = save;
        this.workingStatesView = working;
        this.courseNameField = course;
        this.deleteButton = delete;
        this.detailsField = details;
        this.endDateField = end;
        this.itemEditLayout = edit;
        this.itemViewLayout = view;
        this.locationField = location;
        this.marksField = marks;
        this.moveDownButton = down;
        this.moveUpButton = up;
        this.removeButton = remove;
        this.startDateField = start;
        this.titleView = title;
        this.universityField = university;
        this.divider = divider;
    }

    /**
     * Looks up 18 child ids in a fixed order and stops at the first null. Only when all resolve
     * does it cast rootView to FrameLayout and call the variant 2 constructor, so a root of
     * another type throws ClassCastException after the lookups succeed.
     */
    public static CourseDetailBinding bind(View rootView) {
        // id is updated just before each lookup, so when the chain falls through it names the
        // first missing view; e.g. if details is absent, id stays R.id.details and later lookups
        // never run.
        int id = R.id.TextV155f;
        // TextV155f is checked first, so its absence fails the bind before any other view is
        // examined.
        TextView textV155f = (TextView) ViewFinder.findChildViewById(rootView, R.id.TextV155f);
        if (textV155f != null) {
            id = R.id.btn_save;
            // Each result is cast to the widget class the layout is expected to use; a view with
            // the right id but another class throws ClassCastException instead of reaching the
            // missing-view message.
            TextView btnSave = (TextView) ViewFinder.findChildViewById(rootView, R.id.btn_save);
            if (btnSave != null) {
                id = R.id.checkBox_working_states;
                CheckBox checkBoxWorkingStates = (CheckBox) ViewFinder.findChildViewById(rootView, R.id.checkBox_working_states);
                if (checkBoxWorkingStates != null) {
                    id = R.id.course_name;
                    MultiAutoCompleteTextView courseName = (MultiAutoCompleteTextView) ViewFinder.findChildViewById(rootView, R.id.course_name);
                    if (courseName != null) {
                        id = R.id.delete_btn;
                        ImageButton deleteBtn = (ImageButton) ViewFinder.findChildViewById(rootView, R.id.delete_btn);
                        if (deleteBtn != null) {
                            id = R.id.details;
                            MultiAutoCompleteTextView details = (MultiAutoCompleteTextView) ViewFinder.findChildViewById(rootView, R.id.details);
                            if (details != null) {
                                id = R.id.end_date;
                                MultiAutoCompleteTextView endDate = (MultiAutoCompleteTextView) ViewFinder.findChildViewById(rootView, R.id.end_date);
                                if (endDate != null) {
                                    id = R.id.item_edit_layout;
                                    LinearLayout itemEditLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.item_edit_layout);
                                    if (itemEditLayout != null) {
                                        id = R.id.item_view_layout;
                                        LinearLayout itemViewLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.item_view_layout);
                                        if (itemViewLayout != null) {
                                            id = R.id.location;
                                            MultiAutoCompleteTextView location = (MultiAutoCompleteTextView) ViewFinder.findChildViewById(rootView, R.id.location);
                                            if (location != null) {
                                                id = R.id.marks;
                                                MultiAutoCompleteTextView marks = (MultiAutoCompleteTextView) ViewFinder.findChildViewById(rootView, R.id.marks);
                                                if (marks != null) {
                                                    id = R.id.move_down_btn;
                                                    TextView move_down_btn = (TextView) ViewFinder.findChildViewById(rootView, R.id.move_down_btn);
                                                    if (move_down_btn != null) {
                                                        id = R.id.move_up_btn;
                                                        TextView move_up_btn = (TextView) ViewFinder.findChildViewById(rootView, R.id.move_up_btn);
                                                        if (move_up_btn != null) {
                                                            id = R.id.remove_btn;
                                                            TextView removeBtn = (TextView) ViewFinder.findChildViewById(rootView, R.id.remove_btn);
                                                            if (removeBtn != null) {
                                                                id = R.id.start_date;
                                                                MultiAutoCompleteTextView startDate = (MultiAutoCompleteTextView) ViewFinder.findChildViewById(rootView, R.id.start_date);
                                                                if (startDate != null) {
                                                                    id = R.id.text_view_title;
                                                                    TextView textViewTitle = (TextView) ViewFinder.findChildViewById(rootView, R.id.text_view_title);
                                                                    if (textViewTitle != null) {
                                                                        id = R.id.university;
                                                                        MultiAutoCompleteTextView university = (MultiAutoCompleteTextView) ViewFinder.findChildViewById(rootView, R.id.university);
                                                                        if (university != null) {
                                                                            id = R.id.view7;
                                                                            View view7 = ViewFinder.findChildViewById(rootView, R.id.view7);
                                                                            if (view7 != null) {
                                                                                // Reached only when all 18 lookups are non-null.
                                                                                return new CourseDetailBinding((FrameLayout) rootView, btnSave, checkBoxWorkingStates,
                                                                                        courseName, deleteBtn, details,
                                                                                        endDate, itemEditLayout, itemViewLayout,
                                                                                        location, marks,
                                                                                        move_down_btn, move_up_btn, removeBtn,
                                                                                        startDate, textViewTitle, university, view7);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null; getResourceName turns the stored id into its full
        // package:type/entry name, e.g. ending in id/end_date when end_date was the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported at bind time as a NullPointerException, so no partly filled
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Variant 1 constructor: arguments are stored by position, not by matching names. For example,
     * workingStates goes into detailsField, details into courseNameField and the ImageView
     * viewLayout into workingStatesView, so callers must pass views in exactly this parameter
     * order.
     */
    public CourseDetailBinding(CoordinatorLayout root, Button save, Button workingStates,
            Button courseName, Button details, LinearLayout edit, EditText end,
            TabLayout location, LinearLayout marks, ImageView viewLayout,
            Switch delete, SeekBar down, TextView up, ProgressBar title, TextView remove,
            TextView start, View divider, View university) {
        this.variant = 1;
        this.rootView = root;
        this.saveButton = save;
        this.detailsField = workingStates;
        this.endDateField = courseName;
        this.courseNameField = details;
        this.itemEditLayout = edit;
        this.locationField = end;
        this.marksField = location;
        this.itemViewLayout = marks;
        this.workingStatesView = viewLayout;
        this.deleteButton = delete;
        this.moveDownButton = down;
        this.moveUpButton = up;
        this.titleView = title;
        this.removeButton = remove;
        this.startDateField = start;
        this.divider = divider;
        this.universityField = university;
    }

    /**
     * Variant 0 constructor, also positional: the AppBarLayout courseName fills endDateField, the
     * NestedScrollView divider fills moveUpButton, the View universityField fills divider, and the
     * Toolbar endDateField2 fills universityField.
     */
    public CourseDetailBinding(CoordinatorLayout root, Button save, ImageView workingStates, AppBarLayout courseName,
            MultiAutoCompleteTextView locationLayout, FloatingActionButton marksLayout, CardView deleteBtn,
            ImageButton moveDownBtn, ImageButton detailsField, ImageView moveUpBtn,
            NestedScrollView divider, View universityField, LinearLayout courseName2, LinearLayout itemEditLayout2,
            ProgressBar itemViewLayout2, LinearLayout removeButton2, LinearLayout startDateField2, Toolbar endDateField2) {
        this.variant = 0;
        this.rootView = root;
        this.saveButton = save;
        this.workingStatesView = workingStates;
        this.endDateField = courseName;
        this.courseNameField = locationLayout;
        this.locationField = marksLayout;
        this.marksField = deleteBtn;
        this.deleteButton = moveDownBtn;
        this.moveDownButton = detailsField;
        this.detailsField = moveUpBtn;
        this.moveUpButton = divider;
        this.divider = universityField;
        this.itemEditLayout = courseName2;
        this.itemViewLayout = itemEditLayout2;
        this.titleView = itemViewLayout2;
        this.removeButton = removeButton2;
        this.startDateField = startDateField2;
        this.universityField = endDateField2;
    }
}
