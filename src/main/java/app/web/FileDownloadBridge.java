/*
 * Exposes downloadFile to page JavaScript through a JavascriptInterface. It decodes Base64 data,
 * writes it as a .pdf file in a folder named after the app inside the app's private files
 * directory, and shows the saved path in a toast.
 */
package app.web;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.bridalor.dgcv.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileDownloadBridge
{
    public final Context context;

    public FileDownloadBridge(Context context)
    {
        this.context = context;
    }

    @JavascriptInterface
    public void downloadFile(String base64data, String filename)
    {
        try
        {
            File downloads = new File(context.getFilesDir() + "/" + context.getString(R.string.app_name));
            File file = new File(downloads, filename + ".pdf");
            // The canonical-path check keeps the file inside the folder. A filename such as ../x
            // resolves outside it and is refused with an IOException, which the catch below only
            // logs.
            if (!file.getCanonicalPath().startsWith(downloads.getCanonicalPath() + File.separator))
            {
                throw new IOException("Invalid file name: " + filename);
            }
            // The folder is created only after the name passes the check; mkdirs returns false
            // without error when the folder already exists.
            downloads.mkdirs();
            try (FileOutputStream fos = new FileOutputStream(file))
            {
                // The page hands the file over base64-encoded.
                fos.write(android.util.Base64.decode(base64data, android.util.Base64.DEFAULT));
            }
            Toast.makeText(context, "File saved: " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
