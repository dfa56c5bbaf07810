/*
 * Keeps an end-date field in step with a check box. The mode decides how target is cast: to a
 * CourseDetailBinding using endDateField (mode 0), or to an ExperienceItemBinding using endDate
 * (any other mode). Each change writes that field's text and enabled flag.
 */
package app.form;

import android.widget.CompoundButton;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import app.binding.CourseDetailBinding;
import app.binding.ExperienceItemBinding;

public final class PresentCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    /**
     * Holds either binding; a target that does not match the mode throws ClassCastException on the
     * first change.
     */
    public final Object target;

    public PresentCheckListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    // A checked box marks the end date as "Present" and locks the field
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                CourseDetailBinding c = (CourseDetailBinding) target;
                // The field is cast to MultiAutoCompleteTextView; the experience branch uses a
                // plain TextView instead.
                MultiAutoCompleteTextView endDateField = (MultiAutoCompleteTextView) c.endDateField;
                if (isChecked) {
                    endDateField.setText("Present");
                    ((MultiAutoCompleteTextView) c.endDateField).setEnabled(false);
                    return;
                }
                // Unchecking clears the field to empty rather than restoring an earlier date, and
                // re-enables it.
                endDateField.setText("");
                ((MultiAutoCompleteTextView) c.endDateField).setEnabled(true);
                return;
            default:
                ExperienceItemBinding b = (ExperienceItemBinding) target;
                TextView endDate = b.endDate;
                if (isChecked) {
                    endDate.setText("Present");
                    b.endDate.setEnabled(false);
                    return;
                }
                // Same rule as the course branch: the text is cleared and editing is allowed
                // again.
                endDate.setText("");
                b.endDate.setEnabled(true);
                return;
        }
    }
}
