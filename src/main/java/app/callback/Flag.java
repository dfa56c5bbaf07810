package app.callback;

import base.Callback;

/**
 * Declares nothing beyond Callback; it serves purely as a type.
 */
public interface Flag extends Callback {
}
