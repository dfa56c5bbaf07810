/*
 * Keeps the activity_resume_view views in final fields filled by one 30-argument constructor, then
 * stores three of them again under second names. No views are inflated or looked up here; the
 * caller supplies each one. The second names share their objects rather than copying them, so work
 * done through either name lands on the same view.
 */
package app.dispatch;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bridalor.dgcv.Beta.ZoomLinearLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * ResumeViewActivity's view binding (activity_resume_view), in the order of its constructor. webView,
 * errorText and scrollView are webW, textConsole and webScroll under the names other files read.
 */
public final class ResumeBinding {
    public final CoordinatorLayout root;
    public final TextView titleAppName;
    public final AppBarLayout appBarLayout;
    public final ImageButton btnDownload, btnPosition, colorChang, fdv, fixEdite;
    public final SeekBar fontSize;
    public final ImageButton imageButtonBack, imageButtonMore, more;
    public final ImageView placholder;
    public final ImageButton print;
    public final ProgressBar progressBar, reseProg;
    public final TextView rusDisep;
    public final ImageButton share;
    public final ScrollView sorceCode;
    public final TextView tempText, textConsole, textJson;
    public final Toolbar toolbar;
    public final View view1io;
    public final WebView webConsole;
    public final ScrollView webScroll;
    public final WebView webW;
    public final ImageButton zoom;
    public final LinearLayout zoomBox;
    /**
     * Typed as the app's ZoomLinearLayout, so the argument must be that class or a subclass, not a
     * plain LinearLayout like zoomBox.
     */
    public final ZoomLinearLayout zoomLinearLayout;
    /**
     * No parameters feed these three; the constructor's closing assignments fill them from
     * existing arguments, so the signature stays at 30 parameters.
     */
    public final WebView webView;
    public final TextView errorText;
    public final ScrollView scrollView;

    /**
     * The long runs of ImageButton parameters, and the pairs of ProgressBar, WebView and
     * ScrollView, let two arguments of the same type be swapped without a compile error, wiring a
     * control to the wrong view; nothing is checked for null.
     */
    public ResumeBinding(CoordinatorLayout root, TextView titleAppName, AppBarLayout appBarLayout,
            ImageButton btnDownload, ImageButton btnPosition, ImageButton colorChang, ImageButton fdv,
            ImageButton fixEdite, SeekBar fontSize, ImageButton imageButtonBack, ImageButton imageButtonMore,
            ImageButton more, ImageView placholder, ImageButton print, ProgressBar progressBar, ProgressBar reseProg,
            TextView rusDisep, ImageButton share, ScrollView sorceCode, TextView tempText, TextView textConsole,
            TextView textJson, Toolbar toolbar, View view1io, WebView webConsole, ScrollView webScroll, WebView webW,
            ImageButton zoom, LinearLayout zoomBox, ZoomLinearLayout zoomLinearLayout) {
        this.root = root;
        this.titleAppName = titleAppName;
        this.appBarLayout = appBarLayout;
        this.btnDownload = btnDownload;
        this.btnPosition = btnPosition;
        this.colorChang = colorChang;
        this.fdv = fdv;
        this.fixEdite = fixEdite;
        this.fontSize = fontSize;
        this.imageButtonBack = imageButtonBack;
        this.imageButtonMore = imageButtonMore;
        this.more = more;
        this.placholder = placholder;
        this.print = print;
        this.progressBar = progressBar;
        this.reseProg = reseProg;
        this.rusDisep = rusDisep;
        this.share = share;
        this.sorceCode = sorceCode;
        this.tempText = tempText;
        this.textConsole = textConsole;
        this.textJson = textJson;
        this.toolbar = toolbar;
        this.view1io = view1io;
        this.webConsole = webConsole;
        this.webScroll = webScroll;
        this.webW = webW;
        this.zoom = zoom;
        this.zoomBox = zoomBox;
        this.zoomLinearLayout = zoomLinearLayout;
        // Because this copies the reference, loading a page through webView or through webW drives
        // the same WebView, and text set through errorText appears in textConsole.
        this.webView = webW;
        this.errorText = textConsole;
        // webScroll and scrollView likewise name one ScrollView, so scrolling through either name
        // moves the same view.
        this.scrollView = webScroll;
    }
}
