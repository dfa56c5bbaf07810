/*
 * Keeps one broadcast receiver registered on the context only while the registered flag is set or
 * the listener set is non-empty; callers change either one and then call updateRegistration, and
 * subclasses supply handleIntent.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import callback.IntentCallback;

import receiver.ReceiverAdapter;

import java.util.HashSet;

public abstract class ReceiverRegistry {

    public final Context context;
    public final IntentCallback callback;
    public final IntentFilter filter;
    public final HashSet listeners = new HashSet();
    public ReceiverAdapter receiver = null;
    public volatile boolean registered = false;

    public abstract void handleIntent(Intent intent);

    public ReceiverRegistry(IntentCallback callback, IntentFilter filter, Context context) {
        this.callback = callback;
        this.filter = filter;
        Context c = context.getApplicationContext();
        // Prefers the application context and falls back to the given one when
        // getApplicationContext returns null.
        this.context = (c != null) ? c : context;
    }

    // Registers the receiver while anything listens and drops it once nothing does.
    public final void updateRegistration() {
        // The receiver == null test keeps repeated calls from registering a second adapter.
        if ((registered || !listeners.isEmpty()) && (receiver == null)) {
            receiver = new ReceiverAdapter(this, 8);
            context.registerReceiver(receiver, filter);
        }
        if (!registered && listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
