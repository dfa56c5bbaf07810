/*
 * Builds a menu sheet from fragment_home_menu. onCreateView looks up every required child view
 * first and throws if any is missing, before anything is stored or wired. Once all are found, it
 * keeps them in binding, fills menuItems, shows the stored user id and the signed-in display name,
 * and attaches click handlers. Profile, search, feedback, the setting icon and cun each launch an
 * activity through open, and share launches a plain-text chooser. open dismisses the sheet after
 * starting the screen.
 */
package app.document;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import views.ViewFinder;

import com.google.android.gms.internal.ads.n50;

import com.bridalor.dgcv.R;
import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.UI.Activity.FeedbackActivity;
import com.bridalor.dgcv.UI.Activity.SearchActivity;
import com.bridalor.dgcv.UI.Activity.SettingActivity;
import com.bridalor.dgcv.UI.Login.UserActivity;

import app.parcel.SignInResponse;
import config.ApiConfig;

import java.util.ArrayList;

public class HomeMenuFragment extends g5.SheetFragment {

    /**
     * Assigned only after every required view is found, so it stays null if onCreateView throws.
     */
    public n50 binding;
    /**
     * Holds exactly five EmptyListHolder entries once onCreateView succeeds.
     */
    public ArrayList<EmptyListHolder> menuItems;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with theme 0 keeps the dialog's default frame and lets the theme be chosen
        // from the style.
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false, so the returned view is the layout root itself, which is later
        // cast to CoordinatorLayout; the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_home_menu, container, false);
        // Id of the view currently looked up, reported when it is missing
        int id;
        // Each lookup stores its id first and then breaks out of the labeled block on null, so
        // after the block id names the first missing view. Example: if every view before
        // R.id.setting is present but setting is absent, id still holds R.id.setting and the
        // exception names it. In that case nothing is bound and no listener is attached.
        bind:
        {
            id = R.id.MenuButtonText;
            TextView menuButtonText = (TextView) ViewFinder.findChildViewById(view, id);
            if (menuButtonText == null) break bind;
            id = R.id.cun;
            LinearLayout cun = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (cun == null) break bind;
            id = R.id.dialog_linear_layout;
            LinearLayout dialogLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (dialogLinearLayout == null) break bind;
            id = R.id.feedback_button_menu;
            LinearLayout feedbackButton = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (feedbackButton == null) break bind;
            id = R.id.main_linear_layout;
            LinearLayout mainLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (mainLinearLayout == null) break bind;
            id = R.id.profile_linear_layout;
            LinearLayout profileLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (profileLinearLayout == null) break bind;
            id = R.id.search_button_menu;
            LinearLayout searchButton = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (searchButton == null) break bind;
            id = R.id.setting;
            ImageView setting = (ImageView) ViewFinder.findChildViewById(view, id);
            if (setting == null) break bind;
            id = R.id.setting1;
            ImageView setting1 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (setting1 == null) break bind;
            id = R.id.share_button_menu;
            LinearLayout shareButton = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (shareButton == null) break bind;
            id = R.id.user_id;
            TextView userId = (TextView) ViewFinder.findChildViewById(view, id);
            if (userId == null) break bind;
            id = R.id.user_image;
            ImageView userImage = (ImageView) ViewFinder.findChildViewById(view, id);
            if (userImage == null) break bind;
            id = R.id.user_name;
            TextView userName = (TextView) ViewFinder.findChildViewById(view, id);
            if (userName == null) break bind;
            id = R.id.view4;
            View view4 = ViewFinder.findChildViewById(view, id);
            if (view4 == null) break bind;
            id = R.id.view5;
            View view5 = ViewFinder.findChildViewById(view, id);
            if (view5 == null) break bind;

            // menuButtonText, setting1, view4 and view5 are only checked for presence and handed
            // to the binding; no listener or text is set on them here.
            binding = new n50((CoordinatorLayout) view, menuButtonText, cun, dialogLinearLayout, feedbackButton,
                    mainLinearLayout, profileLinearLayout, searchButton, setting, setting1, shareButton,
                    userId, userImage, userName, view4, view5, 3);
            menuItems = new ArrayList<>();
            menuItems.add(new EmptyListHolder());
            menuItems.add(new EmptyListHolder());
            menuItems.add(new EmptyListHolder());
            menuItems.add(new EmptyListHolder());
            menuItems.add(new EmptyListHolder());

            // The id is the string stored under user_create_unq_id by ApiConfig(21); when nothing
            // is stored, the empty default leaves the field blank.
            userId.setText(new ApiConfig(21).getString("user_create_unq_id", ""));
            // The signed-in user's name heads the sheet, as in ListDialogFragment's profile header.
            if (FirebaseAuth.getInstance().f != null) userName.setText(((SignInResponse) FirebaseAuth.getInstance().f).user.displayName);
            // Each entry opens its screen; share offers the app by name.
            profileLinearLayout.setOnClickListener(v -> open(new Intent(getContext(), UserActivity.class)));
            searchButton.setOnClickListener(v -> open(new Intent(getContext(), SearchActivity.class)));
            feedbackButton.setOnClickListener(v -> open(new Intent(getContext(), FeedbackActivity.class)));
            setting.setOnClickListener(v -> open(new Intent(getContext(), SettingActivity.class)));
            // cun and the setting icon lead to the same SettingActivity, so either one opens
            // settings.
            cun.setOnClickListener(v -> open(new Intent(getContext(), SettingActivity.class)));
            // createChooser with a null title shows the system's default chooser heading; the
            // ACTION_SEND intent carries only plain text.
            shareButton.setOnClickListener(v -> open(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                    .setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)), null)));
            return (CoordinatorLayout) binding.b;
        }
        // getResourceName returns the package:type/entry form, so the message ends in something
        // like id/user_name and tells which layout entry is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Starts the screen and closes the sheet. */
    public final void open(Intent intent) {
        // startActivity runs before dismiss so the launch happens while the fragment is still
        // attached and has a context; dismissing afterwards closes the menu behind the new screen.
        startActivity(intent);
        dismiss();
    }

}
