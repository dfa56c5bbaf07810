/*
 * Handles a click for a ResumeSectionFragment2. Mode 0 calls addNewEntry, and any other mode opens
 * a SuggestionDialogFragment for the skill string on the parent fragment manager.
 */
package app.form;

import android.view.View;

import app.document.SuggestionDialogFragment;
import app.resume2.ResumeSectionFragment2;
import app.text.TaggedWrapper;

import com.bridalor.dgcv.R;

public final class SkillDetailsClickListener implements View.OnClickListener {

    public final int mode;
    public final ResumeSectionFragment2 fragment;

    public SkillDetailsClickListener(ResumeSectionFragment2 fragment,int mode) {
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
                // The dialog receives the skill string and a TaggedWrapper built from the
                // fragment. Its fragment-manager tag is the fixed text "Additional Details", not
                // the string passed to the dialog.
                new SuggestionDialogFragment(fragment.getString(R.string.skill_Skill), new TaggedWrapper(28, fragment)).show(fragment.getParentFragmentManager(), "Additional Details");
                break;
        }
    }
}
