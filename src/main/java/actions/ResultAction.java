package actions;

import app.dispatch.Dispatcher;
import callbacks.IntentCallback;

/**
 * The payment dialog's side of an ad (kind 23; target the PaymentDialog): a delivered result goes
 * to the dialog's TextCallback, Dispatcher.dismissDialogWithResult.
 */
public final class ResultAction {

    public final int kind;
    public final Object target;

    public ResultAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void deliver(String result) {
        new Dispatcher(kind, new IntentCallback(kind, target)).dismissDialogWithResult(result);
    }
}
