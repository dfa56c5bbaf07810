/*
 * No-argument callback that produces an Object and is typed as a Kotlin Function.
 */
package app.callback;

import kotlin.Function;

public interface Supplier extends Function {

    public abstract Object get();

}
