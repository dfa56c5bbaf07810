package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.document.SuggestionDialogFragment;
import app.document.SuggestionItem;
import app.fileloader.FileRecord;
import app.fileloader.LayoutCallback;

/**
 * A merged class whose role is picked by the int given at construction.
 * 21: the preferences store, kept in the private preferences file "DBCV" (the file MyApp reads the
 * language from). 23: the pay listener of a paid layout, which goes on to the export formats.
 * 24: the progress listener of the library download, shown in a TextView. 25: the scroll listener
 * that asks a suggestion dialog for its next page at the bottom. 26: the reply of a suggestion page,
 * added to the dialog's list.
 */
public class ApiConfig implements LayoutCallback, NestedScrollView.OnScrollChangeListener {

    public final int role;
    public Object preferences;
    public Object owner;
    public Object target;

    public ApiConfig(int role) {
        this(MyApp.MyAPP, role);
    }

    public ApiConfig(Context context, int role) {
        this.role = role;
        this.preferences = context.getSharedPreferences("DBCV", Context.MODE_PRIVATE);
    }

    public ApiConfig(Object owner, int role, Object target) {
        this.role = role;
        this.owner = owner;
        this.target = target;
    }

    // Role 21: the preferences store.

    public final boolean getBoolean(String key, boolean defValue) {
        return ((SharedPreferences) preferences).getBoolean(key, defValue);
    }

    /**
     * Returns null when the key is absent.
     */
    public final String getString(String key) {
        return ((SharedPreferences) preferences).getString(key, null);
    }

    public final String getString(String key, String defValue) {
        return ((SharedPreferences) preferences).getString(key, defValue);
    }

    public final void putBoolean(String key, boolean value) {
        ((SharedPreferences) preferences).edit().putBoolean(key, value).apply();
    }

    public final void putInt(String key, int value) {
        ((SharedPreferences) preferences).edit().putInt(key, value).apply();
    }

    public final void putString(String key, String value) {
        ((SharedPreferences) preferences).edit().putString(key, value).apply();
    }

    // Role 23: the layout has been paid for (or was free); go on to the export formats.

    public final void run(String result) {
        ((ResumeViewActivity) owner).showFormatPicker();
    }

    // Role 24: library download progress, shown in the TextView (posted, as the task reports from
    // its worker thread).

    public final void onProgress(final int progress, final boolean done) {
        final TextView text = (TextView) target;
        text.post(() -> {
            text.setText(progress + "%");
            if (done) {
                text.setVisibility(View.GONE);
                ((ResumeViewActivity) owner).findViewById(R.id.progressBar).setVisibility(View.GONE);
            }
        });
    }

    public final void onStatus(final String status) {
        final TextView text = (TextView) target;
        text.post(() -> text.setText(status));
    }

    public final void onError(String error) {
        onStatus(error);
    }

    public final void onFileLoaded(FileRecord record) {
        if (record != null) {
            onStatus(record.fileName);
        }
    }

    // Role 25: at the bottom of the scroll view the suggestion dialog loads its next page.

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        SuggestionDialogFragment dialog = (SuggestionDialogFragment) owner;
        View content = v.getChildAt(0);
        if (content != null && scrollY > oldScrollY && scrollY >= content.getMeasuredHeight() - v.getMeasuredHeight()
                && dialog.progressBar.getVisibility() != View.VISIBLE) {
            dialog.loadSuggestions(dialog.suggestions);
        }
    }

    // Role 26: one page of suggestions: a JSON array of {"text": html, "links": [fields]}.

    @Override
    public final void onResponse(String json) {
        SuggestionDialogFragment dialog = (SuggestionDialogFragment) owner;
        List<SuggestionItem> list = (List<SuggestionItem>) target;
        int added = 0;
        if (json != null) {
            try {
                JSONArray rows = new JSONArray(json);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    SuggestionItem item = new SuggestionItem();
                    item.text = row.optString("text");
                    item.links = row.optJSONArray("links");
                    list.add(item);
                    added++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (added == 0) {
            dialog.hasMore = false;
            dialog.bottomButton.setVisibility(View.GONE);
        }
        dialog.adapter.notifyDataSetChanged();
        dialog.progressBar.setVisibility(View.GONE);
    }
}
