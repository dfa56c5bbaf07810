package app.callback;

import base.Callback;

/**
 * Adds no methods beyond those Callback declares; it serves as a type only.
 */
public interface Marker extends Callback {
}
