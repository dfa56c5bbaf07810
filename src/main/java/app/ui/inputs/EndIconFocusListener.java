/*
 * Passes focus changes from an input's edit text or end icon to its end icon delegate. Type 0
 * re-evaluates the clear-text icon, and any other type updates a dropdown delegate.
 */
package app.ui.inputs;

import android.view.View;

public final class EndIconFocusListener implements View.OnFocusChangeListener {

    public final int type;
    public final EndIconDelegate delegate;

    public EndIconFocusListener(EndIconDelegate delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EndIconDelegate endIconDelegate = this.delegate;
        switch (type) {
            case 0:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) endIconDelegate;
                clearTextEndIconDelegate.animateIcon(clearTextEndIconDelegate.shouldShowIcon());
                return;
            default:
                DropdownEndIconDelegate dropdownEndIconDelegate = (DropdownEndIconDelegate) endIconDelegate;
                // Focus is stored and the icon refreshed for every change. Losing focus also
                // unchecks the end icon and clears dropdownShown.
                dropdownEndIconDelegate.focused = hasFocus;
                dropdownEndIconDelegate.refreshIconState();
                if (!hasFocus) {
                    dropdownEndIconDelegate.setEndIconChecked(false);
                    dropdownEndIconDelegate.dropdownShown = false;
                    return;
                }
                return;
        }
    }
}
