/*
 * Tells its listener false when the server reply equals "true" ignoring case, and does nothing for
 * null or any other reply.
 */
package app.login;

import app.fileloader.LayoutCallback;
import callback.Callback;

import java.util.ArrayList;
import java.util.List;

public final class ListCompletionCallback implements LayoutCallback {
    public final ResultListener listener;
    public final List items;

    /**
     * The Callback argument is stored as the ResultListener, so Callback has to be a
     * ResultListener for this to compile.
     */
    public ListCompletionCallback(Callback callback, ArrayList items, int position) {
        this.listener = callback;
        this.items = items;
    }

    @Override
    public final void onResponse(String result) {
        if (result != null) {
            if (result.equalsIgnoreCase("true")) {
                ResultListener action = this.listener;
                if (action != null) {
                    int progress = 80 / items.size();
                    action.onResult(false);
                }
            }
        }
    }
}
