package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.google.android.gms.internal.ads.zx0;
import com.bridalor.dgcv.Main.MyApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Class to save and load image to the storage(local)
 */
public final class ImageFileTask extends AsyncTask {

    public final String directory;

public String suffix;

public ImageReadyListener listener;

/**
 * will save the given bitmap locally
 * @param bitmap image as bitmap
 * @param id unique
 */
public final void save(Bitmap bitmap,String id){
    // The bitmap is kept on the task and written off the main thread. Each save needs a new
    // instance, since an AsyncTask executes only once.
    this.bitmap = bitmap;
    this.execute(new String[]{id});
}

public Bitmap bitmap;

    /**
     * will delete the image using the id
     * @param id image key
     */
public final void delete(String id) {
    File dir = new File(directory);
    if (!dir.exists()) dir.mkdirs();
    if (exists(id)) {
        // The file name is built the same way as in exists() and loadFile(), so delete removes
        // only what they would find.
        File file = new File(dir, zx0.r(id)
                .append(suffix).toString());
        file.delete();
    }
}

/**
 * Is file exist
 * @param url id
 * @return true if exist false otherwise
 */
public final boolean exists(String url){
    File file = new File(directory, zx0.r(url)
            .append(suffix).toString());
    return file.exists();
}

    /**
     * constructor
     * @param t type
     */
public ImageFileTask(int t){

    suffix = ".jpeg";
    // MyApp.MyAPP must be set before construction, because its files dir is read here.
    Context context = MyApp.MyAPP;

    // Types 1 and 2 store jpeg files and type 3 stores png; any other type leaves directory null.
    switch (t){
        case 1:
            directory = context.getFilesDir().getAbsolutePath() + "/ProfileImage";
            break;
        case 2:
            directory= context.getFilesDir().getAbsolutePath() + "/ProfileSignature";
            break;
        case 3:
            directory = context.getFilesDir().getAbsolutePath() + "/GodImage";
            suffix = ".png";
            break;
        default:
            directory = null;
            break;
    }
}

    /**
     * will load bitamp using id
     * @param id image key
     */
public final Bitmap loadFile(String id){
    Bitmap bitmap = null;
    if (exists(id)){

        String filename = zx0.r(id)
                .append(suffix).toString();
        File file = new File(directory, filename);
        bitmap = BitmapFactory.decodeFile(file.toString());

    }
    return bitmap;
}

    /**
     * will save using id
     * @param strings image key as the only element
     */
@Override
public final Object doInBackground(Object[] strings) {
    String id = ((String[])strings)[0];
    String url = null;
    if (bitmap != null){
        File file = new File(directory, zx0.r(id)
                .append(suffix).toString());
        // mkdirs makes no change when the directory already exists.
        if (!exists(new File(directory).getAbsolutePath())) new File(directory).mkdirs();
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            Bitmap.CompressFormat compressionFormat;
            // Any suffix other than ".png" is written as JPEG at quality 100.
            if (suffix.equals(".png")) {
                compressionFormat = Bitmap.CompressFormat.PNG;
            } else if (suffix.equals(".jpeg")) {
                compressionFormat = Bitmap.CompressFormat.JPEG;
            } else {
                compressionFormat = Bitmap.CompressFormat.JPEG;
            }
            boolean written = bitmap.compress(compressionFormat, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // A path is returned only when the bitmap was written; otherwise the listener gets null.
            if (written) url = file.getAbsolutePath().toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    return url;
}

    /**
     * generate call back
     * @param s saved file path/null
     */
@Override public final void onPostExecute(Object s) {
    String url = (String)s;
    super.onPostExecute(url);
    // Runs on the main thread with the absolute path of the file, or null when nothing was written.
    if(listener != null) listener.onReady(url);
}

}
