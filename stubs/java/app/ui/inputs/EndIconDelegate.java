// Stand-in for Material's TextInputLayout EndIconDelegate (an end icon's behaviour), whose copies live beside it: inputLayout / layout the field, iconView the icon; the hooks do nothing unless a delegate overrides them.
package app.ui.inputs;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

public abstract class EndIconDelegate {
    public final InputLayout inputLayout;
    public final InputLayout layout;
    public final CheckableImageButton iconView;

    public EndIconDelegate(InputLayout inputLayout) {
        this.inputLayout = inputLayout;
        this.layout = inputLayout;
        this.iconView = inputLayout.endIconView;
    }

    public void setUp() {
    }

    public void tearDown() {
    }

    public void afterEditTextChanged() {
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void onSuffixVisibilityChanged(boolean visible) {
    }

    public View.OnClickListener getIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return null;
    }

    public int getIconDrawableResId() {
        return 0;
    }

    public int getIconContentDescriptionResId() {
        return 0;
    }

    public void refreshIconState() {
        iconView.refreshDrawableState();
    }
}
