/*
 * Shows paged suggestions for a query in a sheet. onCreateView caches the progress bar and bottom
 * button, binds an empty list to a SuggestionAdapter and at once calls loadSuggestions for the
 * first page. Scrolling, the bottom button, and the search and offline buttons are wired to helper
 * objects built with this fragment. loadSuggestions builds the request URL from query, the auth
 * user id, page and an optional filter, hands it to an ErrorEncoder with an ApiConfig callback
 * holding the shared list, and advances page; once hasMore is false it hides the bottom button
 * instead.
 */
package app.document;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.ApiConfig;

import app.text.ErrorEncoder;

import app.resumelist.ActionClickListener;

import app.text.TaggedWrapper;

import app.ui.inputs.ClickDispatcher;

import com.google.firebase.auth.FirebaseAuth;

import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionDialogFragment extends g5.SheetFragment {

    public static final int INITIAL_OFFSET = 0;
    public ArrayList<SuggestionItem> suggestions;
    public SuggestionAdapter adapter;
    /**
     * query is the search key of every request and the sheet's title text.
     */
    public String query = "";
    public final JsonArrayParser parser;
    /**
     * hasMore gates loadSuggestions: while it is true each call starts another page, and once it
     * is false a call only hides the bottom button.
     */
    public boolean hasMore = true;
    public Button bottomButton;
    /**
     * filter is appended as an extra URL parameter only when non-null.
     */
    public String filter = null;
    public ProgressBar progressBar;

    /**
     * page is sent as the count parameter, starting at 0 and growing by one per started request.
     */
    public int page = 0;



    public SuggestionDialogFragment(String str, JsonArrayParser listener) {
        this.query = str;
        this.parser = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View findViewById = inflater.inflate(R.layout.fragment_suggestion_dialog, container, false);
        // progressBar and bottomButton must be assigned before loadSuggestions runs below, since
        // it changes their visibility.
        this.progressBar = findViewById.findViewById(R.id.progressBar_sug);
        this.bottomButton = findViewById.findViewById(R.id.text_bottom_message);
        this.progressBar.setVisibility(View.GONE);

        findViewById.findViewById(R.id.search_button_sugg).setOnClickListener(new ActionClickListener(this, 5, findViewById));
        TextView tex = findViewById.findViewById(R.id.dialog_sug_title);
        tex.setText(query.toString());

        this.suggestions = new ArrayList<>();
        RecyclerView recyclerView = findViewById.findViewById(R.id.Link_recycle_sugg);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The adapter and loadSuggestions share one list object, so the request callback receives
        // the very list the adapter displays.
        this.adapter = new SuggestionAdapter(this.suggestions);
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the NestedScrollView scrolls the whole sheet, so its scroll
        // listener sees the list's movement.
        recyclerView.setNestedScrollingEnabled(false);

        this.adapter.suggestionListener = new TaggedWrapper(24, this);
        this.loadSuggestions(this.suggestions);


        ImageButton button = findViewById.findViewById(R.id.imageView_wifi);

        // The offline button is only shown without an active connection
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // The check runs once, while the view is created; a later change in connectivity does not
        // update the button.
        int wifiVisibility = (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) ? View.VISIBLE : View.GONE;

        button.setVisibility(wifiVisibility);
        button.setOnClickListener(new ActionClickListener(this, 6, button));

        NestedScrollView nestedScrollView = findViewById.findViewById(R.id.nest_scroll_view);
        nestedScrollView.setOnScrollChangeListener(new ApiConfig(this,25,nestedScrollView));

        // bottomButton2 is the same text_bottom_message view as bottomButton.
        Button bottomButton2 = findViewById.findViewById(R.id.text_bottom_message);
        bottomButton2.setOnClickListener(new ClickDispatcher(9, this));

        return findViewById;
    }

    public final void loadSuggestions(final List<SuggestionItem> list) {
        String userID = "";
        final FirebaseAuth instance = FirebaseAuth.getInstance();

        // The id comes from a(); when a() returns null, userId is sent as an empty string.
        if (instance.a() != null) { userID = instance.a(); }


        String url = "";
        // Uri.encode escapes each value, so a query such as "team lead" is sent as
        // key=team%20lead. Example: with page 2 and filter "it" the URL ends in
        // &count=2&filter=it; with filter null the last parameter is count.
        if (this.filter != null) url = MyApp.server() + "/DGCV/API/suggestion/?key=" + Uri.encode(this.query) + "&userId=" + Uri.encode(userID) + "&passCode=YOUR_PASS_CODE&count=" + this.page + "&filter=" + Uri.encode(filter);
        else url = MyApp.server() + "/DGCV/API/suggestion/?key=" + Uri.encode(this.query) + "&userId=" + Uri.encode(userID) + "&passCode=YOUR_PASS_CODE&count=" + this.page;

        if (this.hasMore) {
            this.progressBar.setVisibility(View.VISIBLE);
            // The ErrorEncoder is built with the URL and given an ApiConfig callback holding this
            // fragment and the target list. page advances right after, so the next call asks for
            // the following page even before this one answers.
            new ErrorEncoder(url).callback = new ApiConfig(this, 26, list);
            ++this.page;
        } else {
            this.bottomButton.setVisibility(View.GONE);
        }

    }


}
