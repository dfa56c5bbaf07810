/*
 * Hosts a WebView from the activity_beta layout with scroll bars and zoom turned off, then wires
 * its touch, chrome, page, download and script-bridge handlers before connecting two buttons. Both
 * buttons use PdfCaptureClickListener and differ only in the integer passed in: 0 for button3 and
 * 1 for button4.
 */
package com.bridalor.dgcv.Beta;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.ResumeChromeClient;
import com.bridalor.dgcv.R;

import app.web.ConsumeTouchListener;
import app.web.DownloadStartListener;
import app.web.FileDownloadBridge;
import app.web.PdfCaptureClickListener;

import webclient.LayoutWebViewClient;

public class BetaActivity extends AppCompatActivity {

    public WebView webView;

    public static final int DEFAULT_FLAG=0;
    @SuppressLint({"SetJavaScriptEnabled","JavascriptInterface"})
    @Override
    public final void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beta);

        webView = findViewById(R.id.webW);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings webViewSettings = webView.getSettings();

        // Zoom is off at both levels, with no built-in controls and no pinch support, so the page
        // stays at its loaded scale.
        webViewSettings.setBuiltInZoomControls(false); // hide default
        webViewSettings.setSupportZoom(false); // disable zoom



        // Any exception thrown inside this block is swallowed. A failing call therefore leaves
        // every setting after it unapplied, while onCreate carries on.
        try {
            final View.OnTouchListener consumeTouchListener = new ConsumeTouchListener();

            webView.setOnTouchListener(consumeTouchListener);

            final WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setGeolocationEnabled(true);

        } catch (Exception ignored) {

        }



        webView.setWebChromeClient(new ResumeChromeClient(this, 1));

        webView.setWebViewClient(new LayoutWebViewClient(2, this));

        webView.setDownloadListener(new DownloadStartListener(this,DEFAULT_FLAG));
        // Scripts see this bridge as the global Android, with a capital A, which is a different
        // name from the lowercase android used by MyWebView.
        webView.addJavascriptInterface(new FileDownloadBridge(this),"Android");
        final Button pdfGenerator = findViewById(R.id.button3);

        pdfGenerator.setOnClickListener(new PdfCaptureClickListener(this, DEFAULT_FLAG));

        final View shareActionButton = findViewById(R.id.button4);

        shareActionButton.setOnClickListener(new PdfCaptureClickListener(this, DEFAULT_FLAG +1));
    }



}
