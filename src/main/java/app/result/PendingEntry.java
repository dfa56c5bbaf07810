/*
 * Immutable record of a name, a callback and ApiOptions; the ClientConfig argument is stored in a
 * field of type ViewFinder, so it must be assignable to that type.
 */
package app.result;

import app.client.ClientConfig;
import views.ViewFinder;
import app.options.ApiOptions;

public final class PendingEntry {
    public final String name;
    public final ViewFinder callback;
    public final ApiOptions options;

    public PendingEntry(String name, ClientConfig callback, ApiOptions options) {
        this.name = name;
        this.callback = callback;
        this.options = options;
    }
}
