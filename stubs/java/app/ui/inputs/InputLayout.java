// Stand-in for Material's TextInputLayout end part as its delegates reach it: editText the field, endIconView / endIconDrawable the end icon.
package app.ui.inputs;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

public abstract class InputLayout {
    public EditText editText;
    public Drawable endIconDrawable;
    public CheckableImageButton endIconView;

    public abstract boolean isEndIconVisible();

    public abstract void setEndIconVisible(boolean visible);
}
