package app.callback;

import kotlin.Function;

/**
 * Adds no methods beyond those Function declares; it serves as a type only.
 */
public interface Marker extends Function {
}
