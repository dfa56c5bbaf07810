/*
 * Declares no members of its own; it only makes ClientHandler available under this package.
 */
package app.result;

import app.handler.ClientHandler;

public interface ClientListener extends ClientHandler {
}
