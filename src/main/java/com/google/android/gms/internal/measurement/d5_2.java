package com.google.android.gms.internal.measurement;

/**
 * The app's own helpers under this name: Material's end-icon set-up and an auth error status.
 */
public final class d5_2 {

    /**
     * Material's end-icon set-up (CheckableEndIconDelegate): the icon is clickable and pressable
     * when it has click listeners, long-clickable when longClick is set, focusable with either.
     */
    public static void I(com.google.android.material.internal.CheckableImageButton icon, android.view.View.OnLongClickListener longClick) {
        boolean clickable = androidx.core.view.ViewCompat.hasOnClickListeners(icon);
        icon.setFocusable(clickable || longClick != null);
        icon.setClickable(clickable);
        icon.setPressable(clickable);
        icon.setLongClickable(longClick != null);
    }

    /**
     * The error status of a failed auth request, carrying its message.
     */
    public static com.google.android.gms.common.api.Status U(String message) {
        return new com.google.android.gms.common.api.Status(8, message);
    }
}
