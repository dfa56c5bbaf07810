package app.image;

import android.graphics.Bitmap;

/**
 * Receives a loaded bitmap, or null when loading failed.
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
