package app.document;

import java.util.ArrayList;

/**
 * Holds no state. Constructing it leaves nothing behind.
 */
public final class EmptyListHolder {
    public EmptyListHolder() {
        // The list is created and not kept
        new ArrayList<>();
    }
}
