/*
 * Sets up the end icon of an InputLayout using a type code fixed at construction. setUp acts only
 * for type 0 and does nothing for any other value.
 */
package app.ui.inputs;

import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.material.internal.CheckableImageButton;

public final class CheckableEndIconDelegate extends EndIconDelegate {

    public final int type;

    public CheckableEndIconDelegate(InputLayout inputLayout, int type) {
        super(inputLayout);
        this.type = type;
    }

    @Override
    public final void setUp() {
        switch (this.type) {
            case 0:
                // Drops any long-click handling from the end icon.
                InputLayout endLayout = this.inputLayout;
                // Type 0 also removes the layout's end icon drawable before it clears the button's
                // listener.
                endLayout.endIconDrawable = null;
                CheckableImageButton checkableImageButton = endLayout.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                d5_2.I(checkableImageButton, null);
                return;
            default:
                return;
        }
    }

}
