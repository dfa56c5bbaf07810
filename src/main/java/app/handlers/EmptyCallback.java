package app.handlers;

import callbacks.EmptyCallbackBase;

/** Implements {@link EmptyCallbackBase} without adding any behaviour. */
public final class EmptyCallback implements EmptyCallbackBase {

    /**
     * The kind argument is ignored.
     */
    public EmptyCallback(int kind) {}
}
