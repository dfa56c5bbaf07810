package app.resumelist;

import android.content.Intent;
import android.view.View;

import app.document.SuggestionAdapter;

import com.bridalor.dgcv.UI.Activity.EditActivity;
import com.bridalor.dgcv.UI.Activity.PersonalizeEditeActivity;

import org.json.JSONException;

/**
 * kind 1: the "more" button of a section row in PersonalizeEditeActivity opens that section's
 * editor (index is the section's string id). Any other kind: a tapped suggestion row (index is its
 * position) goes to the dialog's listener, which fills the form and closes the dialog.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    public final Object owner;
    public final int index;
    public final int kind;

    public ActionClickListener2(Object owner, int index, int kind) {
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            PersonalizeEditeActivity activity = (PersonalizeEditeActivity) owner;
            Intent intent = new Intent(activity.getApplicationContext(), EditActivity.class);
            intent.putExtra("set data id", activity.getDataId());
            intent.putExtra("set res type", index);
            activity.startActivity(intent);
            return;
        }
        SuggestionAdapter adapter = (SuggestionAdapter) owner;
        try {
            adapter.suggestionListener.dismissDialog(adapter.suggestions.get(index));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
