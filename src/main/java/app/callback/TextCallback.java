package app.callback;

/**
 * Told the result of a paid layout's ad once the layout may be used (Dispatcher: saves it,
 * tells the payment dialog's listener and closes the dialog).
 */
public interface TextCallback {
    void dismissDialogWithResult(String result);
}
