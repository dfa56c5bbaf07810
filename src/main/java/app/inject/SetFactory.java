/*
 * Supplier that builds its set on the first get(): it calls each collected supplier once, puts the
 * results into a concurrent set, and on every call returns a read-only view of that same set.
 */
package app.inject;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.callback.Supplier;

public final class SetFactory implements Supplier {
    public volatile Set pendingProviders;
    public volatile Set set = null;

    public SetFactory(Collection<Supplier> collection) {
        // The set is backed by ConcurrentHashMap, so duplicate suppliers collapse into one and a
        // null supplier throws NullPointerException.
        Set newSetFromMap = Collections.newSetFromMap(new ConcurrentHashMap());
        this.pendingProviders = newSetFromMap;
        newSetFromMap.addAll(collection);
    }

    public final Object get() {
        if (this.set == null) {
            synchronized (this) {
                if (this.set == null) {
                    Set newSetFromMap = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        for (Supplier provider : (Set<Supplier>) this.pendingProviders) {
                            // Equal results merge into one element, and a null result throws
                            // NullPointerException.
                            newSetFromMap.add(provider.get());
                        }
                        // The suppliers are released after use; later calls skip this block
                        // because set is no longer null.
                        this.pendingProviders = null;
                    }
                    // Published only once filled, so no caller sees a partial set.
                    this.set = newSetFromMap;
                }
            }
        }
        // Each call returns a new unmodifiable wrapper around the same set.
        return Collections.unmodifiableSet(this.set);
    }
}
