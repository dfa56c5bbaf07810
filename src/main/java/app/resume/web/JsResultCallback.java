/*
 * A ValueCallback whose branch is chosen by the id fixed at construction. Id 0 takes the MyWebView
 * branch, and any other id takes the LayoutWebViewClient branch.
 */
package app.resume.web;

import android.webkit.ValueCallback;

import com.bridalor.dgcv.BGP.WebTool.MyWebView;

import webclient.LayoutWebViewClient;

public final class JsResultCallback implements ValueCallback {
    public final int callbackId;

    public JsResultCallback(int callbackId) {
        this.callbackId = callbackId;
    }

    // The result itself is ignored; each kind only reads its owner's static field.
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object result) {
        int id = this.callbackId;
        if (id != 0) {
            // A result that is not a String throws ClassCastException here, while null passes the
            // cast.
            String layoutResult = (String) result;
            int layoutDefault = LayoutWebViewClient.DEFAULT_VALUE;
        } else {
            String toolResult = (String) result;
            int toolDefault = MyWebView.DEFAULT_VALUE;
        }
    }
}
