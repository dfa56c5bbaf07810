/*
 * Keeps the screen in step with the database: reloadLayouts reads the stored copy, shows or hides
 * the use and delete buttons, and either displays the copy or marks a download as needed. Requests
 * go through request, which posts the layout id and sends the reply to a given callback. When
 * nothing is stored, onCreate downloads at once with this activity as callback. onResponse saves
 * the parsed entry and calls reloadLayouts again, which then shows it and hands the next request
 * to LayoutLoadCallback.
 */
package com.bridalor.dgcv.UI.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.fileloader.LayoutCallback;
import app.handlers.LayoutLoadCallback;
import app.handlers.LayoutViewClickListener;
import app.image.ImageLoadTask;
import app.resume.DocumentSettings;
import app.resumelist.ActionClickListener;

import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;

import network.PrimeBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import resume.db.ResumeDatabase;

/**
 * One layout (extra "get layout id"): its preview, "use this layout" for a new or saved document,
 * and its stored copy, which is downloaded on first view, updated when the server has a newer
 * version and can be deleted. As the LayoutCallback it receives the downloaded entry.
 */
public class LayoutViewActivity extends AppCompatActivity implements LayoutCallback {

    public static final int DEFAULT_FLAG = 0;

    /** The views of activity_layout_view. */
    public static final class Binding {
        public final View progressBar;
        public final View updateButton;
        public final View useButton;
        public final View deleteButton;
        public final ImageView previewImage;
        public final TextView titleView;
        public final TextView descView;

        public Binding(LayoutViewActivity activity) {
            this.progressBar = activity.findViewById(R.id.layout_progress);
            this.updateButton = activity.findViewById(R.id.layout_update);
            this.useButton = activity.findViewById(R.id.layout_use);
            this.deleteButton = activity.findViewById(R.id.layout_delete);
            this.previewImage = activity.findViewById(R.id.layout_preview);
            this.titleView = activity.findViewById(R.id.layout_title);
            this.descView = activity.findViewById(R.id.layout_desc);
        }
    }

    public Binding binding;
    public String layoutId;
    /** The stored copy, null while the layout is not downloaded. */
    public DocumentSettings layout;
    public boolean updateAvailable = false;
    public boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_view);
        // Must come after setContentView, because Binding's findViewById calls return null before
        // the layout is set.
        binding = new Binding(this);
        // Read before reloadLayouts, since both the database lookup and the request use it.
        layoutId = getIntent().getStringExtra("get layout id");
        findViewById(R.id.layout_back).setOnClickListener(new LayoutViewClickListener(this, 0));
        binding.updateButton.setOnClickListener(new LayoutViewClickListener(this, 1));
        binding.deleteButton.setOnClickListener(new LayoutViewClickListener(this, 3));
        reloadLayouts();
        // reloadLayouts left layout null, so nothing is stored and the download starts without
        // waiting for the update button.
        if (layout == null) {
            refreshLayout(getApplicationContext(), layoutId);
        }
    }

    /** Shows the stored copy and asks the server whether it has a newer version. */
    public final void reloadLayouts() {
        layout = new ResumeDatabase(0).loadLayout(layoutId);
        binding.useButton.setVisibility(layout == null ? View.GONE : View.VISIBLE);
        binding.deleteButton.setVisibility(layout == null ? View.GONE : View.VISIBLE);
        if (layout == null) {
            // Not stored (or just deleted): the update button downloads it.
            updateAvailable = true;
            binding.updateButton.setVisibility(View.VISIBLE);
            return;
        }
        show();
        // With a stored copy, the reply goes to LayoutLoadCallback along with that copy, not to
        // onResponse.
        request(new LayoutLoadCallback(this, getApplicationContext(), layout));
    }

    /** Downloads the layout's entry; onResponse stores it. */
    public final void refreshLayout(Context context, String id) {
        request(this);
    }

    public final void request(LayoutCallback callback) {
        // onResponse clears this flag and hides the bar when it is the callback.
        isLoading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        PrimeBinding request = new PrimeBinding(6);
        request.callback = callback;
        // The body is form-encoded, so for id 7 it reads layoutId=7.
        request.post(MyApp.MyAPP.getApiLayout(), "layoutId=" + layoutId);
    }

    @Override
    public void onResponse(String data) {
        isLoading = false;
        binding.progressBar.setVisibility(View.GONE);
        if (data == null) {
            // With no data, nothing is saved and the current display is left as it is.
            return;
        }
        try {
            // The reply must be a JSON array whose first element is the entry; an empty array
            // throws JSONException, which is caught below.
            JSONObject json = new JSONArray(data).getJSONObject(0);
            // Each key is read from string resources. Integer.parseInt throws
            // NumberFormatException on a non-numeric value, and the JSONException handler does not
            // catch it.
            DocumentSettings entry = new DocumentSettings(json.getString(getString(R.string.lay_id)),
                    json.getString(getString(R.string.tit)), json.getString(getString(R.string.lay_link)),
                    json.getString(getString(R.string.ima_link)), json.getString(getString(R.string.desc)),
                    Integer.parseInt(json.getString(getString(R.string.prim_lay))));
            // optString returns an empty string when the key is absent, where getString would
            // throw. LayoutSelectionActivity compares this field against its type filter.
            entry.textColor = json.optString(getString(R.string.lay_typ));
            entry.version = (float) json.getDouble(getString(R.string.ver));
            entry.createDate = ResumeDatabase.currentDateTime();
            if (layout != null) {
                // Keeping the stored id lets saveLayout, called with true, overwrite the same
                // record instead of adding a second one.
                entry.id = layout.id;
            }
            new ResumeDatabase(0).saveLayout(entry, layout != null);
        } catch (JSONException e) {
            // A parse failure returns before reloadLayouts, so the screen stays unchanged.
            return;
        }
        // Now that the copy is stored, this shows it and sends the version check to
        // LayoutLoadCallback, so the flow does not return here in a loop.
        reloadLayouts();
    }

    public final void show() {
        // Only reloadLayouts calls this, after its null check, so layout is non-null here.
        binding.titleView.setText(layout.title);
        binding.descView.setText(layout.color);
        binding.useButton.setOnClickListener(new ActionClickListener(this, 3, layout));
        // The loaded bitmap is handed to the preview through the method reference.
        new ImageLoadTask(this).load(layout.fontName, binding.previewImage::setImageBitmap);
    }
}
