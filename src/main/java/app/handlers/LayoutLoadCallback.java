/*
 * Handles the server reply for a layout on the layout view screen. The reply is a JSON array whose
 * first object holds the layout's fields under keys taken from string resources. Only the version
 * decides anything here: it shows or hides the update button and sets the activity's
 * updateAvailable flag. A non-null reply always hides the progress bar and clears isLoading, even
 * when parsing fails; a null reply leaves both untouched.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.LayoutViewActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileloader.LayoutCallback;
import app.resume.DocumentSettings;

public final class LayoutLoadCallback implements LayoutCallback {

    private final LayoutViewActivity activity;
    private final Context context;
    private final DocumentSettings model;

    public LayoutLoadCallback(LayoutViewActivity activity, Context context, DocumentSettings model) {
        this.activity = activity;
        this.context = context;
        this.model = model;
    }

    @Override
    public void onResponse(String data) {
        LayoutViewActivity a = activity;
        Context context = this.context;
        if (data != null) {
            try {
                JSONArray jArray = new JSONArray(data);
                JSONObject json = jArray.getJSONObject(0);
                String lay_Id = json.getString(context.getResources().getString(R.string.lay_id));
                String img_Url = json.getString(context.getResources().getString(R.string.ima_link));
                String lay_Url = json.getString(context.getResources().getString(R.string.lay_link));
                String lay_Title = json.getString(context.getResources().getString(R.string.tit));
                String lay_Desc = json.getString(context.getResources().getString(R.string.desc));
                // Every field is read before the version check, so if getString, getDouble or
                // getInt throws JSONException on a missing key, the check is skipped and control
                // goes on to the progress-bar step.
                float lay_Ver = (float) json.getDouble(context.getResources().getString(R.string.ver));
                String lay_Prim = json.getString(context.getResources().getString(R.string.prim_lay));
                int lay_Beta = json.getInt("Beta");
                int  LayPrim = Integer.parseInt(lay_Prim);
                // a newer layout version on the server offers an update
                if (lay_Ver > model.version) {
                    a.updateAvailable = true;
                    ((FloatingActionButton) a.binding.updateButton).setVisibility(View.VISIBLE);
                } else {
                    a.updateAvailable = false;
                    ((FloatingActionButton) a.binding.updateButton).setVisibility(View.GONE);
                }

            } catch (JSONException e) {
            }
            ((ProgressBar) a.binding.progressBar).setVisibility(View.GONE);
            a.isLoading = false;
        }
    }
}
