package app.callback;

import base.Callback;

public interface Supplier extends Callback {

    /**
     * Produces a value with no input; the result type is Object.
     */
    public abstract Object get();

}
