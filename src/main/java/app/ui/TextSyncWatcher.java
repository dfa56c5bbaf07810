/*
 * Copies an edited field's text into a HeaderInfo as the user types, with mode 0 writing text and
 * any other mode writing title.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.resume.HeaderInfo;

public final class TextSyncWatcher implements TextWatcher
{

    public final int mode;
    public final HeaderInfo owner;

    public TextSyncWatcher(HeaderInfo owner, int mode)
    {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {
        switch (mode)
        {
            case 0:
            // onTextChanged receives the whole current content, so the field always holds the full
            // latest text, not only the changed span.
            owner.text=charSequence.toString();
            break;
            default:
            owner.title=charSequence.toString();
        }
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
    }
}
