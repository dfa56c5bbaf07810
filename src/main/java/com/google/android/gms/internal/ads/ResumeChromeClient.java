package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

/**
 * The app's own WebChromeClient. Role 1 serves BetaActivity with the default
 * behaviour; role 2 serves ResumeViewActivity: the page's load progress goes to its progress bar
 * and its console messages pile up, like load errors, in the console text.
 */
public final class ResumeChromeClient extends WebChromeClient {
    public final Activity activity;
    public final int role;

    public ResumeChromeClient(Activity activity, int role) {
        this.activity = activity;
        this.role = role;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (role == 2) {
            ProgressBar bar = ((ResumeViewActivity) activity).viewBinding.progressBar;
            bar.setProgress(progress);
            bar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        if (role != 2) {
            return super.onConsoleMessage(message);
        }
        ResumeViewActivity viewer = (ResumeViewActivity) activity;
        viewer.marginValue = viewer.marginValue + message.lineNumber() + " : " + message.message() + " \n";
        ((TextView) viewer.viewBinding.errorText).setText(viewer.marginValue);
        return true;
    }
}
