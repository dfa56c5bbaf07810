/*
 * Builds the user screen and fills two LinearLayout containers with rows whose content depends on
 * whether auth.a() returns null. onCreate checks that every required child view exists and keeps
 * five of them in a ButtonBarBinding. It then sets auth and preferences, calls populateUserItems
 * and finally UserAccountManager.syncAccount. populateUserItems clears both containers and calls
 * addItem once per row. addItem inflates a b_2 row, fills its texts and icon, tags it and attaches
 * the shared clickListener.
 */
package com.bridalor.dgcv.UI.Login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import views.ViewFinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.R;

import config.ApiConfig;

import java.util.Objects;

import app.parcel.SignInResponse;

import app.login.UserAccountManager;
import login.UserItemListener;

import app.binding.ButtonBarBinding;

public class UserActivity extends AppCompatActivity {
    public FirebaseAuth auth;
    public ButtonBarBinding binding;
    /**
     * One UserItemListener built with 1 is shared by every row; secondButton gets a separate
     * instance built with 0.
     */
    public final UserItemListener clickListener =new UserItemListener(this,1);
    public ApiConfig preferences;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Inflates one row into container. A null title becomes "", a null value is hidden while ""
     * stays visible but empty, and non-null texts are trimmed.
     */
    public final void addItem(LinearLayout container, String tag, String title, String subtitle, String value, int iconResId) {
        b_2 binding = b_2.b(getLayoutInflater());
        if(title !=null){
            ((TextView) binding.e).setText(title.trim());
        }
        else{
            ((TextView) binding.e).setText("");

        }
        // subtitle is compared directly, so it must be non-null. Every call in this class passes a
        // literal, and "" hides the subtitle line with GONE.
        if(!subtitle.equals("")){
            ((TextView) binding.f).setText(subtitle.trim());
            ((TextView) binding.f).setVisibility(View.VISIBLE);

        }
        else{
            ((TextView) binding.f).setText("");
            ((TextView) binding.f).setVisibility(View.GONE);

        }
        if(value !=null){
            ((TextView) binding.g).setText(value.trim());
            ((TextView) binding.g).setVisibility(View.VISIBLE);

        }
        else{
            ((TextView) binding.g).setText("");
            ((TextView) binding.g).setVisibility(View.GONE);

        }

        // Both branches end in setImageResource(iconResId), because the else branch runs only when
        // iconResId is 0.
        if (iconResId != 0) {
            ((ImageView) binding.b).setImageResource(iconResId);
        } else {
            ((ImageView) binding.b).setImageResource(0);
        }
        ((LinearLayout) binding.d).setTag(tag);
        ((LinearLayout) binding.d).setOnClickListener(clickListener);
        container.addView((RelativeLayout) binding.a);
    }
    /**
     * Both containers are cleared first, so repeated calls rebuild the rows instead of appending
     * to them.
     */
    public final void populateUserItems() {
        binding.firstLayout.removeAllViews();
        binding.secondLayout.removeAllViews();
        // This branch picks the whole row set. A null from auth.a() gives two rows and hides
        // secondButton; any other result gives six rows and shows it.
        if(auth.a() == null) {
            binding.secondButton.setVisibility(View.GONE);

            // Tag "account" is used in both branches, with value "Free User" here and "Login User"
            // in the other branch.
            addItem(
                    binding.firstLayout,
                    "account",
                    "Account Type",
                    "",
                    "Free User",
                    R.drawable.ic_baseline_workspace_premium_24

            );
            addItem(
                    binding.secondLayout,
                    "login",
                    "Login",
                    "Using Google account",
                    "",
                    R.drawable.icons8_google

            );
        }
        else{
            binding.secondButton.setVisibility(View.VISIBLE);

            // This branch reads auth.f through Objects.requireNonNull, which throws
            // NullPointerException when auth.f is null.
            addItem(
                    binding.firstLayout,
                    "name",
                    ((SignInResponse) Objects.requireNonNull(auth.f)).user.displayName,
                    "Using Google account",
                    "",
                    R.drawable.ic_baseline_person_24

            );
            addItem(
                    binding.firstLayout,
                    "email",
                    ((SignInResponse) Objects.requireNonNull(auth.f)).user.email,
                    "Email",
                    "",
                    R.drawable.round_email_24

            );
            addItem(
                    binding.firstLayout,
                    "userid",
                    preferences.getString("user_create_unq_id"),
                    "User Id",
                    "",
                    R.drawable.baseline_grid_3x3_24

            );
            addItem(
                    binding.firstLayout,
                    "account",
                    "Account Type",
                    "",
                    "Login User",
                    R.drawable.ic_baseline_workspace_premium_24

            );

            // Reads POINT_SET from the SharedPreferences held in preferences.preferences; an
            // absent key gives 0, shown as "0".
            addItem(
                    binding.secondLayout,
                    "point",
                    "Point Balance",
                    "This point can use purchase",
                    String.valueOf(((SharedPreferences) preferences.preferences).getInt("POINT_SET", 0)),
                    R.drawable.baseline_stars_24

            );
            addItem(
                    binding.secondLayout,
                    "logout",
                    "Logout",
                    "",
                    "",
                    R.drawable.baseline_logout_24

            );

        }
        // Runs after either branch, so every call gives secondButton a fresh
        // UserItemListener(this, 0) in place of the previous one.
        binding.secondButton.setOnClickListener(new UserItemListener(this, 0));
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with a null parent and attachToRoot false; setContentView attaches the root
        // later.
        View view = getLayoutInflater().inflate(R.layout.activity_user, null, false);
        // id of the view currently looked up, reported if it is missing
        int id = R.id.Title_app_name;
        // Several views are only checked for presence and not kept. Only the five found views
        // passed to ButtonBarBinding are stored.
        if ((TextView) ViewFinder.findChildViewById(view, R.id.Title_app_name) != null) {
            id = R.id.appBarLayout;
            if ((AppBarLayout) ViewFinder.findChildViewById(view, R.id.appBarLayout) != null) {
                id = R.id.image_button_back;
                ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.image_button_back);
                if (backButton != null) {
                    id = R.id.image_button_edite;
                    ImageButton editButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.image_button_edite);
                    if (editButton != null) {
                        id = R.id.image_button_setting;
                        if ((ImageButton) ViewFinder.findChildViewById(view, R.id.image_button_setting) != null) {
                            id = R.id.imageView9;
                            if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView9) != null) {
                                id = R.id.toolbar;
                                if ((Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar) != null) {
                                    id = R.id.user_account;
                                    LinearLayout userAccount = (LinearLayout) ViewFinder.findChildViewById(view, R.id.user_account);
                                    if (userAccount != null) {
                                        id = R.id.user_image;
                                        if ((ImageView) ViewFinder.findChildViewById(view, R.id.user_image) != null) {
                                            id = R.id.user_setting;
                                            LinearLayout userSetting = (LinearLayout) ViewFinder.findChildViewById(view,
                                                    R.id.user_setting);
                                            if (userSetting != null) {
                                                CoordinatorLayout root = (CoordinatorLayout) view;
                                                binding = new ButtonBarBinding(root, backButton, editButton, userAccount, userSetting, 0);

                                                setContentView(root);
                                                // auth and preferences must be set before
                                                // populateUserItems, which reads both.
                                                auth = FirebaseAuth.getInstance();
                                                preferences= new ApiConfig(21);
                                                populateUserItems();
                                                // Runs last, after the rows are built; nothing is
                                                // done with the new UserAccountManager afterward.
                                                new UserAccountManager().syncAccount();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. id holds the ID last tried, so the message names
        // the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}
