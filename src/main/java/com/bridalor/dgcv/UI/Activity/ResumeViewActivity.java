/*
 * Shows one stored document as HTML in a WebView, with buttons for actions, a font-size slider, a
 * source view and a zoomable snapshot. onCreate binds every view into viewBinding, loads the
 * Resume2 profile for the intent's eid and the DocumentSettings for its layout id, reads the
 * margin mode, then calls loadResume. loadResume builds a ResumeHtmlTask from resume, resumeData
 * and marginMode and hands it resultListener to receive the output; onResume repeats this. The
 * listeners, setZoomed and toggleSourceView all use the shared viewBinding, so they may only run
 * after onCreate has finished binding it.
 */
package com.bridalor.dgcv.UI.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.dispatch.Dispatcher;
import app.dispatch.ResumeBinding;

import views.ViewFinder;

import com.google.android.gms.internal.ads.ResumeChromeClient;
import com.google.android.material.appbar.AppBarLayout;
import com.bridalor.dgcv.Beta.ZoomLinearLayout;
import com.bridalor.dgcv.R;

import contract.ResultContract;

import result.ResultHandler;

import config.ApiConfig;

import app.handlers.ResumeActionClickListener;
import app.handlers.ResumeOptionListener;
import app.handlers.ResumeWebViewClient;
import app.handlers.SeekBarListener;
import app.document.ColorPickerFragment;
import app.document.ListDialogFragment;
import app.document.MenuItem2;
import app.document.PaymentDialog;
import app.resume.Resume2;
import app.resume.DocumentSettings;
import model.resume_data_manager;
import app.resume.web.ResumeHtmlTask;
import app.ui.inputs.TouchDispatcher;
import resume.db.ResumeDatabase;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The action listeners and pickers read and write the public fields below directly, which is why
 * they are not private.
 */
@SuppressLint("NonConstantResourceId")
public class ResumeViewActivity extends AppCompatActivity {

    /**
     * Starts as "" but onCreate replaces it with the intent extra, which is null when the extra is
     * absent; null is not equal to "", so a profile lookup still runs in that case.
     */
    public String resumeEid = "";
    public String layoutId = "";
    public Resume2 resume = null;
    public ResumeBinding viewBinding;
    public ApiConfig settingsStore;
    public DocumentSettings resumeData;
    /**
     * Built once in the constructor and attached to every ResumeHtmlTask in loadResume, so all
     * renders report back through the same object.
     */
    public final Dispatcher resultListener;

    /**
     * Two fixed margin keywords, while marginMode holds the stored choice ("auto" by default) that
     * loadResume passes on as the task's styleHtml.
     */
    public String defaultMargin;
    public String customMargin;
    public String marginValue;
    public String marginMode;
    /** ResumeOptionListener kind of the export format picker: 1 opens the file, 2 shares it. */
    public int exportKind = 1;

    /**
     * Runs before onCreate, so nothing here may touch views or resources.
     */
    public ResumeViewActivity(){
        new ArrayList<>();
        defaultMargin = "auto";
        customMargin = "custom";
        marginValue = "";
        marginMode = "";
        ResultContract contract = new ResultContract(0);

        ResultHandler callback = new ResultHandler(3,this);
        // Registration happens during construction, which the Activity Result API allows because
        // it must happen before the activity reaches STARTED.
        registerForActivityResult(contract, callback);
        this.resultListener = new Dispatcher(26,this);
    }




