/*
 * Loads a suggestion web page for one resume section into a web view. onCreateView looks up eleven
 * child views in a fixed order and throws with the first missing ID. It wraps them with the root
 * in the binding, attaches refresh and click handlers, turns the title resource into a query
 * string, and then calls loadSuggestionPage. That method reads a stored user id, builds the page
 * address from it and appends the query as the suggest parameter. The binding and query are shared
 * between the two methods, so the page can be loaded only after onCreateView has set the binding.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.Callback;

import config.ApiConfig;

import app.dispatch.Dispatcher;

import app.resume.Resume2;

import app.ui.inputs.ClickDispatcher;

import views.ViewFinder;

import com.google.android.gms.internal.ads.s10;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridalor.dgcv.BGP.WebTool.MyWebView;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;

public class SuggestionFragment extends Fragment {

    public static final int ZERO_INDEX = 0;
    /**
     * Assigned only after all eleven views are found. loadSuggestionPage dereferences it, so that
     * method must not run before onCreateView completes.
     */
    public s10 binding;
    /**
     * Zero means no title. Only the two-argument constructor sets it, and onCreateView then leaves
     * the query empty.
     */
    public int titleRes = 0;
    /**
     * Stays empty when titleRes is 0, and the page address then ends in "&suggest=" with nothing
     * after it.
     */
    public String query = "";

    public final Dispatcher webCallback = new Dispatcher(28, this);
    public Resume2 host;

    /**
     * Used when the framework recreates the fragment. host stays null and titleRes stays 0, so the
     * recreated page is requested with an empty query.
     */
    public SuggestionFragment() {
        super();
    }

    /**
     * title is a string resource id that onCreateView compares with R.string.MyEducation and
     * R.string.MyExperience.
     */
    public SuggestionFragment(Resume2 host, int title) {
        this.host = host;
        titleRes = title;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggestion, container, false);
        // Same pattern as the other fragments: missingId is updated before each lookup, so the
        // exception names the first view that returned null.
        int missingId = R.id.Link_recycle_sugg;
        RecyclerView linkRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.Link_recycle_sugg);
        if (linkRecycler != null) {
            missingId = R.id.editTextTextPersonName2;
            EditText nameInput = (EditText) ViewFinder.findChildViewById(view, R.id.editTextTextPersonName2);
            if (nameInput != null) {
                missingId = R.id.floatingActionButton;
                FloatingActionButton actionButton = (FloatingActionButton) ViewFinder.findChildViewById(view,
                        R.id.floatingActionButton);
                if (actionButton != null) {
                    missingId = R.id.progress_bar_home_web;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view,
                            R.id.progress_bar_home_web);
                    if (progressBar != null) {
                        missingId = R.id.refreshLayout;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view,
                                R.id.refreshLayout);
                        if (refreshLayout != null) {
                            missingId = R.id.search_button_sugg;
                            ImageButton searchButton = (ImageButton) ViewFinder.findChildViewById(view,
                                    R.id.search_button_sugg);
                            if (searchButton != null) {
                                missingId = R.id.search_cunt;
                                LinearLayout searchContainer = (LinearLayout) ViewFinder.findChildViewById(view,
                                        R.id.search_cunt);
                                if (searchContainer != null) {
                                    missingId = R.id.textView5;
                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(view, R.id.textView5);
                                    if (textView5 != null) {
                                        missingId = R.id.textView8;
                                        TextView textView8 = (TextView) ViewFinder.findChildViewById(view,
                                                R.id.textView8);
                                        if (textView8 != null) {
                                            missingId = R.id.textView9;
                                            TextView textView9 = (TextView) ViewFinder.findChildViewById(view,
                                                    R.id.textView9);
                                            if (textView9 != null) {
                                                missingId = R.id.web_view;
                                                MyWebView webView = (MyWebView) ViewFinder.findChildViewById(view,
                                                        R.id.web_view);
                                                if (webView != null) {
                                                    // The inflated root must be a FrameLayout for this
                                                    // cast and for the return value. Both listeners are
                                                    // attached before the first page load starts.
                                                    binding = new s10((FrameLayout) view, linkRecycler, nameInput,
                                                            actionButton, progressBar, refreshLayout, searchButton,
                                                            searchContainer, textView5, textView8, textView9, webView,
                                                            4);
                                                    ((SwipeRefreshLayout) binding.f)
                                                            .setOnRefreshListener(new Callback(24, this));
                                                    ((FloatingActionButton) binding.d)
                                                            .setOnClickListener(new ClickDispatcher(11, this));
                                                    // Education and experience map to fixed strings, and
                                                    // experience joins two of them with no separator.
                                                    // Any other non-zero titleRes is passed itself to n.
                                                    if (titleRes == R.string.MyEducation) {
                                                        // For an education title, the query is the text of
                                                        // R.string.course, not the title's own text.
                                                        query = getString(R.string.course);
                                                    } else if (titleRes == R.string.MyExperience) {
                                                        query = getString(R.string.Experience) + getString(R.string.MyExperience_Details);
                                                    } else if (titleRes != 0) {
                                                        // getString needs a valid string resource id here.
                                                        // Any other non-zero value makes it throw
                                                        // Resources.NotFoundException.
                                                        query = getString(titleRes);
                                                    }
                                                    // Runs only after query has been set, so the first
                                                    // request already carries the chosen suggestion
                                                    // text.
                                                    loadSuggestionPage();
                                                    return (FrameLayout) binding.a;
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadSuggestionPage(){
        // The ApiConfig instance is used only to read the stored id below. The progress bar is
        // made visible before the request is issued, and nothing in this method hides it again.
        var api = new ApiConfig(21);
        ((ProgressBar) binding.e).setVisibility(View.VISIBLE);

        // The id stored under "user_create_unq_id" and the suggestion_page string are passed to
        // getOnlinePage, which returns the base address.
        String uniqueUserId = api.getString("user_create_unq_id");
        // The base address is joined with "&suggest=" and the query as it stands, with no URL
        // encoding. For example, base "P?u=1" and query "Course" give "P?u=1&suggest=Course". The
        // web view's callback is set only after loadUrl is called.
        String baseUrls = new MyApp().getOnlinePage(uniqueUserId, getString(R.string.suggestion_page));
        ((MyWebView) binding.l).loadUrl(baseUrls+"&suggest="+query);
        ((MyWebView) binding.l).setCallBack(webCallback);
    }
}
