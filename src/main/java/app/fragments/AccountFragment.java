/*
 * Shows the signed-in state as a list of clickable rows. onCreateView inflates the layout and
 * checks that every required child exists. It then sets binding and auth, draws the rows, and
 * hooks the settings button. refreshAccountItems rebuilds both row layouts from the null test on
 * auth.a(), and onResume calls it again each time the fragment returns. Each row is made by
 * addAccountRow and routed to the shared mode-0 AccountClickListener. That listener reads the
 * row's tag and calls back into refreshAccountItems after a logout.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.binding.ButtonBarBinding;
import app.text.TaggedWrapper;

import views.ViewFinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.R;

import config.ApiConfig;

import java.util.Objects;

import auth.data.CallbackRequest;

import app.parcel.SignInResponse;

/**
 * binding and auth are assigned only in onCreateView. refreshAccountItems reads both, so it, and
 * onResume which calls it, must not run before onCreateView has returned successfully.
 */
public class AccountFragment extends Fragment
{
    public FirebaseAuth auth;
    public ButtonBarBinding binding;
    public static final int DEFAULT_MODE = 0;

    /**
     * One listener instance is shared by every row; it tells rows apart by their tags alone.
     */
    public final AccountClickListener clickListener = new AccountClickListener(this, DEFAULT_MODE);
    public final TaggedWrapper handler = new TaggedWrapper(25, this);

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        // attachToRoot is false; the inflated view is only returned from this method, so inflate
        // never adds it to viewGroup here.
        final View inflate = layoutInflater.inflate(R.layout.fragment_account, viewGroup, false);
        // Each required child is checked in turn; the id of the first missing one is reported.
        int missingId = R.id.Title_app_name;
        if ((TextView) ViewFinder.findChildViewById(inflate, R.id.Title_app_name) != null) {
            missingId = R.id.appBarLayout;
            if ((AppBarLayout) ViewFinder.findChildViewById(inflate, R.id.appBarLayout) != null) {
                missingId = R.id.btn_setting;
                final ImageButton settingButton = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.btn_setting);
                if (settingButton != null) {
                    missingId = R.id.image_button_back;
                    final ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.image_button_back);
                    if (backButton != null) {
                        missingId = R.id.image_button_edite;
                        if ((ImageButton) ViewFinder.findChildViewById(inflate, R.id.image_button_edite) != null) {
                            missingId = R.id.imageView9;
                            if ((ImageView) ViewFinder.findChildViewById(inflate, R.id.imageView9) != null) {
                                missingId = R.id.toolbar;
                                if ((Toolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar) != null) {
                                    missingId = R.id.user_account;
                                    final LinearLayout accountLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.user_account);
                                    if (accountLayout != null) {
                                        missingId = R.id.user_image;
                                        if ((ImageView) ViewFinder.findChildViewById(inflate, R.id.user_image) != null) {
                                            missingId = R.id.user_setting;
                                            final LinearLayout settingLayout = (LinearLayout) ViewFinder.findChildViewById(inflate,
                                                    R.id.user_setting);
                                            if (settingLayout != null) {
                                                // The binding keeps only the settings button, back
                                                // button and the two row layouts. The other views
                                                // are looked up only to prove they exist.
                                                this.binding = new ButtonBarBinding((CoordinatorLayout) inflate, settingButton, backButton,
                                                        accountLayout, settingLayout, 1);
                                                // auth must be set before refreshAccountItems on the
                                                // next line, which reads it straight away.
                                                this.auth = FirebaseAuth.getInstance();
                                                new ApiConfig(21);
                                                this.refreshAccountItems();
                                                // Mode 1 falls to the listener's default branch, so
                                                // a click on this button opens SettingActivity.
                                                this.binding.firstButton.setOnClickListener(new AccountClickListener(this, 1));
                                                return this.binding.root;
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
        // Only reached when some lookup above returned null. missingId then holds the id of that
        // first missing view, and its resource name goes into the exception message.
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onResume() {
        // The rows are redrawn on every onResume call. refreshAccountItems clears the layouts
        // first, so rows do not pile up.
        super.onResume();
        this.refreshAccountItems();
    }
    
    /**
     * A null title shows as empty. A null or empty subtitle hides the subtitle view with GONE, so
     * it takes no space. text must be non-null because it is trimmed without a check. An
     * imageResource of 0 clears the icon.
     */
    public final void addAccountRow(final LinearLayout linearLayout, final String tag, final String title, final String subtitle, final String text, final int imageResource) {
        final android.support.v4.media.b_2 row = android.support.v4.media.b_2.b(this.getLayoutInflater());
        if (title != null) {
            ((TextView)row.e).setText((CharSequence)title.trim());
        }
        else {
            ((TextView)row.e).setText((CharSequence)"");
        }
        if (subtitle != null && !subtitle.equals("")) {
            ((TextView)row.f).setText((CharSequence)subtitle.trim());
            ((TextView)row.f).setVisibility(View.VISIBLE);
        }
        else {
            ((TextView)row.f).setText((CharSequence)"");
            ((TextView)row.f).setVisibility(View.GONE);
        }
        ((TextView)row.g).setText((CharSequence)text.trim());
        ((TextView)row.g).setVisibility(View.VISIBLE);
        if (imageResource != 0) {
            ((ImageView)row.b).setImageResource(imageResource);
        }
        else {
            ((ImageView)row.b).setImageResource(0);
        }
        ((ImageView)row.c).setImageResource(0);
        ((LinearLayout)row.d).setTag((Object)tag);
        ((LinearLayout)row.d).setOnClickListener((View.OnClickListener)this.clickListener);
        // The row is appended, so rows appear in the order this method is called.
        linearLayout.addView((RelativeLayout)row.a);
    }
    
    public final void refreshAccountItems() {
        // Both layouts are emptied; secondLayout gets the login or logout row.
        this.binding.firstLayout.removeAllViews();
        this.binding.secondLayout.removeAllViews();
        // The null test on auth.a() decides the rows. For example, when it is non-null the next
        // line adds the tag "logout" with the title "Logout", and when it is null it adds "login"
        // with "Login".
        final boolean signedIn = this.auth.a() != null;
        this.addAccountRow(this.binding.secondLayout, signedIn ? "logout" : "login", signedIn ? "Logout" : "Login", "", "", R.drawable.ic_baseline_person_24);
        LinearLayout firstLayout;
        String accountType;
        if (this.auth.a() == null) {
            firstLayout = this.binding.firstLayout;
            accountType = "Free User";
        }
        else {
            final LinearLayout firstLayout2 = this.binding.firstLayout;
            // auth.f is cast to SignInResponse to read the user's name and email. requireNonNull
            // throws here if f is null even though a() returned non-null.
            final CallbackRequest currentUser = this.auth.f;
            Objects.requireNonNull(currentUser);
            final String displayName = ((SignInResponse) currentUser).user.displayName;
            final CallbackRequest currentUser2 = this.auth.f;
            Objects.requireNonNull(currentUser2);
            this.addAccountRow(firstLayout2, "account", displayName, ((SignInResponse) currentUser2).user.email, "", R.drawable.ic_baseline_person_24);
            firstLayout = this.binding.firstLayout;
            accountType = "Login User";
        }
        // Always added last. Signed out, firstLayout holds only "Account Type / Free User". Signed
        // in, it holds the account row first, then "Account Type / Login User".
        this.addAccountRow(firstLayout, "account_type", "Account Type", "", accountType, R.drawable.crown_svgrepo_com);
    }
}
