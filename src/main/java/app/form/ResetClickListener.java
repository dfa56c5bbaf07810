/*
 * Handles a click by calling addNewEntry on the given ResumeSectionFragment2. Both switch branches
 * read sectionType and then add an entry, so the mode makes no difference to the outcome.
 */
package app.form;

import android.view.View;

import app.resume2.ResumeSectionFragment2;

public final class ResetClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * The fragment whose addNewEntry runs on each click, whatever the mode.
     */
    public final ResumeSectionFragment2 resumeSectionFragment2;

    public ResetClickListener(ResumeSectionFragment2 resumeSectionFragment2, int mode) {
        this.mode = mode;
        this.resumeSectionFragment2 = resumeSectionFragment2;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                int sectionType = resumeSectionFragment2.sectionType;
                resumeSectionFragment2.addNewEntry();
                break;
            default:
                sectionType = resumeSectionFragment2.sectionType;
                resumeSectionFragment2.addNewEntry();
                break;
        }
    }
}
