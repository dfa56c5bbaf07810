/*
 * Declares session operations: a count and key set, reset and release, closed and ready checks, a
 * tag, and binding an ApiCallback with a raw Set of forwarders.
 */
package app.result;

import app.callback.ApiCallback;

import java.util.Set;

public interface ClientSession {
    int getCount();

    Set getKeys();

    void reset();

    void release();

    boolean isClosed();


    void bind(ApiCallback callback, Set forwarders);

    void setTag(String tag);

    boolean isReady();
}
