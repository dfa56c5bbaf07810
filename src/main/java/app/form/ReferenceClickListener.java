/*
 * Routes taps for a ResumeSectionFragment2: actions 0 and 1 both add a new entry, and any other
 * action opens a SuggestionDialogFragment titled with R.string.Reference.
 */
package app.form;

import android.view.View;

import app.document.SuggestionDialogFragment;
import app.resume2.ResumeSectionFragment2;

import com.bridalor.dgcv.R;

import callback.Callback;

public final class ReferenceClickListener implements View.OnClickListener {
    public final int action;
    public final ResumeSectionFragment2 fragment;

    public ReferenceClickListener(ResumeSectionFragment2 fragment, int action) {
        this.action=action;
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                fragment.addNewEntry();
                break;
            case 1:
                fragment.addNewEntry();
                break;
            default:
                // The same string also serves as the fragment-manager tag, so the dialog can be
                // looked up by it. Its Callback receives 26 and this fragment.
                new SuggestionDialogFragment(fragment.getString(R.string.Reference),
                        new Callback(26, fragment)).show(fragment.getParentFragmentManager(), fragment.getString(R.string.Reference));
        }
    }
}
