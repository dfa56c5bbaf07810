package app.image;

/**
 *  Fire when image is ready
 */
public interface ImageReadyListener {
    /**
     * Receives the absolute path of the saved file, passed in as tag.
     */
    public void onReady(String tag);
}
