/*
 * Registry keyed by component class, where each value is a concurrent map from qualifier to
 * instance provider. registerComponents files the shared InstanceProvider under ComponentKey with
 * the unqualified qualifier, holding the registry's own lock while it does so.
 */
package app.inject;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import components.ComponentKey;
import qualifiers.QualifierKey;
import instances.InstanceProvider;
import listeners.ComponentProcessor;
import listeners.ComponentListener;

public final class ComponentRegistry implements ComponentProcessor, ComponentListener {
    public final HashMap components = new HashMap();
    public ArrayDeque deferred = new ArrayDeque();

    public final void registerComponents() {
        InstanceProvider instanceProvider = InstanceProvider.INSTANCE;
        QualifierKey qualifierKey = QualifierKey.UNQUALIFIED;
        synchronized (this) {
            // The inner map is created only on the first registration, so a repeat call reuses it
            // and overwrites the existing unqualified entry.
            if (!this.components.containsKey(ComponentKey.class)) {
                this.components.put(ComponentKey.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.components.get(ComponentKey.class)).put(qualifierKey, instanceProvider);
        }
    }
}
