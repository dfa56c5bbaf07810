/*
 * Web view client for the resume viewer that ties loading feedback to the page lifecycle. A page
 * start shows the activity's bound progress bar, a page finish hides the progress bar given at
 * construction, and load errors are collected as text.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

public final class ResumeWebViewClient 
extends WebViewClient {
    public final ResumeViewActivity activity;

    public final ProgressBar progressBar;

    public 
    ResumeWebViewClient(ResumeViewActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
       
    }

    @Override
    public final void onPageFinished(WebView engines, String url) {
    progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onPageStarted(WebView wv, String url, Bitmap icon) {
        super.onPageStarted(wv, url, icon);
        ((ProgressBar) activity.viewBinding.progressBar).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReceivedError(WebView view, int i, String str, String str2) {
        super.onReceivedError(view, i, str, str2);
        // Errors accumulate across loads, one line each: code -2 with description X appends "-2 :
        // X \n", and the whole log held in marginValue is shown in errorText.
        activity.marginValue = activity.marginValue + i + " : " + str + " \n";
        ((TextView) activity.viewBinding.errorText).setText(activity.marginValue);
    }
}