    /**
     * Binds all views, loads the document and its layout settings, configures the WebView, wires
     * the controls, renders once and asks for storage permission.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated once here. Every lookup below runs against this copy, and it
        // becomes the content at the end of the block.
        View view = getLayoutInflater().inflate(R.layout.activity_resume_view, null, false);

        // Look up every required child view; the id of the first missing one ends up in the error
        int missingId;
        // A break leaves the block before viewBinding is assigned and before setContentView, so
        // the null check after the block is the single failure path for every missing view.
        bind:
        {
            missingId = R.id.Title_app_name;
            TextView titleAppName = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (titleAppName == null) break bind;
            missingId = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, missingId);
            if (appBarLayout == null) break bind;
            missingId = R.id.btn_download;
            ImageButton btnDownload = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (btnDownload == null) break bind;
            missingId = R.id.btn_position;
            ImageButton btnPosition = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (btnPosition == null) break bind;
            missingId = R.id.color_Chang;
            ImageButton colorChang = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (colorChang == null) break bind;
            missingId = R.id.fdv;
            ImageButton fdv = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (fdv == null) break bind;
            missingId = R.id.fix_edite;
            ImageButton fixEdite = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (fixEdite == null) break bind;
            missingId = R.id.fontSize;
            SeekBar fontSize = (SeekBar) ViewFinder.findChildViewById(view, missingId);
            if (fontSize == null) break bind;
            missingId = R.id.image_button_back;
            ImageButton imageButtonBack = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (imageButtonBack == null) break bind;
            missingId = R.id.imageButton_more;
            ImageButton imageButtonMore = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (imageButtonMore == null) break bind;
            missingId = R.id.more;
            ImageButton more = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (more == null) break bind;
            missingId = R.id.placholder;
            ImageView placholder = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (placholder == null) break bind;
            missingId = R.id.print;
            ImageButton print = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (print == null) break bind;
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, missingId);
            if (progressBar == null) break bind;
            missingId = R.id.reseProg;
            ProgressBar reseProg = (ProgressBar) ViewFinder.findChildViewById(view, missingId);
            if (reseProg == null) break bind;
            missingId = R.id.rusDisep;
            TextView rusDisep = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (rusDisep == null) break bind;
            missingId = R.id.share;
            ImageButton share = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (share == null) break bind;
            missingId = R.id.sorceCode;
            ScrollView sorceCode = (ScrollView) ViewFinder.findChildViewById(view, missingId);
            if (sorceCode == null) break bind;
            missingId = R.id.tempText;
            TextView tempText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tempText == null) break bind;
            missingId = R.id.text_console;
            TextView textConsole = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (textConsole == null) break bind;
            missingId = R.id.text_json;
            TextView textJson = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (textJson == null) break bind;
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, missingId);
            if (toolbar == null) break bind;
            missingId = R.id.view1io;
            View view1io = ViewFinder.findChildViewById(view, missingId);
            if (view1io == null) break bind;
            missingId = R.id.web_console;
            WebView webConsole = (WebView) ViewFinder.findChildViewById(view, missingId);
            if (webConsole == null) break bind;
            missingId = R.id.web_scroll;
            ScrollView webScroll = (ScrollView) ViewFinder.findChildViewById(view, missingId);
            if (webScroll == null) break bind;
            missingId = R.id.webW;
            WebView webW = (WebView) ViewFinder.findChildViewById(view, missingId);
            if (webW == null) break bind;
            missingId = R.id.zoom;
            ImageButton zoom = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (zoom == null) break bind;
            missingId = R.id.zoom_box;
            LinearLayout zoomBox = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (zoomBox == null) break bind;
            missingId = R.id.zoom_linear_layout;
            ZoomLinearLayout zoomLinearLayout = (ZoomLinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (zoomLinearLayout == null) break bind;

            // The cast requires the layout's root to be a CoordinatorLayout; any other root type
            // throws ClassCastException here.
            CoordinatorLayout rootLayout = (CoordinatorLayout) view;
            viewBinding = new ResumeBinding(rootLayout, titleAppName, appBarLayout, btnDownload,
                    btnPosition, colorChang, fdv, fixEdite, fontSize,
                    imageButtonBack, imageButtonMore, more, placholder,
                    print, progressBar, reseProg, rusDisep, share,
                    sorceCode, tempText, textConsole, textJson, toolbar,
                    view1io, webConsole, webScroll, webW, zoom,
                    zoomBox, zoomLinearLayout);
            setContentView(rootLayout);
        }
        if (viewBinding == null) {
            // getResourceName returns the "package:type/entry" form, so a missing fdv view gives a
            // message ending in "id/fdv".
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }


        // Get intent data
        resume = new Resume2();
        settingsStore = new ApiConfig(getApplicationContext(),21);
        // getStringExtra returns null for an absent key; layoutId is checked for null below, while
        // a null resumeEid passes the "" check at the next step.
        resumeEid = getIntent().getStringExtra("resum send eid");
        layoutId = getIntent().getStringExtra("layout id");

        if (!java.util.Objects.equals(this.resumeEid, "")) {
            getApplicationContext();
            resume = new ResumeDatabase(0).loadProfile(resumeEid, true);
        }


        // Three outcomes: no layout id gives defaults, an id with no stored layout gives defaults,
        // otherwise the stored layout is used, so resumeData is never null after this step.
        if(layoutId != null && !layoutId.equals("")){
            resumeData = new ResumeDatabase().loadLayout(layoutId);

            if(resumeData == null){
                resumeData = new DocumentSettings();
            }
        }else{
            resumeData = new DocumentSettings();
        }




        // The content view is already set, so this finds the same ProgressBar as
        // viewBinding.reseProg; it is handed to the WebViewClient below.
        ProgressBar loading = findViewById(R.id.reseProg);
        loading.setVisibility(View.VISIBLE);
        viewBinding.webW.setOnTouchListener(new TouchDispatcher(1,this));
        // Any exception while configuring settings is swallowed and setup continues with whatever
        // settings were applied before it.
        try {
            WebSettings settings = viewBinding.webW.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            // Together with the wide viewport, this makes the page open zoomed out to fit the
            // WebView's width.
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
        } catch (Exception ignored) {

        }

        viewBinding.webW.setWebViewClient(new ResumeWebViewClient(this,loading));

        viewBinding.webW.setWebChromeClient(new ResumeChromeClient(this, 2));

        ResumeHtmlTask resumeHtmlTask = new ResumeHtmlTask(getApplicationContext(), resumeData, resume);
        // Read before loadResume at the end of onCreate, so the first render already uses the
        // stored margin mode.
        marginMode = settingsStore.getString("resume_margin","auto");


        ImageButton moreBtn = (ImageButton) findViewById(R.id.more);
        ImageButton shareBtn = (ImageButton) findViewById(R.id.share);
        ImageButton printBtn = (ImageButton) findViewById(R.id.print);
        ImageButton fixBtn = (ImageButton) findViewById(R.id.fix_edite);
        TextView tempWeb = (TextView) findViewById(R.id.tempText);

        // resume.type must be non-null here, because a switch on a null String throws
        // NullPointerException; any unlisted type shows the app name.
        switch (resume.type){
            case "RESUME" -> viewBinding.titleAppName.setText(getString(R.string.resume));
            case "CV" -> viewBinding.titleAppName.setText(getString(R.string.cv));
            case "COVER_LATTER" -> viewBinding.titleAppName.setText(getString(R.string.cover_latter));
            case "BIO_DATA" -> viewBinding.titleAppName.setText(getString(R.string.bio_data));
            case "RESIGNATION" -> viewBinding.titleAppName.setText(getString(R.string.resignation));
            default -> viewBinding.titleAppName.setText(getString(R.string.app_name));
        }

        // Every button gets the same listener class, told apart by its integer code: 0 download, 1
        // print, 2 share, 3 fix/edit, 4 color, 5 more, 6 position, 7 zoom.
        viewBinding.btnDownload.setOnClickListener(new ResumeActionClickListener(this,0));
        printBtn.setOnClickListener(new ResumeActionClickListener(this,1));
        shareBtn.setOnClickListener(new ResumeActionClickListener(this,2));
        fixBtn.setOnClickListener(new ResumeActionClickListener(this,3));
        findViewById(R.id.color_Chang).setOnClickListener(new ResumeActionClickListener(this,4));
        moreBtn.setOnClickListener(new ResumeActionClickListener(this,5));
        viewBinding.btnPosition.setOnClickListener(new ResumeActionClickListener(this,6));
        viewBinding.zoom.setOnClickListener(new ResumeActionClickListener(this,7));


        SeekBar seekBar = (SeekBar) findViewById(R.id.fontSize);
        ProgressBar load = (ProgressBar) findViewById(R.id.progressBar);
        load.setVisibility(View.GONE);
        tempWeb.setVisibility(View.GONE);

        // The listener receives tempText, which has just been hidden, along with mode 0.
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this,0,tempWeb));


        try {
            // Any RuntimeException from toJson is rethrown wrapped, which ends onCreate before
            // rendering.
            System.out.println(resume.toJson(getResources()));
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }

        // onResume also calls loadResume, so on the first launch the document is loaded and
        // rendered twice, once here and once in onResume.
        loadResume();

        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Both read and write permissions are requested whenever write access is missing, with
            // request code 1.
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }
    }

    /**
     * Reloads the profile from the database and re-renders each time the activity returns to the
     * foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadResume();
    }

    /**
     * Whatever the starting state, exactly one of webScroll and sorceCode is visible afterwards: a
     * visible source view is swapped for the page, and any other state shows the source.
     */
    public static void toggleSourceView(ResumeViewActivity activity){
        if(activity.viewBinding.sorceCode.getVisibility() == View.VISIBLE){
            activity.viewBinding.webScroll.setVisibility(View.VISIBLE);
            activity.viewBinding.sorceCode.setVisibility(View.GONE);
        }else{
            activity.viewBinding.webScroll.setVisibility(View.GONE);
            activity.viewBinding.sorceCode.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Zoom is reset first, which brings webScroll back and hides the snapshot layout before new
     * HTML arrives. A fresh task is built on each call, and the profile is re-read when resumeEid
     * is not "".
     */
    public final void loadResume(){
        setZoomed(false);
        if (!java.util.Objects.equals(this.resumeEid, "")) {
            getApplicationContext();
            resume = new ResumeDatabase(0).loadProfile(resumeEid, true);
        }

        ResumeHtmlTask resumeHtmlTask = new ResumeHtmlTask(getApplicationContext(), resumeData, resume);
        resumeHtmlTask.styleHtml = marginMode;
        resumeHtmlTask.view = resultListener;

        resumeHtmlTask.execute("");
    }



    /**
     * Passed together to requestPermissions in onCreate.
     */
    public static final String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    ////////////////////////////////////
    /// Button action code start here //
    ////////////////////////////////////

    public final void showLayoutPayment(String layID){
        // A layout with size 0 skips payment and opens the export format picker directly; any
        // other size shows the payment dialog for layID.
        if(resumeData.size == 0){
            showFormatPicker();
        }else{
            PaymentDialog paymentDialog = new PaymentDialog(layID);
            paymentDialog.listener = new ApiConfig(this,23,layID);
            paymentDialog.show(getSupportFragmentManager(),"layout_pay");
        }
    }

    /**
     * Only the exact string "#00FFFFFF" (fully transparent white) becomes ""; the match is
     * case-sensitive, so "#00ffffff" or "#00000000" come back unchanged, and a null color throws
     * NullPointerException.
     */
    public final String defaultOrTransparent(String color){
        if(color.equals("#00FFFFFF")){
            return "";
        }else{
            return color;
        }
    }


    /**
     * Offers PDF, PNG and JPG. ResumeOptionListener in mode exportKind receives the choice.
     */
    public final void showFormatPicker() {


        // Each MenuItem2 holds an icon, a key ("pdf", "png", "jpg") and a label; the listener
        // receives the chosen entry.
        ArrayList<MenuItem2> menuItems = new ArrayList<>();

        menuItems.add(new MenuItem2(R.drawable.ic_pdf,"pdf","PDF",""));
        menuItems.add(new MenuItem2(R.drawable.ic_png,"png","PNG",""));
        menuItems.add(new MenuItem2(R.drawable.ic_jpg,"jpg","JPG",""));



        ListDialogFragment eMenu = new ListDialogFragment(menuItems);
        eMenu.listener = new ResumeOptionListener(this,eMenu,exportKind);
        // The fragment was just created, so isAdded is false and show always runs here.
        if (!eMenu.isAdded()) {
            eMenu.show(getSupportFragmentManager(), "tage");
        }
    }

    /**
     * Reads eight theme colors stored for resumeEid and opens a ColorPickerFragment preset with
     * them; Callback mode 0 receives the result.
     */
    public final void showColorPicker() {

        new ArrayList<>();
        String primary = resume_data_manager.queryTheme(this.resumeEid, "PrimaryColor").value;
        new ArrayList<>();
        String primaryT = resume_data_manager.queryTheme(this.resumeEid, "PrimaryTextColor").value;
        new ArrayList<>();
        String onPrimary = resume_data_manager.queryTheme(this.resumeEid, "OnPrimaryColor").value;
        new ArrayList<>();
        String onPrimaryT = resume_data_manager.queryTheme(this.resumeEid, "OnPrimaryTextColor").value;
        new ArrayList<>();
        String secondary = resume_data_manager.queryTheme(this.resumeEid, "SecondaryColor").value;
        new ArrayList<>();
        String secondaryT = resume_data_manager.queryTheme(this.resumeEid, "SecondaryTextColor").value;
        new ArrayList<>();
        String onSecondaryColor = resume_data_manager.queryTheme(this.resumeEid, "OnSecondaryColor").value;
        new ArrayList<>();
        String onSecondaryT = resume_data_manager.queryTheme(this.resumeEid, "OnSecondaryTextColor").value;

        ColorPickerFragment ob = new ColorPickerFragment(new callback.Callback(0, this));

        ob.setThemeColors(primary, primaryT, onPrimary, onPrimaryT, secondary, secondaryT, onSecondaryColor, onSecondaryT);
        // The primary color string also serves as the fragment tag.
        ob.show(getSupportFragmentManager(), primary);
    }




    /**
     * Zooming swaps the scrolling WebView for a static bitmap snapshot inside zoomLinearLayout;
     * unzooming restores the live page. The zoom level is reset in both branches.
     */
    public final void setZoomed(boolean isZoomed){
        if(isZoomed){
            viewBinding.zoom.setImageDrawable(getDrawable(R.drawable.baseline_zoom_out_map_24));
            viewBinding.webScroll.setVisibility(View.GONE);
            viewBinding.zoomLinearLayout.setVisibility(View.VISIBLE);

            // Create a Bitmap of the same size as the WebView
            Bitmap bitmap = Bitmap.createBitmap(viewBinding.webW.getWidth(), viewBinding.webW.getHeight(), Bitmap.Config.ARGB_8888);

            // Create a Canvas to draw the WebView on the Bitmap
            Canvas canvas = new Canvas(bitmap);
            // The snapshot is fixed at this moment; later page changes appear only after zooming
            // again.
            viewBinding.webW.draw(canvas);

            // Set the Bitmap as the content of the ImageView
            viewBinding.placholder.setImageBitmap(bitmap);
        }else{
            viewBinding.zoom.setImageDrawable(getDrawable(R.drawable.baseline_zoom_in_map_24));
            viewBinding.webScroll.setVisibility(View.VISIBLE);
            viewBinding.zoomLinearLayout.setVisibility(View.GONE);
        }
        // Runs for both states, so every zoom or unzoom starts from the default scale.
        viewBinding.zoomLinearLayout.resetZoom();
    }
}
