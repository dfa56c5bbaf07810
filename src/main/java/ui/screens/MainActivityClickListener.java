package ui.screens;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.a_2;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.v_2;

import app.document.HomeMenuFragment;
import app.document.ListDialogFragment;
import app.document.MenuItem2;
import com.bridalor.dgcv.Main.MainActivity;
import com.bridalor.dgcv.R;

import java.util.ArrayList;

import ui.home.JobFragment;

/**
 * Action selects the behaviour: 0 refreshes the bottom menu, 1 switches to the list tab, 2 toggles
 * the drawer, 3 opens the create dialog, and anything else opens the home menu.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainActivity activity = this.activity;
        boolean z = false;
        switch (action) {
            case 0:
                String[] permissions = MainActivity.storagePermissions;
                activity.updateBottomMenu();
                return;
            case 1:
                String[] permissions2 = MainActivity.storagePermissions;
                // Fragments are found by tag, so the tag used when adding must stay
                // "ResumeListFragment" even though the class is JobFragment.
                v_2 resumeListFragment = activity.G().D("ResumeListFragment");
                v_2 homeFragment = activity.G().D("HomeFragment");

                n0_2 fragmentManager;
                a_2 transaction;

                // An existing fragment is reused; a new JobFragment is created only when none is
                // registered under the tag.
                if (resumeListFragment != null) {
                    fragmentManager = activity.G();
                    fragmentManager.getClass();
                    transaction = new a_2(fragmentManager);
                    transaction.i(resumeListFragment);
                } else {
                    fragmentManager = activity.G();
                    fragmentManager.getClass();
                    transaction = new a_2(fragmentManager);
                    transaction.e(R.id.fragmentContainerView, new JobFragment(), "ResumeListFragment", 1);
                }
                transaction.d(false);

                // HomeFragment is touched only if it is already registered; nothing is created for
                // it.
                if (homeFragment != null) {
                    fragmentManager = activity.G();
                    fragmentManager.getClass();
                    a_2 homeTransaction = new a_2(fragmentManager);
                    homeTransaction.g(homeFragment);
                    homeTransaction.d(false);
                }

                TypedValue typedValue = new TypedValue();
                // resolveRefs is true, so data holds the final color, not a reference. Home is
                // drawn unselected with MyTextColor and account selected with MyIcon.
                activity.getTheme().resolveAttribute(R.attr.MyTextColor, typedValue, true);
                ((ImageView) activity.binding.homeIcon).setSelected(false);
                ((ImageView) activity.binding.homeIcon).setImageTintList(ColorStateList.valueOf(typedValue.data));
                ((TextView) activity.binding.homeLabel).setTextColor(ColorStateList.valueOf(typedValue.data));

                TypedValue typedValue2 = new TypedValue();
                activity.getTheme().resolveAttribute(R.attr.MyIcon, typedValue2, true);
                ((ImageView) activity.binding.accountIcon).setSelected(true);
                ((ImageView) activity.binding.accountIcon).setImageTintList(ColorStateList.valueOf(typedValue2.data));
                ((TextView) activity.binding.accountLabel).setTextColor(ColorStateList.valueOf(typedValue2.data));
                return;
            case 2:
                DrawerLayout drawerView = (DrawerLayout) activity.binding.drawerLayout;
                // If no drawer view is found, the else branch runs.
                if (drawerView.isDrawerOpen(8388611)) {
                    drawerView.closeDrawers();
                } else {
                    drawerView.openDrawer(8388611);
                }
                return;
            case 3:
                String[] permissions3 = MainActivity.storagePermissions;
                activity.getClass();

                ArrayList<MenuItem2> menuItems = new ArrayList<>();
                // These keys must match the type cases in DialogActionListener, which builds the
                // new document's name from them.
                menuItems.add(new MenuItem2(R.drawable.portfolio, "RESUME", "Resume"));
                menuItems.add(new MenuItem2(R.drawable.portfolio, "CV", "Curriculum Vitae"));
                menuItems.add(new MenuItem2(R.drawable.letter, "COVER_LATTER", "Cover Letter"));
                menuItems.add(new MenuItem2(R.drawable.icon_job_24, "BIO_DATA", "Bio Data"));

                ListDialogFragment listFragment = new ListDialogFragment(menuItems, 0);
                // Action 0 sends item clicks to the MainActivity branch of DialogActionListener.
                listFragment.listener = new DialogActionListener(activity, listFragment, 0);
                listFragment.Z(activity.G(), "create");
                return;
            default:
                String[] permissions4 = MainActivity.storagePermissions;
                activity.getClass();
                HomeMenuFragment homeMenuFragment = new HomeMenuFragment();
                if (!homeMenuFragment.v()) {
                    homeMenuFragment.Z(activity.G(), "tage");
                }
                return;
        }
    }
}
