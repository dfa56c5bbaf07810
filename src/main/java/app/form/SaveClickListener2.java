/*
 * Whatever action it was built with, a tap runs fragment.addNewEntry(), because the case 0 branch
 * and the default branch do the same thing.
 */
package app.form;

import android.view.View;

import app.resume2.ResumeSectionFragment2;

public final class SaveClickListener2 implements View.OnClickListener {
    public final int action;
    public final ResumeSectionFragment2 fragment;

    public SaveClickListener2(ResumeSectionFragment2 fragment, int action) {
        this.action=action;
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                fragment.addNewEntry();
                break;
            default:
                fragment.addNewEntry();
                break;
        }
    }
}
