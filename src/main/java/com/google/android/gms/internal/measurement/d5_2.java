package com.google.android.gms.internal.measurement;

/**
 * The app's own null and equality checks under this name (the Kotlin checks the compiler put in):
 * i a parameter that must not be null, h a value that must not be null, d equality.
 */
public final class d5_2 {

    public static void i(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void h(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean d(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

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
