/*
 * Handles a click by calling addNewEntry on the given ResumeSectionFragment2. Both switch branches
 * read sectionType and then call addNewEntry, so every mode value gives the same result.
 */
package app.form;

import android.view.View;

import app.resume2.ResumeSectionFragment2;

public final class CancelClickListener implements View.OnClickListener {

    public final int mode;
    public final ResumeSectionFragment2 fragment;

    public CancelClickListener(ResumeSectionFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                int sectionType = fragment.sectionType;
                fragment.addNewEntry();
                break;
            default:
                sectionType = fragment.sectionType;
                fragment.addNewEntry();
                break;
        }
    }
}
