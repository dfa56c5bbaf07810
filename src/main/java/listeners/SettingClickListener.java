/*
 * Turns a click on the settings screen into one named action. The control's kind picks a name from
 * a fixed table, except kind 5, whose view tag gives the name, and one string switch runs it. Most
 * actions start an intent from the SettingActivity. The language action builds a bottom-sheet
 * list, keeps it in the activity's mMenuSheetFragment field and attaches a
 * LanguageSelectionHandler to it. Names that match no case do nothing.
 */
package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bridalor.dgcv.Beta.BetaActivity;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.FeedbackActivity;
import com.bridalor.dgcv.UI.Activity.SettingActivity;

import java.util.ArrayList;

import app.document.ListDialogFragment;
import app.document.MenuItem2;
import app.handlers.LanguageSelectionHandler;

/**
 * The settings screen's clicks; kind names the control. 0 copies the user id, 1 opens the privacy
 * policy, 2 the store page to rate the app, 3 shares the app, 4 lists the app languages, 6 opens
 * the beta program; 5 serves the setting rows, whose tag (Website, PrivatePolicy, ShareApp,
 * Ratting, Feedback, userId) names the action.
 */
public final class SettingClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final int kind;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The app's web site, on the server set by dgcv.server. */
    public static String website() {
        return MyApp.server() + "/app";
    }

    @Override
    public void onClick(View view) {
        // Indexed by kind, so kind must be 0 to 6. Slot 5 is null because kind 5 never reads the
        // table.
        String[] actions = {"userId", "PrivatePolicy", "Ratting", "ShareApp", "language", null, "beta"};
        // String.valueOf turns a missing tag into "null", which matches no case and falls to
        // default, so the switch is never given a null string.
        String action = kind == 5 ? String.valueOf(view.getTag()) : actions[kind];
        switch (action) {
            case "userId":
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the stored user id, or an empty string when none has been saved.
                clipboard.setPrimaryClip(ClipData.newPlainText("USER ID", activity.preferences.getString("user_create_unq_id", "")));
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
                break;
            case "PrivatePolicy":
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyApp.MyAPP.getPrivePolic())));
                break;
            case "Website":
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(website())));
                break;
            case "Ratting":
                activity.openMarket();
                break;
            case "ShareApp":
                activity.shareApp(activity);
                break;
            case "Feedback":
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case "language":
                // "en" is used when no language has been saved, so English is marked on a fresh
                // install.
                String current = activity.preferences.getString("app_language_set", "en");
                ArrayList<MenuItem2> languages = new ArrayList<>();
                languages.add(new MenuItem2(0, "en", "English"));
                languages.add(new MenuItem2(0, "gu", "Gujarati", "ગુજરાતી"));
                languages.add(new MenuItem2(0, "hi", "Hindi", "हिंदी"));
                languages.add(new MenuItem2(0, "ur", "Urdu", "اردو"));
                // Marks only the row whose code equals the stored one: a stored "hi" puts the
                // check icon on Hindi alone, and an unknown code marks none.
                for (MenuItem2 item : languages) {
                    if (item.key.equals(current)) {
                        item.iconRes = R.drawable.ic_baseline_check_24;
                    }
                }
                activity.mMenuSheetFragment = new ListDialogFragment(languages);
                activity.mMenuSheetFragment.listener = new LanguageSelectionHandler(activity);
                activity.mMenuSheetFragment.show(activity.getSupportFragmentManager(), "language");
                break;
            case "beta":
                activity.startActivity(new Intent(activity, BetaActivity.class));
                break;
            default:
                break;
        }
    }
}
