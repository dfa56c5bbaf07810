package ui;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bridalor.dgcv.R;

/**
 * The drawer indicator of MainActivity. The activity runs the sync steps itself, so the drawer, the
 * open and close descriptions, the warned flag and the activity's toggle delegate are public.
 */
public class DrawerToggle extends ActionBarDrawerToggle {

    public final DrawerLayout drawerLayout;
    public final int openRes = R.string.drawer_open;
    public final int closeRes = R.string.drawer_close;
    public final ActionBarDrawerToggle.Delegate delegate;
    public boolean warned = false;

    public DrawerToggle(AppCompatActivity activity, DrawerLayout drawerLayout) {
        super(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        this.drawerLayout = drawerLayout;
        this.delegate = activity.getDrawerToggleDelegate();
    }

    /** Puts the indicator at position, 0 closed and 1 open. */
    public void setPosition(float position) {
        onDrawerSlide(null, position);
    }
}
