/*
 * Click handler that shifts a row by one position inside the fragment's LinearLayout. Mode 0
 * shifts it up and any other mode shifts it down. The row's frame layout is located by index,
 * removed, and then reinserted next to its old place, and nothing changes when the row is already
 * first or last.
 */
package app.resume2;

import android.view.View;
import android.widget.LinearLayout;

import ads.render.AdRenderer;

public final class ItemMoveListener implements View.OnClickListener {
    public final ResumeSectionFragment form;
    public final AdRenderer row;
    // 0 moves the row up, anything else moves it down
    public final int mode;

    public ItemMoveListener(ResumeSectionFragment form, AdRenderer row, int mode) {
        this.mode = mode;
        this.form = form;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Example: in [A,B,C,D], row C at index 2 leaves [A,B,D] after removal, and
                // inserting at 1 yields [A,C,B,D].
                int index = ((LinearLayout) form.binding.o).indexOfChild(row.getFrameLayout());
                if (index != 0) {
                    ((LinearLayout) form.binding.o).removeView(row.getFrameLayout());
                    ((LinearLayout) form.binding.o).addView(row.getFrameLayout(), index - 1);
                }
                break;
            default:

                index = ((LinearLayout) form.binding.o).indexOfChild(row.getFrameLayout());
                // Removing the row shifts the later children left, so inserting at index + 1
                // places it after its old neighbour: B at index 1 of [A,B,C,D] ends as [A,C,B,D].
                if (index != (((LinearLayout) form.binding.o).getChildCount() - 1)) {
                    ((LinearLayout) form.binding.o).removeView(row.getFrameLayout());
                    ((LinearLayout) form.binding.o).addView(row.getFrameLayout(), index + 1);
                }
        }
    }
}
