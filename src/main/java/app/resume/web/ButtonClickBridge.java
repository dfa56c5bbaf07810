/*
 * Exposes two methods to page JavaScript. onButtonClick passes the page's action string to the web
 * view's current callBack, and tryAgain asks that callback to retry. WebView calls these on a
 * background thread, and each does nothing while callBack is null.
 */
package app.resume.web;

import android.webkit.JavascriptInterface;

import com.bridalor.dgcv.BGP.WebTool.MyWebView;

public final class ButtonClickBridge {
    public final MyWebView webView;

    public ButtonClickBridge(MyWebView myWebView) {
        this.webView = myWebView;
    }

    @JavascriptInterface
    public void onButtonClick(String action) {
        ResumeViewCallback resumeViewCallback = this.webView.callBack;
        if (resumeViewCallback != null) {
            resumeViewCallback.onAction(action);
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
