/*
 * One-boolean callback, called by loadItemsFromJson and this package's completion callbacks.
 */
package app.login;

public interface ResultListener {
    void onResult(boolean success);
}
