/*
 * Click handler that asks the fragment to add a new entry; both branches of the mode switch make
 * the same call, so mode does not change the outcome.
 */
package app.resume2;

import android.view.View;

public final class FormActionListener implements View.OnClickListener {
    public final ResumeSectionFragment2 fragment;
    public final int mode;

    public FormActionListener(ResumeSectionFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                this.fragment.addNewEntry();
                break;
            default:
                this.fragment.addNewEntry();
        }
    }

}
