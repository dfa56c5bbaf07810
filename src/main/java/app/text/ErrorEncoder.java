package app.text;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.fileloader.LayoutCallback;

/**
 * Plain GET requests: new ErrorEncoder(url) fetches url in the background and hands the body to
 * callback; getJson(url) fetches it on the calling thread. encode gives the text to store.
 */
public final class ErrorEncoder {

    public LayoutCallback callback;

    public ErrorEncoder() {
    }

    public ErrorEncoder(final String url) {
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                return getJson(params[0]);
            }

            @Override
            protected void onPostExecute(String result) {
                if (callback != null) {
                    callback.onResponse(result);
                }
            }
        }.execute(url);
    }

    public static String encode(String text) {
        return String.valueOf(text);
    }

    /**
     * Returns the body, or null when the request fails.
     */
    public String getJson(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
