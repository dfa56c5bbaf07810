/*
 * Builds and fills a home screen made of six horizontal lists, a row of category labels and
 * several "more" and "all" buttons. onCreateView inflates the layout and looks up each child view
 * it needs, in a fixed order. It throws as soon as one is absent; otherwise it wraps the kept
 * views in a HomeBinding, gives each list a layout manager and a LayoutAdapter over one of the
 * fragment's ArrayList fields, attaches click and refresh listeners, and then calls loadLayouts.
 * loadLayouts refills the downloaded list from a local ResumeDatabase. When a network is connected
 * it hides the remote sections and sends a request whose answer goes to a ResumeLoadCallback; when
 * offline it posts a DelayedRunnable for 5000 ms later. The order matters because loadLayouts
 * reads homeBinding and downloadAdapter, which exist only after onCreateView has assigned them.
 */
package ui.home;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.HomeBinding;
import app.handlers.ResumeLoadCallback;
import app.resumelist.ActionClickListener;
import app.resumelist.LayoutAdapter;
import app.text.TaggedWrapper;

import callbacks.IntentCallback;

import views.ViewFinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bridalor.dgcv.BGP.WebTool.MyWebView;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;

import config.ApiConfig;

import java.util.ArrayList;

import resume.db.ResumeDatabase;

import network.PrimeBinding;

/**
 * The instance is retained across configuration changes, and the six item lists are final fields,
 * so a retained fragment keeps the same list objects. Each onCreateView call builds a new binding
 * and new adapters over those lists. All fields are public, so code elsewhere can reach the lists,
 * adapters and binding directly.
 */
public class HomeFragment extends Fragment {

    /**
     * Raw ArrayList, so the compiler does not check what is added. Entries must be whatever
     * LayoutAdapter reads. This list is handed to resumeAdapter, and nothing in this class fills
     * it.
     */
    public final ArrayList resumeItems = new ArrayList();
    /**
     * Handed to bioDataAdapter, the only adapter here that gets showNumbers set. Like the other
     * remote-section lists, it is not filled by this class.
     */
    public final ArrayList bioDataItems = new ArrayList();
    /**
     * Handed to coverLetterAdapter. It starts empty and is not written by this class.
     */
    public final ArrayList coverLetterItems = new ArrayList();
    /**
     * Handed to cvAdapter. It starts empty and is not written by this class.
     */
    public final ArrayList cvItems = new ArrayList();
    /**
     * Handed to rankAdapter. It starts empty and is not written by this class.
     */
    public final ArrayList rankItems = new ArrayList();
    /**
     * The only list this class writes to. Each loadLayouts call refills it from
     * ResumeDatabase.loadAllLayouts, and its size then decides whether the download section is
     * visible.
     */
    public final ArrayList downloadItems = new ArrayList();
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only inside onCreateView once every required view has been found. Before that, and if the
     * lookup throws, it stays null, and loadLayouts would fail on it.
     */
    public HomeBinding homeBinding;
    /**
     * The six adapter fields are null until onCreateView reaches the adapter block. Each call of
     * onCreateView replaces all six, building each over its matching list field with the same
     * third argument, 1. loadLayouts calls downloadAdapter.notifyDataSetChanged, so it needs at
     * least that field set.
     */
    public LayoutAdapter resumeAdapter;
    public LayoutAdapter bioDataAdapter;
    public LayoutAdapter coverLetterAdapter;
    public LayoutAdapter cvAdapter;
    public LayoutAdapter rankAdapter;
    public LayoutAdapter downloadAdapter;
    /**
     * One TaggedWrapper, built with the tag 26 and this fragment. onCreateView assigns it to the
     * listener field of all six adapters, so item events from every list go to this single object.
     */
    public final TaggedWrapper actionListener = new TaggedWrapper(26, this);

