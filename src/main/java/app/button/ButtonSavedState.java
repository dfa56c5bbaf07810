/*
 * Keeps a button's checked flag in its saved view state. writeToParcel writes superState and then
 * the flag as an int, and the constructor lets the parent read first and then reads the flag, so
 * the two orders must match.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.n3_2;

import state.SavedStateBase;

public final class ButtonSavedState extends SavedStateBase {

    public static final Parcelable.Creator<ButtonSavedState> CREATOR = new n3_2(9);
    public boolean checked;

    public ButtonSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        if (loader == null) {
            loader = ButtonSavedState.class.getClassLoader();
        }
        // Any stored value other than 1 restores as unchecked.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }
}
