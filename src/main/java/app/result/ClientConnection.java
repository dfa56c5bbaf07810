/*
 * Declares no members of its own; it only makes ClientCallbacks available under this package.
 */
package app.result;

import app.handler.ClientCallbacks;

public interface ClientConnection extends ClientCallbacks {
}
