/*
 * Runnable for MainActivity whose action code selects the work. Action 0 re-runs the internet
 * check while connectionCheckCount is under 30, and every other code resets backPressCount to 0.
 */
package ui.screens;

import com.bridalor.dgcv.Main.MainActivity;

public final class MainActivityRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int action = this.action;
        MainActivity activity = this.activity;

        switch (action) {
            case 0:
                // Rechecking stops once connectionCheckCount reaches 30; the count itself is not
                // changed here.
                if (activity.connectionCheckCount < 30) {
                    activity.checkInternetConnection();
                }
                return;

            default:
                // Reached by every action other than 0.
                activity.backPressCount = 0;
        }
    }
}
