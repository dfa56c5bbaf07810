/*
 * Exposes delete and tryAgain to page JavaScript. delete reports the fixed action "delete" to the
 * web view's callBack and tryAgain asks it to retry; each is skipped when no callback is set at
 * call time.
 */
package app.resume.web;

import android.webkit.JavascriptInterface;

import com.bridalor.dgcv.BGP.WebTool.MyWebView;

public final class ResumeActionBridge {
    public final MyWebView webView;

    public ResumeActionBridge(MyWebView myWebView) {
        this.webView = myWebView;
    }

    @JavascriptInterface
    public void delete() {
        ResumeViewCallback resumeViewCallback = this.webView.callBack;
        if (resumeViewCallback != null) {
            resumeViewCallback.onAction("delete");
        }
    }

    @JavascriptInterface
    public void tryAgain() {
        ResumeViewCallback resumeViewCallback = this.webView.callBack;
        if (resumeViewCallback != null) {
            resumeViewCallback.retry();
        }
    }
}
