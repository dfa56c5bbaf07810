/*
 * Handles clicks on MainActivity's controls, with the action code choosing the behavior. Action 0
 * updates the bottom menu. Action 1 switches to the JobFragment tab, showing or first adding it
 * under the tag ResumeListFragment, hiding HomeFragment and recoloring both bottom icons. Action 2
 * toggles the drawer. Action 3 opens the document-type list, whose choices are handled by
 * DialogActionListener with action 0. Any other code shows HomeMenuFragment.
 */
package ui.screens;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import app.document.HomeMenuFragment;
import app.document.ListDialogFragment;
import app.document.MenuItem2;
import com.bridalor.dgcv.Main.MainActivity;
import com.bridalor.dgcv.R;

import java.util.ArrayList;

import ui.home.JobFragment;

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
                // Both fragments are looked up before any transaction, so the lookups reflect
                // state from before this click.
                Fragment resumeListFragment = activity.getSupportFragmentManager().findFragmentByTag("ResumeListFragment");
                Fragment homeFragment = activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");

                FragmentManager fragmentManager;
                FragmentTransaction transaction;

                // The JobFragment is added only the first time; later clicks show the existing
                // instance instead of adding another under the same tag.
                if (resumeListFragment != null) {
                    fragmentManager = activity.getSupportFragmentManager();
                    fragmentManager.getClass();
                    transaction = fragmentManager.beginTransaction();
                    transaction.show(resumeListFragment);
                } else {
                    fragmentManager = activity.getSupportFragmentManager();
                    fragmentManager.getClass();
                    transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.fragmentContainerView, new JobFragment(), "ResumeListFragment");
                }
                transaction.commit();

                // Hiding runs in its own transaction and is skipped when HomeFragment was never
                // added.
                if (homeFragment != null) {
                    fragmentManager = activity.getSupportFragmentManager();
                    fragmentManager.getClass();
                    FragmentTransaction homeTransaction = fragmentManager.beginTransaction();
                    homeTransaction.hide(homeFragment);
                    homeTransaction.commit();
                }

                TypedValue typedValue = new TypedValue();
                // With resolveRefs true, typedValue.data holds the resolved MyTextColor value used
                // for the unselected home icon and label; the account side below uses MyIcon and
                // is marked selected.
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
                // The same gravity value is passed to isDrawerOpen and openDrawer, and
                // closeDrawers closes every open drawer.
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
                // Keys here are matched by DialogActionListener's type switch to pick the new
                // document's name; the third argument is the text shown in the list.
                menuItems.add(new MenuItem2(R.drawable.portfolio, "RESUME", "Resume"));
                menuItems.add(new MenuItem2(R.drawable.portfolio, "CV", "Curriculum Vitae"));
                menuItems.add(new MenuItem2(R.drawable.letter, "COVER_LATTER", "Cover Letter"));
                menuItems.add(new MenuItem2(R.drawable.icon_job_24, "BIO_DATA", "Bio Data"));

                ListDialogFragment listFragment = new ListDialogFragment(menuItems, 0);
                // The listener is attached before show so a selection is never delivered without
                // it.
                listFragment.listener = new DialogActionListener(activity, listFragment, 0);
                listFragment.show(activity.getSupportFragmentManager(), "create");
                return;
            default:
                String[] permissions4 = MainActivity.storagePermissions;
                activity.getClass();
                // The fragment is newly constructed, so isAdded() is false and show() runs on each
                // click.
                HomeMenuFragment homeMenuFragment = new HomeMenuFragment();
                if (!homeMenuFragment.isAdded()) {
                    homeMenuFragment.show(activity.getSupportFragmentManager(), "tage");
                }
                return;
        }
    }
}
