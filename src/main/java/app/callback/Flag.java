package app.callback;

import kotlin.Function;

/**
 * Declares nothing beyond Function; it serves purely as a type.
 */
public interface Flag extends Function {
}
