/*
 * Keeps one process-wide set backed by a WeakHashMap, so an entry disappears once nothing else
 * references it. offer and flush throw UnsupportedOperationException unless a subclass overrides
 * them.
 */
package app.result;

import app.connection.ConnectionEvent;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ListenerRegistry {
    public static final Set registry =
            Collections
                    .newSetFromMap(new WeakHashMap<>());

    public boolean offer(ConnectionEvent event) {
        throw new UnsupportedOperationException();
    }

    public void flush() {
        throw new UnsupportedOperationException();
    }
}
