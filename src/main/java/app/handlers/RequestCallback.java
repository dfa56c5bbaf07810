package app.handlers;

import app.fileloader.LayoutCallback;

/**
 * A reply handler for uploads whose answer is not used.
 */
public final class RequestCallback implements LayoutCallback {

    @Override
    public void onResponse(String result) {
    }
}
