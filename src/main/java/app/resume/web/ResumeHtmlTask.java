/*
 * Produces a resume page off the UI thread and then shows it. doInBackground fills an xw object
 * from the string fields, picks a section of the Resume2 by its type string and serializes it to
 * jsonData, then hands that JSON over as an escaped JavaScript statement. onPreExecute and
 * onPostExecute report progress and results to the Dispatcher in view, which must be assigned
 * before execute. onPostExecute also shows the same JSON as an indented listing in the activity's
 * console WebView and as raw text in a TextView.
 */
package app.resume.web;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import app.dispatch.Dispatcher;

import com.google.android.gms.internal.ads.xw;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

import app.resume.DocumentSettings;
import app.resume.Resume2;

import app.handlers.ActivityHelpers;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResumeHtmlTask extends AsyncTask {
    public final Context context;
    public Dispatcher view;
    public final String nameField = "";
    public final String emailField = "";
    public final String phoneField = "";
    public final String addressField = "";
    public final String linkedInField = "";
    public final String githubField = "";
    public final String websiteField = "";
    public final String portfolioField = "";
    public final String summaryText = "";
    public final String footerText = "";
    public final String titleText = "";
    public String styleHtml = "";
    public final String scriptHtml = "";
    public final Resume2 resumeData;
    public final DocumentSettings template;
    public String templateName = null;
    public JSONObject jsonData = new JSONObject();

    public ResumeHtmlTask(Context context, DocumentSettings documentSettings, Resume2 resume2) {
        this.context = context;
        this.resumeData = resume2;
        this.template = documentSettings;
    }

    @Override // android.os.AsyncTask
    public Object doInBackground(Object[] args) {
        Object[] params = args;
        if (this.resumeData == null) {
            return null;
        }
        xw htmlBuilder = new xw(this.context);
        htmlBuilder.f = xw.b(this.nameField);
        htmlBuilder.g = xw.b(this.emailField);
        htmlBuilder.h = xw.b(this.phoneField);
        htmlBuilder.i = xw.b(this.addressField);
        htmlBuilder.j = xw.b(this.linkedInField);
        htmlBuilder.k = xw.b(this.githubField);
        htmlBuilder.l = xw.b(this.websiteField);
        htmlBuilder.m = xw.b(this.portfolioField);

        String str = this.summaryText;
        if (str != null && !str.equals("")) {
            htmlBuilder.b = str;
        }

        String str2 = this.titleText;
        if (str2 != null && !str2.equals("")) {
            htmlBuilder.c = str2;
        }

        htmlBuilder.d = xw.b(this.styleHtml);
        htmlBuilder.e = xw.b(this.scriptHtml);
        String str3 = this.footerText;
        if (str3 != null && !str3.equals("")) {
            htmlBuilder.o = str3;
        }
        // templateName takes the settings' margin value. Without settings it stays null, and an
        // empty string is passed in its place below.
        DocumentSettings documentSettings = this.template;
        if (documentSettings != null) {
            this.templateName = documentSettings.margin;
        }
        Resume2 resume2 = this.resumeData;
        // Only CV, RESUME, BIO_DATA and COVER_LATTER pick a section. RESIGNATION and every other
        // type leave jsonData as the empty object it was created with.
        try {
            if (resume2.type.equals("CV")) {
                this.jsonData = resume2.photoSection.toJson(this.context.getResources());
            } else if (resume2.type.equals("RESUME")) {
                this.jsonData = resume2.exporter.toJson(this.context.getResources());
            } else if (resume2.type.equals("BIO_DATA")) {
                this.jsonData = resume2.education.toJson(this.context.getResources());
            } else {
                resume2.type.equals("RESIGNATION");
                if (resume2.type.equals("COVER_LATTER")) {
                    this.jsonData = resume2.profileSection.toJson(this.context.getResources());
                }
            }
        } catch (JSONException e) {
            // The checked exception is rethrown unchecked, so a serialization failure ends the
            // background work with an exception and never reaches onPostExecute.
            throw new RuntimeException(e);
        }
        JSONObject json = this.jsonData;
        // The JSON goes in as a complete statement that declares json as a backtick literal,
        // followed by a newline before the closing backtick.
        return json != null ? this.templateName != null ? htmlBuilder.c(this.templateName, this.resumeData.type, "var json = `" + toTemplateLiteral(json.toString()) + "\n`;") : htmlBuilder.c("", this.resumeData.type, "var json = `" + toTemplateLiteral(json.toString()) + "\n`;") : "<h1>Data Missing !</h1>";
    }

    private static String toTemplateLiteral(String text) {
        return text.replace("\\", "\\\\")
                .replace("`", "\\`")
                .replace("$", "\\$")
                .replace("<", "\\u003c");
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Object obj) {
        String str = (String) obj;
        super.onPostExecute(str);
        // Null means doInBackground found no resume.
        if (str != null) {
            this.view.setProgress(100, true);
            this.view.showResumeHtml(str);
            // The dispatcher's target is cast to ResumeViewActivity to reach its console WebView
            // and the R.id.text_json view, so it must be that activity.
            Dispatcher dispatcher = this.view;
            // AsyncTask makes the jsonData written in doInBackground visible here on the UI
            // thread.
            String json = this.jsonData.toString();
            Log.d("loghhdhd", json);
            // The page pretty-prints the same escaped JSON with a two-space indent. JavaScript is
            // enabled before loadDataWithBaseURL so the script runs.
            String str2 = ActivityHelpers.concat3("<!DOCTYPE html>\n<html lang=\"en\">\n<head>\n  <meta charset=\"UTF-8\">\n  <title>JavaScript - Display JSON data as list</title>\n</head>\n<body>\n  <pre>\n      <p id=\"formattedJson\"></p>\n  </pre>\n  \n  <script>\n\n    var json = `",
                    toTemplateLiteral(json),
                    "`;\n\n        document.getElementById(\"formattedJson\").innerText = JSON.stringify(JSON.parse(json), null, 2);\n    \n\n  </script>\n</body>\n</html>\n");
            ((WebView) ((ResumeViewActivity) dispatcher.target).viewBinding.webConsole).getSettings().setJavaScriptEnabled(true);
            ((WebView) ((ResumeViewActivity) dispatcher.target).viewBinding.webConsole).loadDataWithBaseURL(null, str2, "text/html", "UTF-8", null);
            ((TextView) ((ResumeViewActivity) dispatcher.target).findViewById(R.id.text_json)).setText(json);
            return;
        }
        // Tells the dispatcher there is no page to show.
        this.view.showResumeHtml(null);
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        super.onPreExecute();
        // Starts progress at 0 without animation. view is null until assigned, so calling execute
        // before that throws NullPointerException here.
        this.view.setProgress(0, false);
    }
}
