package app.callback;

import base.Callback;

public interface Function2 extends Callback {

    /**
     * Takes one untyped argument and returns one untyped result.
     */
    public abstract Object apply(Object obj);

}
