/*
 * Handles taps on the feedback screen, with the action code fixed at construction. Code 0 checks
 * the rating and message and sends them, codes 1 to 4 set that rating, and any other code sets 5.
 * Sending reads the rating, data source, user email and message input straight from the activity
 * and builds a one-object JSON summary. MyApp.CreateMessage turns these into a URL, which an
 * off-screen WebView loads with a LayoutWebViewClient built from code 3 and the activity. Two
 * message prefixes, accepted only with a rating of 5, are handled locally instead of being sent.
 */
package app.handlers;

import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.text.ErrorEncoder;

import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.UI.Activity.FeedbackActivity;

import config.ApiConfig;
import webclient.LayoutWebViewClient;
import resume.db.ResumeDatabase;

/**
 * Click handler for the feedback screen: action 0 sends the feedback,
 * actions 1 to 5 set the rating.
 */
public final class FeedbackClickListener implements View.OnClickListener {

    private final int action;
    private final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FeedbackActivity activity = this.activity;
        // Case 0 chooses at most one toast text for the shared toast at its end; the branches that
        // break early show their own toast or none.
        switch (action) {
            case 0: { // send feedback
                String toastText = "";
                // A rating of zero means none has been chosen yet, so nothing is sent.
                if (activity.rating == 0) {
                    toastText = "Ratting Please";
                } else if (activity.rating == 5 &&
                        (boolean) ((MultiAutoCompleteTextView) activity.viewBinding.messageInput).getText().toString().trim().startsWith("T5DG&")) {
                    // substring(5) drops the five-character prefix, and the rest is compared
                    // case-insensitively with two fixed codes. One code writes the APP_ADS flag
                    // false and the other true, and each clears the input. Any other text after
                    // the prefix matches neither code.
                    String auto = ((MultiAutoCompleteTextView) activity.viewBinding.messageInput).getText().toString().trim().substring(5);
                    if (auto.equalsIgnoreCase("ADSSTOP2252000")) {
                        (new ApiConfig(21)).putBoolean("APP_ADS", Boolean.valueOf(false));
                        ((MultiAutoCompleteTextView) activity.viewBinding.messageInput).setText("");
                        Toast.makeText(activity, "Running Ads stop.", Toast.LENGTH_SHORT).show();
                    }
                    if (auto.equalsIgnoreCase("ADSSTART2252000")) {
                        (new ApiConfig(21)).putBoolean("APP_ADS", Boolean.valueOf(true));
                        ((MultiAutoCompleteTextView) activity.viewBinding.messageInput).setText("");
                        Toast.makeText(activity, "Ads Running.", Toast.LENGTH_SHORT).show();
                    }
                    // Breaking here skips the shared toast, so text after the prefix that matches
                    // neither code shows nothing.
                    break;
                } else if (activity.rating == 5 &&
                        (boolean) ((MultiAutoCompleteTextView) activity.viewBinding.messageInput).getText().toString().trim().startsWith("D5T$F")) {
                    String str = ((MultiAutoCompleteTextView) activity.viewBinding.messageInput).getText().toString().trim().substring(5);
                    // Echoes the text after the prefix as a toast and sends nothing.
                    Toast.makeText(activity, str + "", Toast.LENGTH_SHORT).show();
                    break;
                } else if ((boolean) ((MultiAutoCompleteTextView) activity.viewBinding.messageInput).getText().toString().trim().equals("")) {
                    toastText = "message";
                } else {
                    ((ProgressBar) activity.viewBinding.progressBar).setVisibility(View.VISIBLE);
                    // Sending needs an active network; with none, the progress bar is hidden again
                    // and the network toast is shown.
                    if (((ConnectivityManager) activity.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo() != null) {
                        String d1 = activity.dataSource;
                        String msg = ((MultiAutoCompleteTextView) activity.viewBinding.messageInput).getText().toString();
                        ((Button) activity.viewBinding.sendButton).setClickable(false);
                        // The WebView is never added to a layout; it exists only to load the URL,
                        // and the send button was made unclickable just before this, which blocks
                        // a second send from the same screen.
                        WebView webView = new WebView(activity.getApplicationContext());
                        webView.getSettings().setJavaScriptEnabled(true);
                        new ResumeDatabase();
                        String dt = ResumeDatabase.currentDateTime();
                        // After these guards, str holds the message and msg holds the timestamp,
                        // each replaced by the text null when missing; CreateMessage receives them
                        // in the order JSON, email, timestamp, message.
                        String str = msg;
                        if (msg == null)
                            str = "null";
                        msg = dt;
                        if (dt == null)
                            msg = "null";
                        // The single object carries the manufacturer, the model, the data source
                        // passed through ErrorEncoder, and the rating as text; for example, rating
                        // 4 gives Ratting :"4".
                        String jsonErr = "[{Android :\"" + Build.MANUFACTURER + "\",Model :\"" + Build.MODEL + "\",Error :\"" + ErrorEncoder.encode(d1) + "\",Ratting :\"" + String.valueOf(activity.rating) + "\"}]";
                        String url = (new MyApp()).CreateMessage(jsonErr, activity.userEmail, msg, str);
                        webView.setWebViewClient(new LayoutWebViewClient(3, activity));
                        webView.loadUrl(url);
                        // Breaking here skips the closing toast, so a send shows no toast and
                        // leaves the progress bar visible.
                        break;
                    } else {
                        ((ProgressBar) activity.viewBinding.progressBar).setVisibility(View.GONE);
                        toastText = "Check Network Connected.";
                    }
                }
                // Reached for the zero-rating, empty-message and offline cases.
                Toast.makeText(activity, toastText, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                activity.setRating(1);
                break;
            }
            case 2: {
                activity.setRating(2);
                break;
            }
            case 3: {
                activity.setRating(3);
                break;
            }
            case 4: {
                activity.setRating(4);
                break;
            }
            // Every action code above 4, and any negative one, lands here and sets the rating to
            // 5.
            default: {
                activity.setRating(5);
                break;
            }
        }
    }
}
