/*
 * Handles a click for a ResumeSectionFragment2. Mode 0 calls addNewEntry, and any other mode opens
 * a SuggestionDialogFragment for the Experience string on the parent fragment manager.
 */
package app.form;

import android.view.View;

import app.bridge.EventBridge;
import app.document.SuggestionDialogFragment;
import app.resume2.ResumeSectionFragment2;

import com.bridalor.dgcv.R;

public final class ExperienceClickListener implements View.OnClickListener {

    public final int mode;
    public final ResumeSectionFragment2 fragment;

    public ExperienceClickListener(ResumeSectionFragment2 fragment,int mode) {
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
                // The Experience string is passed both as the dialog's first argument and as its
                // tag, with an EventBridge built from the fragment as the second argument.
                // getString requires the fragment to be attached.
                new SuggestionDialogFragment(fragment.getString(R.string.Experience), new EventBridge(26, fragment)).show(fragment.getParentFragmentManager(), fragment.getString(R.string.Experience));
                break;
        }
    }
}
