/*
 * Two-argument callback that returns an Object and is typed as a Kotlin Function.
 */
package app.callback;

import kotlin.Function;

public interface BiFunction extends Function {
    public abstract Object apply(Object u, Object t);
}
