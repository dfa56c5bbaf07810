/*
 * Menu callbacks with empty defaults, so implementers override only the events they need.
 */
package app.document;

public interface MenuListener {
    default void onMenuAction(String action) {}
    default void onMenuActionWithValue(String action, String Value) {}
    default void onDismiss() {}
    default void onItemClick(MenuItem2 item) {}
}
