/*
 * Loads images by URL into Bitmaps through a file cache in the CasFile folder under the app cache
 * directory. load checks the cache first and answers at once from a cached file. Otherwise it
 * starts the AsyncTask: doInBackground downloads, decodes and re-encodes the image into that cache
 * and returns the URL. onPostExecute then reads the file back through loadCached and passes the
 * Bitmap, or null, to the callback that load stored. Only URLs whose last dot-separated part is a
 * listed raster extension are ever fetched.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.net.URL;

public final class ImageLoadTask extends AsyncTask {
    public String cacheDir = "";
    /**
     * Set by load and read again in onPostExecute; another load on the same instance replaces it.
     */
    public BitmapCallback callback;

    public ImageLoadTask(Context context) {
        // Every cache path below is built from this folder, so it is fixed once here.
        cacheDir = context.getCacheDir().getAbsolutePath() + "/CasFile";
    }

    public static String sanitizeUrl(String uri) {
        if (uri != null) {
            String sanitized = uri.replace("://", "_").replace(".", "_").replace("/", "_");
            // Names longer than 70 characters are cut to 70 and get "_" plus the hex hashCode of
            // the full URL, so long URLs that share a prefix still differ unless their hashes
            // collide.
            if (sanitized.length() > 70) {
                return sanitized.substring(0, 70) + "_" + Integer.toHexString(uri.hashCode());
            }
            return sanitized;
        }
        return "";
    }

    /**
     * Returns the text after the last dot, or the whole string when there is no dot: "x.png" gives
     * "png", and "x.png?v=1" gives "png?v=1", which matches no listed extension.
     */
    public static String getExtension(String uri) {
        String[] parts = uri.split("\\.");
        return parts[parts.length - 1];
    }

    /**
     * Decodes the cache file named sanitizeUrl(uri) + "." + extension, and returns null for
     * unlisted extensions or a missing file; unlike isCached, it never creates the folder.
     */
    public final Bitmap loadCached(String uri) {
        String ext = getExtension(uri);
        if (ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png") || ext.equals("gif")
                || ext.equals("bmp") || ext.equals("webp") || ext.equals("heif")
                || ext.equals("heic")) {
            String name = sanitizeUrl(uri);
            File cach = new File(cacheDir);
            if (!new File(cach.toString(), name + "." + getExtension(uri)).exists()) {
                return null;
            }
            return BitmapFactory.decodeFile(new File(cach.toString(), name + "."
                    + getExtension(uri)).toString());
        } else if (ext.equals("svg")) {
            return null;
        } else {
            return null;
        }
    }

    /**
     * The callback is stored before any early return, so onPostExecute can reach it; a null or
     * empty URI gets a null bitmap right away.
     */
    public final void load(String uri, BitmapCallback newCallback) {
        callback = newCallback;
        if (uri == null || uri.equals("")) {
            newCallback.onBitmapLoaded(null);
            return;
        }
        String ext = getExtension(uri);
        // An SVG URL is handled as a PNG at the same URL plus ".png", both for the cache key and
        // for the download.
        if (ext.equals("svg")) {
            uri += ".png";
        }
        // isCached also creates the cache folder, which must exist before doInBackground writes
        // into it.
        if (isCached(uri)) {
            Bitmap bitmap = loadCached(uri);
            if (bitmap != null) {
                newCallback.onBitmapLoaded(bitmap);
                touch(uri);
                return;
            }
            // A cache file that exists but fails to decode ends the call with no callback and no
            // download.
            return;
        }
        // An AsyncTask instance can execute only once, so a second uncached load on the same task
        // throws IllegalStateException.
        execute(new String[]{uri});
    }

    @Override
    public final Object doInBackground(Object[] p) {
        // Runs off the main thread; the only element is the URI, with ".png" appended when load
        // saw an SVG.
        String f_URI = ((String[]) p)[0];
        String extention = getExtension(f_URI);
        Bitmap bitmap = null;
        if (extention.equals("jpg") || extention.equals("jpeg") || extention.equals("png") || extention.equals("gif")
                || extention.equals("bmp") || extention.equals("webp") || extention.equals("heif")
                || extention.equals("heic")) {
            URL mUrl = null;
            // A malformed URL throws MalformedURLException, which is an IOException, so mUrl stays
            // null and the task returns null.
            try {
                mUrl = new URL(f_URI);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (mUrl != null) {
                try {
                    InputStream in = mUrl.openStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                    if (bitmap == null) {
                        bitmap = null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Only a decoded bitmap is cached; a failed download or decode falls through to return
            // null.
            if (bitmap != null) {
                String nUrl = getExtension(f_URI);
                File urlFile = new File(cacheDir, sanitizeUrl(f_URI) + "." + nUrl);
                try {
                    FileOutputStream pOut = new FileOutputStream(urlFile);
                    // Re-encodes at quality 100; gif, bmp, heif and heic images are written as PNG
                    // bytes under their own extension.
                    if (nUrl.equals("png")) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, pOut);
                    } else if (nUrl.equals("jpg") || nUrl.equals("jpeg")) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, pOut);
                    } else if (nUrl.equals("webp")) {
                        bitmap.compress(Bitmap.CompressFormat.WEBP, 100, pOut);
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, pOut);
                    }
                    pOut.flush();
                    pOut.close();
                    // Opening and closing this stream replaces a .cache file in the folder with
                    // only a serialization stream header.
                    ObjectOutputStream objectOutputStream =
                            new ObjectOutputStream(new BufferedOutputStream(
                                    new FileOutputStream(new File(cacheDir, ".cache"))));
                    objectOutputStream.close();
                    urlFile.getPath();
                    // The URL is returned even when writing failed, because onPostExecute checks
                    // that the file exists before decoding it.
                    return f_URI;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return f_URI;
                } catch (IOException e) {
                    Log.i("CACHE", "Error: File could not be stuffed!");
                    e.printStackTrace();
                    return f_URI;
                }
            }
        } else {
            extention.equals("svg");
            return null;
        }
        return null;
    }

    public final void touch(String uri) {
        if (isCached(uri)) {
            new File(cacheDir.toString(), sanitizeUrl(uri) + "." + getExtension(uri)).getPath();
        }
    }

    /**
     * Reports whether the cache file for url exists, creating the cache folder first when it is
     * missing; it returns false when createNewFile throws.
     */
    public final boolean isCached(String url) {
        boolean isCacheAvailable = true;
        File cach = new File(cacheDir);
        if (!cach.exists()) {
            Log.i("CACHE", "Directory doesn't exist");
            cach.mkdirs();
            File cacheFile = new File(cach.toString());
            try {
                cacheFile.createNewFile();
                Log.i("CACHE", "Cache created");
            } catch (IOException e) {
                Log.i("CACHE", "Couldn't create file");
                e.printStackTrace();
                isCacheAvailable = false;
            }
        }
        if (isCacheAvailable) {
            String name = sanitizeUrl(url);
            File cacheFolder = new File(cacheDir);
            return new File(cacheFolder.toString(), name + "." + getExtension(url)).exists();
        }
        Log.d("DGCV", "Image handel not rady cash");
        return false;
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Runs on the main thread with the URL from doInBackground, or null.
        String url = (String) obj;
        super.onPostExecute(url);
        // A null result, or a URL whose file was never written, gives the callback null.
        if (url == null || !isCached(url)) {
            if (callback != null) {
                callback.onBitmapLoaded(null);
            }
            return;
        }
        String ext = getExtension(url);
        if (ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png") || ext.equals("gif")
                || ext.equals("bmp") || ext.equals("webp") || ext.equals("heif")
                || ext.equals("heic") || ext.equals("svg")) {
            // A cache file that cannot be decoded also gives null to the callback.
            Bitmap bitmap = loadCached(url);
            if (bitmap != null) {
                if (callback != null) {
                    callback.onBitmapLoaded(bitmap);
                    callback.getClass();
                    BitmapCallback current = callback;
                    touch(url);
                    current.getClass();
                    return;
                }
                return;
            }
            callback.onBitmapLoaded(null);
            callback.getClass();
            BitmapCallback current = callback;
            touch(url);
            current.getClass();
            callback.getClass();
        }
    }
}
