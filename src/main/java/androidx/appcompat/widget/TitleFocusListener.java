package androidx.appcompat.widget;

import android.view.View;
import android.widget.MultiAutoCompleteTextView;

import com.bridalor.dgcv.UI.Activity.ProfileItemActivity;

import app.handlers.ActivityHelpers;

/**
 * The app's own focus listener. Role 1 is the title field of ProfileItemActivity:
 * when it loses focus, the typed name becomes the loaded CV's name.
 */
public final class TitleFocusListener implements View.OnFocusChangeListener {
    public final Object owner;
    public final int role;

    public TitleFocusListener(Object owner, int role) {
        this.owner = owner;
        this.role = role;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ProfileItemActivity activity = (ProfileItemActivity) owner;
        if (!hasFocus && activity.profileData != null) {
            activity.profileData.resumeName = ActivityHelpers.getSanitizedText((MultiAutoCompleteTextView) view);
        }
    }
}
