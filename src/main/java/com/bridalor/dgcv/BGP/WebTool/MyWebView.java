/*
 * Configures a WebView for in-app pages: the constructor enables JavaScript, wide viewport, DOM
 * storage and cache-first loading, exposes two script bridges and installs a LayoutWebViewClient.
 * After each of the three load methods starts its load, it reports progress 0 with false through
 * the ResumeViewCallback if one has been set. Attach the callback before loading, or that first
 * reset is not reported. getThemeColorHex is a standalone helper that turns a theme colour
 * attribute into an RGB hex string.
 */
package com.bridalor.dgcv.BGP.WebTool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import app.resume.web.ButtonClickBridge;
import app.resume.web.ResumeActionBridge;
import app.resume.web.ResumeViewCallback;

import webclient.LayoutWebViewClient;

public class MyWebView extends WebView {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays null until setCallBack is called, and each load method checks for null before using
     * it, so loading works without a callback.
     */
    public ResumeViewCallback callBack;


    public ResumeViewCallback getCallBack() {
        return callBack;
    }

    public void setCallBack(ResumeViewCallback callBack) {
        this.callBack = callBack;
    }



    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public MyWebView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient());
        getSettings().setJavaScriptEnabled(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setDomStorageEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they have expired and goes to
        // the network only when no cached copy exists.
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Page scripts reach these bridges through the globals androidInterface and android, and
        // each bridge is given this view.
        addJavascriptInterface(new ButtonClickBridge(this),"androidInterface");
        addJavascriptInterface(new ResumeActionBridge(this), "android");
        // Remote inspection of web contents is turned on only when the app is built as debuggable.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        this.setBackgroundColor(Color.WHITE);

        this.setWebViewClient(new LayoutWebViewClient(1, this));
    }






    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        if (callBack != null) {
            callBack.setProgress(0,false);
        }
    }

    @Override
    public final void loadData(String data, String mimeType, String encoding) {
        super.loadData(data, mimeType, encoding);
        if (callBack != null) {
            callBack.setProgress(0,false);
        }
    }

    @Override
    public final void loadUrl(String url) {
        super.loadUrl(url);
        if (callBack != null) {
            callBack.setProgress(0,false);
        }
    }

    @Override
    public final void stopLoading() {
        super.stopLoading();
    }
    public static String getThemeColorHex(Context context, int colorAttr) {
        final TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so an attribute that points to another resource is followed to its
        // final value before data is read.
        context.getTheme().resolveAttribute(colorAttr, typedValue, true);
        int color = typedValue.data;

        // Mask out the alpha component to use only RGB
        int rgbMask = 0xFFFFFF;
        // Example: the ARGB value 0x80FF5722 masks to 0xFF5722 and formats as #FF5722, and because
        // %06X pads with zeros, 0x0000FF becomes #0000FF.
        int rgbColor = color & rgbMask;

        return String.format("#%06X", rgbColor);
    }
}
