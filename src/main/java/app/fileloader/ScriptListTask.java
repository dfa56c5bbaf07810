package app.fileloader;

import android.content.Context;
import android.os.AsyncTask;

import com.bridalor.dgcv.Main.MyApp;

import app.text.ErrorEncoder;

import config.ApiConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ScriptListTask extends AsyncTask<String, Object, Boolean> {

    public final Context context;
    public ApiConfig listener;

    public ScriptListTask(Context context) {
        this.context = context;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (listener != null)
            listener.onProgress(9, false);
    }

    @Override
    public Boolean doInBackground(String... params) {

        JSONArray jsonArray = null;
        String json = new ErrorEncoder().getJson(new MyApp().getLib());
        try {
            if (json != null)
                jsonArray = new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(listener !=null)
        listener.onProgress(10, false);
        if (jsonArray != null) {
            JSONObject jsonObject;
            try {
                jsonObject = jsonArray.getJSONObject(0);
                JSONArray jsArr = jsonObject.getJSONArray("script");
                if(listener !=null)
                listener.onProgress(30, false);
                for (int i = 0; i < jsArr.length(); i++) {
                    JSONObject jsonObject2 = jsArr.getJSONObject(i);
                    String name = jsonObject2.get("name").toString();
                    String link = jsonObject2.get("link").toString();
                    String extension = jsonObject2.get("extension").toString();
                    String version = jsonObject2.get("version").toString();
                    FileRecord fileRecord = new FileDownloadTask(context).load(name, link, extension, version);
                    if (fileRecord != null) {
                        if(listener !=null)
                        listener.onProgress(i +30, false);
                    }
                }
                JSONArray jsArr2 = jsonObject.getJSONArray("style");
                for (int i = 0; i < jsArr2.length(); i++) {
                    JSONObject jsonObject2 = jsArr2.getJSONObject(i);
                    String name = jsonObject2.get("name").toString();
                    String link = jsonObject2.get("link").toString();
                    String extension = jsonObject2.get("extension").toString();
                    String version = jsonObject2.get("version").toString();
                    FileRecord fileRecord = new FileDownloadTask(context).load(name, link, extension, version);
                    if (fileRecord != null) {
                        if(listener !=null)
                        listener.onProgress(i + 40, false);
                    }
                }

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        if(listener !=null)
        listener.onProgress(85, false);
        return false;
    }

    @Override
    public void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if(listener !=null)
        listener.onProgress(100, true);

    }


}
