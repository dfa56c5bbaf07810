package g5;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The bottom-sheet dialog base, which adds the field
 * dialog: the Dialog made by onCreateDialog, still there after the sheet is dismissed
 * (getDialog() is null by then), for callers that run late. Everything else is called by its
 * BottomSheetDialogFragment name.
 */
public class SheetFragment extends BottomSheetDialogFragment {

    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }
}