    /**
     * Runs before onCreateView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // AndroidX fragments must reach the superclass onCreate, or the framework throws when the
        // lifecycle step ends. The call therefore stays first, ahead of the retain flag.
        super.onCreate(savedInstanceState);
        // Retain this fragment across configuration changes.
        setRetainInstance(true);
    }

    /**
     * Returns the inflated root only after every needed view is found and all wiring is done.
     * Otherwise it throws NullPointerException naming the first ID that could not be found, so a
     * layout file missing any of these IDs stops the screen from being created at all. It ends by
     * calling loadLayouts, so local data and the network request start each time the view is
     * created.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, so the fragment manager adds the returned
        // root to the container itself. With a null root, any layout parameters on the root
        // element in the file are not applied here.
        View view = layoutInflater.inflate(R.layout.fragment_home, null, false);
        // Bind all required views; a missing one ends in the exception below.
        int i = R.id.Title_app_name;
        // Each step stores the ID it is about to test in i, then looks it up. The first null
        // result skips the rest of the nesting and reaches the throw at the end with i still
        // holding that ID. For example, if the app bar is absent, i equals R.id.appbar when the
        // exception is built, and the message names appbar. Some lookups, like this one, keep no
        // reference and only prove that the view exists.
        if (((TextView) ViewFinder.findChildViewById(view, R.id.Title_app_name)) != null) {
            i = R.id.appbar;
            if (((AppBarLayout) ViewFinder.findChildViewById(view, R.id.appbar)) != null) {
                i = R.id.bio_data_linear_layout;
                // Views assigned to locals like this one are passed into HomeBinding later. The
                // ones tested inline and discarded are not kept anywhere by this class.
                LinearLayout bioDataLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.bio_data_linear_layout);
                if (bioDataLinearLayout != null) {
                    i = R.id.bio_data_more;
                    TextView bioDataMore = (TextView) ViewFinder.findChildViewById(view, R.id.bio_data_more);
                    if (bioDataMore != null) {
                        i = R.id.bio_data_recycle;
                        RecyclerView bioDataRecycle = (RecyclerView) ViewFinder.findChildViewById(view, R.id.bio_data_recycle);
                        if (bioDataRecycle != null) {
                            i = R.id.btn_all_bio_data;
                            CardView btnAllBioData = (CardView) ViewFinder.findChildViewById(view, R.id.btn_all_bio_data);
                            if (btnAllBioData != null) {
                                i = R.id.btn_all_cover_latter;
                                CardView btnAllCoverLatter = (CardView) ViewFinder.findChildViewById(view, R.id.btn_all_cover_latter);
                                if (btnAllCoverLatter != null) {
                                    i = R.id.btn_all_cv;
                                    CardView btnAllCv = (CardView) ViewFinder.findChildViewById(view, R.id.btn_all_cv);
                                    if (btnAllCv != null) {
                                        i = R.id.btn_all_resume;
                                        CardView btnAllResume = (CardView) ViewFinder.findChildViewById(view, R.id.btn_all_resume);
                                        if (btnAllResume != null) {
                                            i = R.id.btn_search;
                                            // Checked only for presence. Removing this view from
                                            // the layout still makes onCreateView throw, even
                                            // though nothing here uses it.
                                            if (((ImageButton) ViewFinder.findChildViewById(view, R.id.btn_search)) != null) {
                                                i = R.id.butto0n2;
                                                if (((TextView) ViewFinder.findChildViewById(view, R.id.butto0n2)) != null) {
                                                    i = R.id.buttocas0n2;
                                                    if (((TextView) ViewFinder.findChildViewById(view, R.id.buttocas0n2)) != null) {
                                                        i = R.id.button_advance;
                                                        if (((TextView) ViewFinder.findChildViewById(view, R.id.button_advance)) != null) {
                                                            i = R.id.button_all;
                                                            if (((TextView) ViewFinder.findChildViewById(view, R.id.button_all)) != null) {
                                                                i = R.id.button_classic;
                                                                if (((TextView) ViewFinder.findChildViewById(view, R.id.button_classic)) != null) {
                                                                    i = R.id.button_one_color;
                                                                    if (((TextView) ViewFinder.findChildViewById(view, R.id.button_one_color)) != null) {
                                                                        i = R.id.button_Simple;
                                                                        if (((TextView) ViewFinder.findChildViewById(view, R.id.button_Simple)) != null) {
                                                                            i = R.id.category_layout;
                                                                            // The kept row that will receive the category labels
                                                                            // built further down.
                                                                            LinearLayout categoryLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.category_layout);
                                                                            if (categoryLayout != null) {
                                                                                i = R.id.collapsingToolbarLayout;
                                                                                if (((CollapsingToolbarLayout) ViewFinder.findChildViewById(view, R.id.collapsingToolbarLayout)) != null) {
                                                                                    i = R.id.cover_latter_linear_layout;
                                                                                    LinearLayout coverLatterLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.cover_latter_linear_layout);
                                                                                    if (coverLatterLinearLayout != null) {
                                                                                        i = R.id.cover_latter_more;
                                                                                        TextView coverLatterMore = (TextView) ViewFinder.findChildViewById(view, R.id.cover_latter_more);
                                                                                        if (coverLatterMore != null) {
                                                                                            i = R.id.cover_latter_recycle;
                                                                                            RecyclerView coverLatterRecycle = (RecyclerView) ViewFinder.findChildViewById(view, R.id.cover_latter_recycle);
                                                                                            if (coverLatterRecycle != null) {
                                                                                                i = R.id.cv_linear_layout;
                                                                                                LinearLayout cvLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.cv_linear_layout);
                                                                                                if (cvLinearLayout != null) {
                                                                                                    i = R.id.cv_more;
                                                                                                    TextView cvMore = (TextView) ViewFinder.findChildViewById(view, R.id.cv_more);
                                                                                                    if (cvMore != null) {
                                                                                                        i = R.id.cv_recycle;
                                                                                                        RecyclerView cvRecycle = (RecyclerView) ViewFinder.findChildViewById(view, R.id.cv_recycle);
                                                                                                        if (cvRecycle != null) {
                                                                                                            i = R.id.download_linear_layout;
                                                                                                            LinearLayout downloadLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.download_linear_layout);
                                                                                                            if (downloadLinearLayout != null) {
                                                                                                                i = R.id.download_recycle;
                                                                                                                RecyclerView downloadRecycle = (RecyclerView) ViewFinder.findChildViewById(view, R.id.download_recycle);
                                                                                                                if (downloadRecycle != null) {
                                                                                                                    i = R.id.download_title;
                                                                                                                    if (((TextView) ViewFinder.findChildViewById(view, R.id.download_title)) != null) {
                                                                                                                        i = R.id.home_res_Pro;
                                                                                                                        // This progress bar becomes homeBinding.homeResPro,
                                                                                                                        // which loadLayouts makes visible just before it
                                                                                                                        // sends the network request.
                                                                                                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.home_res_Pro);
                                                                                                                        if (progressBar != null) {
                                                                                                                            i = R.id.home_web_view;
                                                                                                                            // The web view and the second progress bar below are
                                                                                                                            // only checked for presence. This class never
                                                                                                                            // configures or loads the web view.
                                                                                                                            if (((MyWebView) ViewFinder.findChildViewById(view, R.id.home_web_view)) != null) {
                                                                                                                                i = R.id.imageButtdson21;
                                                                                                                                if (((ImageButton) ViewFinder.findChildViewById(view, R.id.imageButtdson21)) != null) {
                                                                                                                                    i = R.id.imageButton_filter;
                                                                                                                                    if (((ImageButton) ViewFinder.findChildViewById(view, R.id.imageButton_filter)) != null) {
                                                                                                                                        i = R.id.imageView2;
                                                                                                                                        if (((ImageView) ViewFinder.findChildViewById(view, R.id.imageView2)) != null) {
                                                                                                                                            i = R.id.imageView9;
                                                                                                                                            if (((ImageView) ViewFinder.findChildViewById(view, R.id.imageView9)) != null) {
                                                                                                                                                i = R.id.navigation_hsaeaderBar;
                                                                                                                                                if (((HorizontalScrollView) ViewFinder.findChildViewById(view, R.id.navigation_hsaeaderBar)) != null) {
                                                                                                                                                    i = R.id.nested_scroll;
                                                                                                                                                    if (((NestedScrollView) ViewFinder.findChildViewById(view, R.id.nested_scroll)) != null) {
                                                                                                                                                        i = R.id.progress_bar_home_web;
                                                                                                                                                        if (((ProgressBar) ViewFinder.findChildViewById(view, R.id.progress_bar_home_web)) != null) {
                                                                                                                                                            i = R.id.rank_linear_layout;
                                                                                                                                                            LinearLayout rankLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.rank_linear_layout);
                                                                                                                                                            if (rankLinearLayout != null) {
                                                                                                                                                                i = R.id.rank_recycle;
                                                                                                                                                                RecyclerView rankRecycle = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rank_recycle);
                                                                                                                                                                if (rankRecycle != null) {
                                                                                                                                                                    i = R.id.rank_title;
                                                                                                                                                                    if (((TextView) ViewFinder.findChildViewById(view, R.id.rank_title)) != null) {
                                                                                                                                                                        i = R.id.refreshLayout;
                                                                                                                                                                        // Kept so that a refresh listener can be attached to
                                                                                                                                                                        // the pull-to-refresh gesture.
                                                                                                                                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.refreshLayout);
                                                                                                                                                                        if (swipeRefreshLayout != null) {
                                                                                                                                                                            i = R.id.resume_linear_layout;
                                                                                                                                                                            LinearLayout resumeLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.resume_linear_layout);
                                                                                                                                                                            if (resumeLinearLayout != null) {
                                                                                                                                                                                i = R.id.resume_more;
                                                                                                                                                                                TextView resumeMore = (TextView) ViewFinder.findChildViewById(view, R.id.resume_more);
                                                                                                                                                                                if (resumeMore != null) {
                                                                                                                                                                                    i = R.id.resume_recycle;
                                                                                                                                                                                    RecyclerView resumeRecycle = (RecyclerView) ViewFinder.findChildViewById(view, R.id.resume_recycle);
                                                                                                                                                                                    if (resumeRecycle != null) {
                                                                                                                                                                                        i = R.id.tabhost;
                                                                                                                                                                                        if (((TabLayout) ViewFinder.findChildViewById(view, R.id.tabhost)) != null) {
                                                                                                                                                                                            i = R.id.toolbar;
                                                                                                                                                                                            // The last check. Only when it passes are the
                                                                                                                                                                                            // binding and the wiring below created, so the
                                                                                                                                                                                            // fragment never holds a partly built binding.
                                                                                                                                                                                            if (((Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar)) != null) {
                                                                                                                                                                                                // The inflated root is cast to CoordinatorLayout, so
                                                                                                                                                                                                // the root element of the layout file must be one,
                                                                                                                                                                                                // or a ClassCastException follows. The 23 views
                                                                                                                                                                                                // after the root are passed by position, and many
                                                                                                                                                                                                // share a type. A swapped argument would still
                                                                                                                                                                                                // compile and would wire the wrong view to a binding
                                                                                                                                                                                                // field.
                                                                                                                                                                                                homeBinding = new HomeBinding((CoordinatorLayout) view, bioDataLinearLayout, bioDataMore, bioDataRecycle, btnAllBioData, btnAllCoverLatter, btnAllCv, btnAllResume, categoryLayout, coverLatterLinearLayout, coverLatterMore, coverLatterRecycle, cvLinearLayout, cvMore, cvRecycle, downloadLinearLayout, downloadRecycle, progressBar, rankLinearLayout, rankRecycle, swipeRefreshLayout, resumeLinearLayout, resumeMore, resumeRecycle);
                                                                                                                                                                                                // A span count of 1 with HORIZONTAL orientation
                                                                                                                                                                                                // gives a single row that scrolls sideways, and
                                                                                                                                                                                                // reverseLayout false puts the first item at the
                                                                                                                                                                                                // start edge. Each RecyclerView gets its own manager
                                                                                                                                                                                                // because one LayoutManager instance cannot be
                                                                                                                                                                                                // attached to two RecyclerViews; reusing one throws
                                                                                                                                                                                                // IllegalArgumentException. This line uses the local
                                                                                                                                                                                                // downloadRecycle, which is the same object the
                                                                                                                                                                                                // binding holds.
                                                                                                                                                                                                downloadRecycle.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
                                                                                                                                                                                                homeBinding.resumeRecycle.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
                                                                                                                                                                                                homeBinding.cvRecycle.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
                                                                                                                                                                                                homeBinding.rankRecycle.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
                                                                                                                                                                                                homeBinding.bioDataRecycle.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
                                                                                                                                                                                                homeBinding.coverLatterRecycle.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
                                                                                                                                                                                                // getContext() is not null here because onCreateView
                                                                                                                                                                                                // runs only while the fragment is attached. Each
                                                                                                                                                                                                // adapter is given its list field and the value 1.
                                                                                                                                                                                                this.resumeAdapter = new LayoutAdapter(getContext(), this.resumeItems, 1);
                                                                                                                                                                                                LayoutAdapter layoutAdapter = new LayoutAdapter(getContext(), this.bioDataItems, 1);
                                                                                                                                                                                                this.bioDataAdapter = layoutAdapter;
                                                                                                                                                                                                // Only this adapter has showNumbers set to true; the
                                                                                                                                                                                                // other five keep whatever LayoutAdapter uses by
                                                                                                                                                                                                // default.
                                                                                                                                                                                                layoutAdapter.showNumbers = true;
                                                                                                                                                                                                this.cvAdapter = new LayoutAdapter(getContext(), this.cvItems, 1);
                                                                                                                                                                                                this.coverLetterAdapter = new LayoutAdapter(getContext(), this.coverLetterItems, 1);
                                                                                                                                                                                                this.rankAdapter = new LayoutAdapter(getContext(), this.rankItems, 1);
                                                                                                                                                                                                this.downloadAdapter = new LayoutAdapter(getContext(), this.downloadItems, 1);
                                                                                                                                                                                                // Adapters are attached after their layout managers
                                                                                                                                                                                                // are set. They receive their shared listener a few
                                                                                                                                                                                                // lines later, before loadLayouts puts any item into
                                                                                                                                                                                                // a list.
                                                                                                                                                                                                homeBinding.downloadRecycle.setAdapter(this.downloadAdapter);
                                                                                                                                                                                                homeBinding.rankRecycle.setAdapter(this.bioDataAdapter);
                                                                                                                                                                                                homeBinding.cvRecycle.setAdapter(this.cvAdapter);
                                                                                                                                                                                                homeBinding.resumeRecycle.setAdapter(this.resumeAdapter);
                                                                                                                                                                                                homeBinding.bioDataRecycle.setAdapter(this.rankAdapter);
                                                                                                                                                                                                homeBinding.coverLatterRecycle.setAdapter(this.coverLetterAdapter);
                                                                                                                                                                                                // Drops any children the layout file placed in this
                                                                                                                                                                                                // row, so the row holds exactly the three labels
                                                                                                                                                                                                // added below.
                                                                                                                                                                                                homeBinding.categoryLayout.removeAllViews();
                                                                                                                                                                                                // The three labels are fixed strings and appear in
                                                                                                                                                                                                // this order. For example, "Advance CV" produces an
                                                                                                                                                                                                // item whose title reads "Advance CV" and whose
                                                                                                                                                                                                // click listener carries that same string.
                                                                                                                                                                                                for (String str : new String[]{"Resume", "Advance CV", "Modern Resume"}) {
                                                                                                                                                                                                    // Each label gets its own freshly inflated item with
                                                                                                                                                                                                    // no parent. The item is added to the row only after
                                                                                                                                                                                                    // its title view is confirmed, and its root is cast
                                                                                                                                                                                                    // to ConstraintLayout, so the item layout's root
                                                                                                                                                                                                    // element must be one.
                                                                                                                                                                                                    View itemView = getLayoutInflater().inflate(R.layout.item_category_layout, null, false);
                                                                                                                                                                                                    TextView titleView = (TextView) ViewFinder.findChildViewById(itemView, R.id.title);
                                                                                                                                                                                                    if (titleView != null) {
                                                                                                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                                                                                                                                                                                        titleView.setText(str);
                                                                                                                                                                                                        // Every label's listener gets the same number, 7,
                                                                                                                                                                                                        // and differs only by the label string. That string
                                                                                                                                                                                                        // is the only thing that tells the taps apart.
                                                                                                                                                                                                        titleView.setOnClickListener(new ActionClickListener(this, 7, str));
                                                                                                                                                                                                        homeBinding.categoryLayout.addView(constraintLayout);
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        // Fails the whole onCreateView if the item layout
                                                                                                                                                                                                        // has no title view, naming the title ID the same
                                                                                                                                                                                                        // way the final throw names IDs of the main layout.
                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.title)));
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                                // Eight listeners of one class, numbered 0 to 7 in
                                                                                                                                                                                                // this order: resume more, CV more, bio data more,
                                                                                                                                                                                                // cover letter more, then the all-resume, all-CV,
                                                                                                                                                                                                // all-cover-letter and all-bio-data cards. The
                                                                                                                                                                                                // number is the only thing that tells them apart, so
                                                                                                                                                                                                // changing one changes which action that control
                                                                                                                                                                                                // gets.
                                                                                                                                                                                                homeBinding.resumeMore.setOnClickListener(new HomeClickListener(this, 0));
                                                                                                                                                                                                homeBinding.cvMore.setOnClickListener(new HomeClickListener(this, 1));
                                                                                                                                                                                                homeBinding.bioDataMore.setOnClickListener(new HomeClickListener(this, 2));
                                                                                                                                                                                                homeBinding.coverLatterMore.setOnClickListener(new HomeClickListener(this, 3));
                                                                                                                                                                                                homeBinding.btnAllResume.setOnClickListener(new HomeClickListener(this, 4));
                                                                                                                                                                                                homeBinding.btnAllCv.setOnClickListener(new HomeClickListener(this, 5));
                                                                                                                                                                                                homeBinding.btnAllCoverLatter.setOnClickListener(new HomeClickListener(this, 6));
                                                                                                                                                                                                homeBinding.btnAllBioData.setOnClickListener(new HomeClickListener(this, 7));
                                                                                                                                                                                                // All six adapters share actionListener. This is set
                                                                                                                                                                                                // after the adapters are attached but before
                                                                                                                                                                                                // loadLayouts adds any item.
                                                                                                                                                                                                this.bioDataAdapter.listener = this.actionListener;
                                                                                                                                                                                                this.cvAdapter.listener = this.actionListener;
                                                                                                                                                                                                this.coverLetterAdapter.listener = this.actionListener;
                                                                                                                                                                                                this.rankAdapter.listener = this.actionListener;
                                                                                                                                                                                                this.downloadAdapter.listener = this.actionListener;
                                                                                                                                                                                                this.resumeAdapter.listener = this.actionListener;
                                                                                                                                                                                                // The refresh gesture is routed to an IntentCallback
                                                                                                                                                                                                // built with the tag 28 and this fragment.
                                                                                                                                                                                                homeBinding.refreshLayout.setOnRefreshListener(new IntentCallback(28, this));
                                                                                                                                                                                                // Must come after the binding and every adapter are
                                                                                                                                                                                                // assigned, since loadLayouts reads homeBinding and
                                                                                                                                                                                                // downloadAdapter. Called earlier, it would fail on
                                                                                                                                                                                                // the null binding.
                                                                                                                                                                                                loadLayouts();
                                                                                                                                                                                                // This is the same object as the inflated view, now
                                                                                                                                                                                                // known to hold every required child.
                                                                                                                                                                                                return homeBinding.root;
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. getResourceName turns the ID held in i into
        // its package-qualified name, of the form package:id/entry, so a missing toolbar yields a
        // message ending in ":id/toolbar".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Only delegates to the superclass. Nothing reloads when the fragment resumes, so list
     * contents change only through loadLayouts or code that writes the list fields.
     */
    @Override
    public final void onResume() {
        // The superclass call is required by the fragment lifecycle, as with onCreate.
        super.onResume();
    }

