package app.fileloader;

import android.os.AsyncTask;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import network.PrimeBinding;

public final class HttpPostTask extends AsyncTask<String, Integer, String> {

    public final PrimeBinding callback;
    public String method = "POST";
    public String body = "";

    public HttpPostTask(PrimeBinding callback, String method, String body) {
        this.callback = callback;
        this.method = method;
        this.body = body;
    }

    @Override
    public String doInBackground(String... params) {

        String FINAL_RESULT = "";
        HttpURLConnection urlConnection = null;

        try {
            URL url = new URL(params[0]);

            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod(method);
            if (!method.equals("GET")) {
            urlConnection.setDoOutput(true);
            DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
            wr.writeBytes("pcode=PCODE_PLACEHOLDER&" + body);
            wr.flush();
            wr.close();
            }

            InputStream in = urlConnection.getInputStream();
            InputStreamReader reader = new InputStreamReader(in);
            int data = reader.read();
            while (data != -1) {
                char current = (char) data;
                data = reader.read();
                FINAL_RESULT += current;
            }


        } catch (Exception e) {
            e.printStackTrace();
            FINAL_RESULT = "";
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }


        return FINAL_RESULT.trim().equals("") ? null : FINAL_RESULT.trim().toUpperCase().equals("NULL") ? null : FINAL_RESULT;
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);

        if (callback.callback != null) {
            ((LayoutCallback) callback.callback).onResponse(result == null ? null : result);
        }
    }
}
