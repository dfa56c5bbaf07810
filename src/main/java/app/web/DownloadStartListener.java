/*
 * Handles WebView download requests for two kinds of owner activity, chosen by kind. Kind 0
 * enqueues a DownloadManager request into the public Downloads directory only for URLs ending in
 * .pdf, then shows the URL in a toast whatever the extension. Any other kind casts the owner to
 * ResumeViewActivity and enqueues every URL, adding a title and description. Both branches show a
 * completion notification and take the file name from URLUtil.guessFileName.
 */
package app.web;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bridalor.dgcv.Beta.BetaActivity;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

public final class DownloadStartListener implements DownloadListener
{
    /**
     * 0 selects the BetaActivity branch and any other value selects the ResumeViewActivity branch.
     * The owner passed in must match the kind, or the cast in onDownloadStart throws
     * ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity owner;

    public DownloadStartListener(AppCompatActivity obj, int kind)
    {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength)
    {
        switch (kind)
        {
            case 0:
            {
                AppCompatActivity activity = this.owner;
                // The suffix test is literal and case-sensitive, so a URL ending in .PDF, or one
                // with a query string after .pdf, is not enqueued.
                if (url.endsWith(".pdf"))
                {
                    Uri source = Uri.parse(url);
                    DownloadManager.Request request = new DownloadManager.Request(source);
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // guessFileName combines the URL, the Content-Disposition header and the MIME
                    // type to choose a name.
                    String name = URLUtil.guessFileName(url, contentDisposition, mimeType);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
                    DownloadManager manager = (DownloadManager)((BetaActivity)activity).getSystemService(Context.DOWNLOAD_SERVICE);
                    manager.enqueue(request);
                }
                // Shown for every request in this branch, including URLs that were not enqueued.
                Toast.makeText((BetaActivity)activity, url, Toast.LENGTH_SHORT).show();
                break;
            }

            default:
            {
                ResumeViewActivity context = (ResumeViewActivity) this.owner;
                String[] storagePermissions = ResumeViewActivity.storagePermissions;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setDescription("Downloading file...");
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The name is guessed a second time with the same arguments used for the title.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // The id returned by enqueue is not kept.
                manager.enqueue(request);
                break;
            }
        }
    }
}
