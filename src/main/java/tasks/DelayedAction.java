package tasks;

import com.bridalor.dgcv.UI.Activity.EditActivity;

/**
 * A delayed step whose role is picked by the int given at construction. 19: EditActivity's banner
 * loads the ad request it was given.
 */
public final class DelayedAction implements Runnable {

    public final Object owner;
    public final int role;
    public final Object request;

    public DelayedAction(Object owner, int role, Object request) {
        this.owner = owner;
        this.role = role;
        this.request = request;
    }

    @Override
    public void run() {
        if (role == 19) {
            ((EditActivity) owner).adView.loadAd((h3.f_2) request);
        }
    }
}
