/*
 * Declares a one-method callback, onConfirmed, with no arguments and no result.
 */
package ui.screens;

public interface ActionCallback {
    void onConfirmed();
}
