/*
 * Provider whose get() forwards to a volatile delegate, which starts as the shared
 * ProviderFactory; it also keeps the shared IntProvider as its initial provider.
 */
package app.inject;

import app.executor.IntProvider;
import providers.Provider;

public final class DeferredProvider implements Provider {
    public static final ProviderFactory DEFAULT_FACTORY = new ProviderFactory(1);
    public static final IntProvider DEFAULT_PROVIDER = new IntProvider(6);
    public IntProvider initialProvider;
    /**
     * Volatile, so a delegate assigned on one thread is seen by get() on another.
     */
    public volatile Provider delegate;

    public final Object get() {
        return this.delegate.get();
    }

    public DeferredProvider() {
        IntProvider provider = DEFAULT_PROVIDER;
        ProviderFactory factory = DEFAULT_FACTORY;
        this.initialProvider = provider;
        this.delegate = factory;
    }
}
