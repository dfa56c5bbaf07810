/*
 * Shows the layouts of one category in a two-column grid. onCreate inflates activity_more_layout,
 * wraps its views in Binding and titles the screen from the "tilte" extra. It then attaches a
 * LayoutAdapter over layoutItems and ends by calling loadLayouts. loadLayouts shows the progress
 * bar and sends a GETLAYOUT request carrying the stored user id and the "Search" extra; a
 * ResumeLoadCallback built on this activity receives the reply.
 */
package com.bridalor.dgcv.UI.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ResumeLoadCallback;
import app.resumelist.LayoutAdapter;
import app.resumelist.OnItemActionListener;
import app.text.TaggedWrapper;

import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;

import config.ApiConfig;

import java.util.ArrayList;

import network.PrimeBinding;

/**
 * The layouts of one category (extra "Search", shown under the title extra "tilte"), asked of the
 * server. A tapped row closes this list and opens the layout.
 */
public class MoreLayoutActivity extends AppCompatActivity {

    /** The views of activity_more_layout. */
    public static final class Binding {
        public final View progressBar;
        public final RecyclerView layoutRecyclerView;
        public final TextView titleView;

        public Binding(AppCompatActivity activity) {
            this.progressBar = activity.findViewById(R.id.more_progress);
            this.layoutRecyclerView = activity.findViewById(R.id.more_recycler);
            this.titleView = activity.findViewById(R.id.more_title);
            // The back control needs no field, so its listener is wired here and the view is not
            // kept.
            activity.findViewById(R.id.more_back).setOnClickListener(v -> activity.onBackPressed());
        }
    }

    public Binding binding;
    /**
     * The same list object is handed to the adapter in onCreate.
     */
    public final ArrayList layoutItems = new ArrayList();
    public LayoutAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_layout);
        binding = new Binding(this);
        binding.titleView.setText(getIntent().getStringExtra("tilte"));
        adapter = new LayoutAdapter(this, layoutItems, 0);
        // The listener is set after construction, so rows built before this line would have none.
        adapter.listener = rowListener();
        binding.layoutRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.layoutRecyclerView.setAdapter(adapter);
        // Runs last because it reads binding.progressBar, which is only set once Binding exists.
        loadLayouts();
    }

    public OnItemActionListener rowListener() {
        return new TaggedWrapper(23, this);
    }

    public void loadLayouts() {
        binding.progressBar.setVisibility(View.VISIBLE);
        PrimeBinding request = new PrimeBinding(6);
        request.callback = new ResumeLoadCallback(0, this);
        // Reads the "DBCV" preferences through role 21; an absent id yields "".
        String userId = new ApiConfig(21).getString("user_create_unq_id", "");
        String search = getIntent().getStringExtra("Search");
        // A missing extra becomes "" before encoding, so the body is never "search=null"; for
        // example "a b" is sent as "search=a%20b".
        request.send(MyApp.MyAPP.getApi(userId, "GETLAYOUT"), "search=" + Uri.encode(search == null ? "" : search));
    }
}
