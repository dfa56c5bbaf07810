/*
 * Both switch branches call fragment.addNewEntry(), so the action value never changes the outcome
 * and any tap adds an entry to the fragment.
 */
package app.form;

import android.view.View;

import app.resume2.ResumeSectionFragment2;

public final class ResetClickListener2 implements View.OnClickListener {
    public final int action;
    public final ResumeSectionFragment2 fragment;

    public ResetClickListener2(ResumeSectionFragment2 fragment, int action) {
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
