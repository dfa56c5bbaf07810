package webclient;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.bridalor.dgcv.BGP.WebTool.MyWebView;
import com.bridalor.dgcv.UI.Activity.FeedbackActivity;

/**
 * A merged WebViewClient whose role is picked by the int given at construction; owner is what it
 * serves. 1: a MyWebView, whose callback is told when a page has finished. 2: the beta page, with
 * the default behaviour. 3: the feedback request of a FeedbackActivity: when it has been answered the
 * screen closes, when it fails the send button is given back.
 */
public final class LayoutWebViewClient extends WebViewClient {

    public static final int DEFAULT_VALUE = 0;

    public final int role;
    public final Object owner;
    /** Role 3: the request has failed, so the screen stays open. */
    public boolean failed;

    public LayoutWebViewClient(int role, Object owner) {
        this.role = role;
        this.owner = owner;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (role == 1 && ((MyWebView) owner).callBack != null) {
            ((MyWebView) owner).callBack.setProgress(100, true);
        } else if (role == 3 && !failed) {
            FeedbackActivity activity = (FeedbackActivity) owner;
            ((View) activity.viewBinding.j).setVisibility(View.GONE);
            Toast.makeText(activity, "Thank you for your feedback.", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (role == 1 && ((MyWebView) owner).callBack != null) {
            ((MyWebView) owner).callBack.setProgress(100, true);
        } else if (role == 3) {
            failed = true;
            FeedbackActivity activity = (FeedbackActivity) owner;
            ((View) activity.viewBinding.j).setVisibility(View.GONE);
            ((View) activity.viewBinding.p).setClickable(true);
            Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
        }
    }
}
