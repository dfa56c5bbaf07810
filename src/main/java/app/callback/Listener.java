package app.callback;

import kotlin.Function;

/**
 * Adds no members to Function; only its type matters.
 */
public interface Listener extends Function {
}
