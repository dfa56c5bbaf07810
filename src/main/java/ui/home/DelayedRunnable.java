package ui.home;

import com.bridalor.dgcv.Main.FlashScreen;

/**
 * A delayed step whose kind is picked by the int given at construction. 0: the home gallery retries
 * loading its layouts. 1: the splash screen goes on once the terms are accepted.
 */
public final class DelayedRunnable implements Runnable {

    public final int kind;
    public final Object owner;

    public DelayedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((HomeFragment) owner).loadLayouts();
        } else {
            ((FlashScreen) owner).navigateIfTermsAccepted();
        }
    }
}
