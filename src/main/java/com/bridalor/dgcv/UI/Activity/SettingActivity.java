package com.bridalor.dgcv.UI.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import views.ViewFinder;

import com.google.android.material.appbar.AppBarLayout;
import com.bridalor.dgcv.R;

import config.ApiConfig;

import app.resumelist.ActionClickListener;
import app.binding.SheetBinding;
import app.document.ListDialogFragment;
import app.handlers.DarkModeToggleListener;
import listeners.SettingClickListener;

public class SettingActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    public ApiConfig preferences;
    public SheetBinding binding;
    public ListDialogFragment mMenuSheetFragment;
    public final SettingClickListener itemClickListener = new SettingClickListener(this,5);

    public final void addSettingRow(LinearLayout parentLayout, String key, String title, String desc, String defValue, int iconResId) {

        b_2 rowBinding = b_2.b(getLayoutInflater());
        ((TextView)rowBinding.e).setText(title.trim());
        if(desc != null && !desc.equals("")){
            ((TextView)rowBinding.f).setText(desc.trim()); ((TextView)rowBinding.f).setVisibility(View.VISIBLE);
        }else{
            ((TextView)rowBinding.f).setText("");((TextView)rowBinding.f).setVisibility(View.GONE);
        }
        if(defValue != null){
            ((TextView)rowBinding.g).setText(defValue.trim()); ((TextView)rowBinding.g).setVisibility(View.VISIBLE);
        }else{
            ((TextView)rowBinding.g).setText(""); ((TextView)rowBinding.g).setVisibility(View.GONE);
        }
        ImageView leadingIcon = ((ImageView)rowBinding.b);
        if (iconResId != 0) {
            leadingIcon.setImageResource(iconResId);
        }else{ leadingIcon.setImageResource(0); }

        ((LinearLayout)rowBinding.d).setTag(key);

        ((LinearLayout)rowBinding.d).setOnClickListener(this.itemClickListener);

        parentLayout.addView((RelativeLayout)rowBinding.a);
    }

    public final void openMarket(){
        Intent intent =  new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + this.getApplicationContext().getPackageName()));
        startActivity(intent);
    }

    public final void shareApp(Context mCtx){
        String finalLink = "https://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName() ;
        String infoLine = "\nLet me recommend you this application " + mCtx.getString(R.string.app_name) + " \n";
        String finalStr = infoLine + finalLink + "\n\n";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "The Great Notes App");
        shareIntent.putExtra(Intent.EXTRA_TEXT, finalStr);
        startActivity(Intent.createChooser(shareIntent, "Share App"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // every required view must be present, otherwise the id of the missing one is reported
        int missingId;
        requiredViews:
        {
            missingId = R.id.Title_app_name;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;
            missingId = R.id.appBarLayout;
            if ((AppBarLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;
            missingId = R.id.beta_Program;
            if ((Button) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;
            missingId = R.id.button2;
            if ((Button) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;
            missingId = R.id.card_Beta;
            if ((CardView) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;
            missingId = R.id.copy_UnEx;
            if ((Button) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;
            missingId = R.id.developer_private_policy;
            if ((Button) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;
            missingId = R.id.developer_program;
            if ((SwitchCompat) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;
            missingId = R.id.follow_setting_layout;
            LinearLayout firstLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (firstLayout == null) break requiredViews;
            missingId = R.id.image_button_back;
            if ((ImageButton) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;
            missingId = R.id.imageButton_more;
            if ((ImageButton) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;
            missingId = R.id.language;
            LinearLayout secondLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (secondLayout == null) break requiredViews;
            missingId = R.id.language_text;
            TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (titleText == null) break requiredViews;
            missingId = R.id.linear_layout_setting;
            LinearLayout footerLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (footerLayout == null) break requiredViews;
            missingId = R.id.mode_chang;
            if ((SwitchCompat) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;
            missingId = R.id.private_policy;
            if ((Button) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;
            missingId = R.id.ratting;
            if ((Button) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;
            missingId = R.id.share_app;
            if ((Button) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;
            missingId = R.id.textView_version;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;
            missingId = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(rootView, missingId) == null) break requiredViews;

            binding = new SheetBinding((CoordinatorLayout) rootView, firstLayout, secondLayout, titleText, footerLayout);
            setContentView(R.layout.activity_setting);
            setContentView(binding.root);
            preferences = new ApiConfig(21);

            SwitchCompat mDarkModeSwitch = findViewById(R.id.mode_chang);
            ApiConfig darkModePreferences = new ApiConfig(21);
            boolean isDarkModeOn = ((SharedPreferences) darkModePreferences.preferences).getBoolean("DARK_MODE", false);
            mDarkModeSwitch.setChecked(isDarkModeOn);
            mDarkModeSwitch.setOnCheckedChangeListener(new DarkModeToggleListener(darkModePreferences));

            this.binding.footerLayout.removeAllViews();
            this.binding.firstLayout.removeAllViews();
            this.addSettingRow(this.binding.footerLayout,"Website", "Website", "www.studio.example/app", null,  R.drawable.baseline_open_in_new_24);
            this.addSettingRow(this.binding.firstLayout,"PrivatePolicy", "Private Policy", null, "",  R.drawable.baseline_policy_24);
            this.addSettingRow(this.binding.firstLayout,"ShareApp", "Share With Friends", null, "",  R.drawable.referrals_icon_2);
            this.addSettingRow(this.binding.firstLayout,"Ratting", "Ratting", null, null,  R.drawable.baseline_star_24);
            this.addSettingRow(this.binding.firstLayout,"Feedback", "Feedback", null, null,  R.drawable.ic_baseline_feedback_24);
            this.addSettingRow(this.binding.firstLayout,"userId", "USER ID", null, preferences.getString("user_create_unq_id"),  R.drawable.person_circle);

            final Button button = findViewById(R.id.button2);
            button.setOnClickListener(new ActionClickListener(this,4,button));

            findViewById(R.id.copy_UnEx).setOnClickListener(new SettingClickListener(this,0));
            ((Button)findViewById(R.id.private_policy)).setOnClickListener(new SettingClickListener(this,1));
            ((Button)findViewById(R.id.ratting)).setOnClickListener(new SettingClickListener(this,2));
            ((Button)findViewById(R.id.share_app)).setOnClickListener(new SettingClickListener(this,3));

            ((TextView)findViewById(R.id.textView_version)).setText("Version : 1.1.21\n");

            findViewById(R.id.beta_Program).setOnClickListener(new SettingClickListener(this,6));

            ((CardView)findViewById(R.id.card_Beta)).setVisibility(((SharedPreferences) preferences.preferences).getBoolean("BETA_PROGRAM_SET", false) ? View.VISIBLE : View.GONE);

            binding.titleText.setText(preferences.getString("app_language_set"));
            binding.secondLayout.setOnClickListener(new SettingClickListener(this,4));
            return;
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
