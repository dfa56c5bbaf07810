/*
 * Handles a click for a ResumeSectionFragment2: mode 0 calls addNewEntry, and any other mode only
 * reads sectionType into a local and changes nothing.
 */
package app.form;

import android.view.View;

import app.resume2.ResumeSectionFragment2;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Set at construction; it picks the onClick branch.
     */
    public final int mode;
    public final ResumeSectionFragment2 fragment;

    public ActionClickListener(ResumeSectionFragment2 fragment, int mode) {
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
                break;
        }
    }
}
