/*
 * Builds an account screen. onCreate inflates the layout, checks that every required child view
 * exists and wraps them in an s10 binding. populateAccountItems then fills three LinearLayout
 * containers, calling addItem once per row. Each row is inflated through b_2, given a title,
 * subtitle, value and icon, tagged with a string and wired to the one shared clickListener. Names
 * and email come from auth.f and stored values from config, so binding, auth and config must all
 * be set before populateAccountItems runs.
 */
package com.bridalor.dgcv.UI.Login;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import views.ViewFinder;

import com.google.android.gms.internal.ads.s10;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.R;

import config.ApiConfig;

import java.util.Objects;

import app.parcel.SignInResponse;

import app.ui.inputs.ClickDispatcher;

public class MyAccountActivity extends AppCompatActivity{
    public FirebaseAuth auth;
    public s10 binding;
    public ApiConfig config;
    /**
     * One ClickDispatcher instance is shared by every row addItem creates; the rows differ only by
     * the tag set on them.
     */
    public final ClickDispatcher clickListener = new ClickDispatcher(20,this);

    public static final int DEFAULT_FLAG = 0;


    /**
     * Inflates one row and appends it to container. A null title becomes empty text, and a
     * subtitle that is null or "" is hidden with GONE. A null value is hidden, but "" keeps the
     * value view VISIBLE with empty text, as in the "account" row. Non-null texts are trimmed.
     */
    public final void addItem(LinearLayout container, String tag, String title, String subtitle, String value, int iconResId) {
        b_2 binding = b_2.b(getLayoutInflater());
        if(title !=null){
            ((TextView) binding.e).setText(title.trim());
        }
        else{
            ((TextView) binding.e).setText("");

        }
        if(subtitle!=null && !subtitle.equals("")){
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
     * Returns true only when getActiveNetworkInfo() is non-null and reports connected. Every false
     * result also shows a short "Check internet" toast.
     */
    public final boolean isNetworkAvailable(Context context) {
        boolean connected = false;
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        if (connManager.getActiveNetworkInfo() != null && connManager.getActiveNetworkInfo().isConnected()) {
            connected = true;

        }
        if (!connected)
            Toast.makeText(context, "Check internet", Toast.LENGTH_SHORT).show();
        return connected;
    }
    /**
     * Clears all three containers first, so calling this again rebuilds the rows instead of
     * appending duplicates. Row order within each container follows the order of these calls.
     */
    public final void populateAccountItems() {
        ((LinearLayout) binding.j).removeAllViews();
        ((LinearLayout) binding.h).removeAllViews();
        ((LinearLayout) binding.l).removeAllViews();
        // Objects.requireNonNull throws NullPointerException when auth.f is null. The email shows
        // twice: as this row's subtitle and as the next row's title.
        addItem(
                (LinearLayout) binding.j,
                "account",
                ((SignInResponse) Objects.requireNonNull(auth.f)).user.displayName,
                ((SignInResponse) Objects.requireNonNull(auth.f)).user.email,
                "",
                R.drawable.ic_baseline_person_24

        );

        addItem(
                (LinearLayout) binding.j,
                "email",
                ((SignInResponse) Objects.requireNonNull(auth.f)).user.email,
                "Email",
                "",
                R.drawable.round_email_24

        );

        addItem(
                (LinearLayout) binding.j,
                "userid",
                config.getString("user_create_unq_id"),
                "User Id",
                "",
                R.drawable.baseline_grid_3x3_24

        );

        // The value text follows the back_up_is flag, with true passed as getBoolean's second
        // argument: true gives "on" and false gives "Off".
        addItem(
                (LinearLayout) binding.h,
                "BackupCloud",
                "BackUp",
                "Cloud backup is stores copies of your data",
                config.getBoolean("back_up_is",true)? "on":"Off",
                R.drawable.baseline_cloud_24

        );

        // Reads POINT_SET straight from the SharedPreferences held in config.preferences. getInt
        // returns 0 when the key is absent, so the row then shows "0".
        addItem(
                (LinearLayout) binding.l,
                "point",
                "Point Balance",
                "This point can use purchase",
                String.valueOf(((SharedPreferences) config.preferences).getInt("POINT_SET",0)),
                R.drawable.baseline_stars_24

        );
        // Passes "" for both subtitle and value, so the subtitle is hidden while the empty value
        // view stays visible.
        addItem(
                (LinearLayout) binding.l,
                "logout",
                "Logout",
                "",
                "",
                R.drawable.baseline_logout_24

        );



    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with a null parent and attachToRoot false; the root is attached later by
        // setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_my_account, null, false);
        // id of the view currently looked up, reported if it is missing
        int id = R.id.Title_app_name;
        // Each lookup runs only if the previous view was found. The first miss falls through to
        // the throw below, with id naming that view.
        TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.Title_app_name);
        if (titleView != null) {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.appBarLayout);
            if (appBarLayout != null) {
                id = R.id.btn_setting;
                ImageButton settingButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.btn_setting);
                if (settingButton != null) {
                    id = R.id.image_button_back;
                    ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.image_button_back);
                    if (backButton != null) {
                        id = R.id.image_button_edite;
                        ImageButton editButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.image_button_edite);
                        if (editButton != null) {
                            id = R.id.imageView9;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView9);
                            if (imageView != null) {
                                id = R.id.layout_2;
                                LinearLayout layout2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_2);
                                if (layout2 != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        id = R.id.user_account;
                                        LinearLayout userAccount = (LinearLayout) ViewFinder.findChildViewById(view,
                                                R.id.user_account);
                                        if (userAccount != null) {
                                            id = R.id.user_image;
                                            ImageView userImage = (ImageView) ViewFinder.findChildViewById(view, R.id.user_image);
                                            if (userImage != null) {
                                                id = R.id.user_setting;
                                                LinearLayout userSetting = (LinearLayout) ViewFinder.findChildViewById(view,
                                                        R.id.user_setting);
                                                if (userSetting != null) {
                                                    binding = new s10((CoordinatorLayout) view, titleView, appBarLayout,
                                                            settingButton, backButton, editButton, imageView, layout2,
                                                            toolbar, userAccount, userImage, userSetting, 3);
                                                    setContentView((CoordinatorLayout) binding.a);
                                                    // auth and config are assigned after setContentView
                                                    // and just before populateAccountItems, which
                                                    // dereferences both. Calling it earlier would throw
                                                    // NullPointerException.
                                                    auth = FirebaseAuth.getInstance();
                                                    config = new ApiConfig(21);
                                                    populateAccountItems();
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
        }
        // Reached only when a lookup returned null; getResourceName turns id into the full
        // resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }


}
