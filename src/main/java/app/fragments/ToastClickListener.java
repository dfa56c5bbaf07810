/*
 * Click listener for PrimeFragment that shows a short toast using the owning fragment's context.
 * Mode 0 shows empty text, and every other mode shows "coming soon...".
 */
package app.fragments;

import android.view.View;
import android.widget.Toast;

public final class ToastClickListener implements View.OnClickListener {
    public final int mode;
    public final PrimeFragment owner;

    public ToastClickListener(PrimeFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        var msg = "coming soon...";
        Toast.makeText(owner.getContext(), switch (mode) {
            case 0 -> "";
            default -> msg;
        }, Toast.LENGTH_SHORT).show();
    }
}
