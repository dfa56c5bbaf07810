package app.callback;

import base.Callback;

public interface BiFunction extends Callback {
    /**
     * Takes two untyped arguments, u first then t.
     */
    public abstract Object apply(Object u, Object t);
}
