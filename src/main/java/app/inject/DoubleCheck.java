/*
 * Memoizing Supplier: the first get() calls the wrapped supplier once under a lock, caches its
 * result, and returns that same object on every later call.
 */
package app.inject;

import app.callback.Supplier;

public final class DoubleCheck implements Supplier {
    // Sentinel marking that no instance has been created yet.
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Supplier provider;

    public DoubleCheck(Supplier provider) {
        this.provider = provider;
    }

    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        // The sentinel is distinct from null, so a null result is cached as well and the supplier
        // is not called again.
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                // Re-reading under the lock stops two racing threads from both calling the
                // supplier.
                if (result == uninitialized) {
                    result = this.provider.get();
                    this.instance = result;
                    // Once the result is stored the supplier is no longer used, so dropping it
                    // lets it be collected.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
