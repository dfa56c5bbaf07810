/*
 * Handles clicks on FlashScreen, with the action code choosing the behavior. Action 0 shows the
 * progress bar, stores terms acceptance and asks the screen to navigate. Action 1 counts clicks
 * and clears acceptance once the count is past 2. Action 2 and every higher code open a web page
 * from a string resource in an ACTION_VIEW intent.
 */
package ui.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import com.bridalor.dgcv.Main.FlashScreen;
import com.bridalor.dgcv.R;

public final class FlashScreenClickListener implements View.OnClickListener {
    public final int action;
    public final FlashScreen screen;

    public FlashScreenClickListener(FlashScreen flashScreen, int action) {
        this.action = action;
        this.screen = flashScreen;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FlashScreen screen = this.screen;
        switch (action) {
            case 0:
                ((ProgressBar) screen.binding.progressBar).setVisibility(View.VISIBLE);
                // Acceptance is written before navigateIfTermsAccepted is called.
                screen.preferences.putBoolean("term_and_service_accept", true);
                screen.navigateIfTermsAccepted();
                return;
            case 1:
                // The check runs before the increment, so acceptance is cleared only when
                // retryCount already exceeds 2 at click time.
                if (screen.retryCount > 2) {
                    screen.preferences.putBoolean("term_and_service_accept", false);
                }
                // If retryCount starts at 0, the first three clicks see 0, 1 and 2 and leave the
                // flag alone, and the fourth click sees 3 and clears it.
                screen.retryCount++;
                return;
            case 2:
                int i = FlashScreen.DEFAULT_FLAGS;
                screen.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                // The URL comes from the term_conditions resource; the default branch uses
                // privacy_policy instead, so any code above 2 opens that page.
                intent.setData(Uri.parse(screen.getString(R.string.term_conditions)));
                screen.startActivity(intent);
                return;
            default:
                int i2 = FlashScreen.DEFAULT_FLAGS;
                screen.getClass();
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse(screen.getString(R.string.privacy_policy)));
                screen.startActivity(intent2);
                return;
        }
    }
}
