// Stand-in for Material's password-toggle end icon delegate (editText the field it masks).
package app.ui.inputs;

import android.widget.EditText;

public abstract class PasswordToggleDelegate extends EndIconDelegate {
    public EditText editText;

    public PasswordToggleDelegate(InputLayout inputLayout) {
        super(inputLayout);
    }
}