    /**
     * Fills the first list from local storage, then either sends a remote request (when online) or
     * schedules another attempt 5000 ms later (when offline). The binding must already exist, so
     * call this only after onCreateView has returned normally.
     */
    public final void loadLayouts() {
        // The list is cleared first, so each call shows the stored layouts once.
        ArrayList arrayList = this.downloadItems;
        arrayList.clear();
        // A new database object, built with the argument 0, on every call. The read below runs
        // synchronously on the calling thread, which is the main thread when onCreateView is the
        // caller.
        ResumeDatabase resumeDatabase = new ResumeDatabase(0);
        arrayList.addAll(resumeDatabase.loadAllLayouts());
        // Signals the adapter that its data changed after the list was replaced, so the download
        // list redraws with the current entries.
        this.downloadAdapter.notifyDataSetChanged();
        // An empty store hides the section with GONE, which also frees its space. For example, 0
        // stored layouts gives GONE, while 3 gives VISIBLE with three items in the row.
        if (arrayList.size() > 0) {
            homeBinding.downloadLinearLayout.setVisibility(View.VISIBLE);
        } else {
            homeBinding.downloadLinearLayout.setVisibility(View.GONE);
        }
        // The no-argument Handler binds to the Looper of the calling thread, so loadLayouts must
        // run on a thread that has one. The delayed post below then runs on that same thread.
        Handler handler = new Handler();
        Context context = getContext();
        // Starts as true and stays true only when there is a context, an active network exists and
        // it reports being connected. Every other case counts as offline.
        boolean connected = true;
        if (context != null) {
            // The string "connectivity" is the value of Context.CONNECTIVITY_SERVICE, so this
            // fetches the system ConnectivityManager.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network, getActiveNetworkInfo returns null. The null test comes
            // first, so isConnected is never called on null.
            if (activeNetworkInfo == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
                connected = false;
            }
        } else {
            // A detached fragment has no context, so it is treated as offline and takes the
            // delayed path.
            connected = false;
        }
        if (connected) {
            // The spinner is shown and the five remote sections are hidden before the request goes
            // out. The download section keeps the visibility set above. This method never makes
            // the remote sections visible again, so that has to happen in code that handles the
            // response.
            homeBinding.homeResPro.setVisibility(View.VISIBLE);
            homeBinding.rankLinearLayout.setVisibility(View.GONE);
            homeBinding.resumeLinearLayout.setVisibility(View.GONE);
            homeBinding.cvLinearLayout.setVisibility(View.GONE);
            homeBinding.bioDataLinearLayout.setVisibility(View.GONE);
            homeBinding.coverLatterLinearLayout.setVisibility(View.GONE);
            // The callback is set before send, so the response already has a receiver when the
            // request starts. It gets a ResumeLoadCallback built with the number 2 and this
            // fragment.
            PrimeBinding primeBinding = new PrimeBinding(6);
            primeBinding.callback = new ResumeLoadCallback(2, this);
            // The request target is built by MyApp.getApi from the value ApiConfig stores under
            // the key "user_create_unq_id" and the action "GETLAYOUT". The second argument to send
            // is an empty string.
            primeBinding.send(new MyApp().getApi(new ApiConfig(21).getString("user_create_unq_id"), "GETLAYOUT"), "");
            // Returning here keeps the online path from also scheduling the offline retry.
            return;
        }
        // No connection yet: try again later.
        handler.postDelayed(new DelayedRunnable(0, this), 5000);
    }
}
