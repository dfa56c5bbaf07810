package app.fileloader;

/**
 * Receives the body of a server reply (null when the request failed or the reply was empty).
 */
public interface LayoutCallback {
    void onResponse(String result);
}
