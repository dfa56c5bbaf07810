package app.callback;

import base.Callback;

/**
 * Adds no members to Callback; only its type matters.
 */
public interface Listener extends Callback {
}
