/*
 * Displays one stored document (resume, CV, bio data, cover letter or resignation): onCreate
 * checks and binds the layout's views, wires click listeners and a banner ad, and loadProfile
 * fills the title, name, preview image and a two-column grid of section cards from the local
 * database. loadProfile runs again on every onResume and clears the old cards first, so the screen
 * is rebuilt from the stored record each time. The intent's profile id, the loaded resume and the
 * language value are shared by loadProfile and onBackPressed, which reloads the record, writes the
 * edited name and language back, saves it and, when online, posts an encrypted copy to a server.
 */
package com.bridalor.dgcv.UI.Activity;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SectionCardBinding;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import views.ViewFinder;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;

import config.ApiConfig;

import ads.BannerAdRequest;
import ads.BannerAdSize;
import ads.BannerAdView;

import app.web.CipherHelper;

import app.resume.Resume2;
import app.resume.DocumentSettings;

import app.image.ImageLoadTask;

import resume.db.ResumeDatabase;

import app.handlers.BitmapLoadCallback;
import app.handlers.EmptyCallback;
import app.handlers.PersonalizeClickListener;
import app.handlers.ResumeLoadCallback;

import databinding.DatabaseHelper;

import callbacks.IntentCallback;

import handlers.SectionClickListener;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import network.PrimeBinding;

public class PersonalizeActivity extends AppCompatActivity {
    /**
     * Holds the bound views; it is set only after every required view has been found in onCreate,
     * and every other method reads views through it.
     */
    public DatabaseHelper binding;
    /**
     * Zero, used both as the plain zero value and as the base that listener and callback indices
     * are offset from (for example DEFAULT_INDEX+6 is 6).
     */
    public static final int DEFAULT_INDEX = 0x00;
    /**
     * Filled from the launching intent's "profile id" extra; loadProfile and onBackPressed use it
     * as the database key.
     */
    public String profileId=null;
    public Resume2 resume;
    /**
     * Loaded from resume.summary in loadProfile and written back to both summary and
     * education.language in onBackPressed.
     */
    public String language="EN";
    /**
     * Starts empty, so no cards are built until loadProfile picks a list; if a later load has a
     * type matching no branch, the previous list stays in place.
     */
    public int[] sectionTitles=new int[]{};
    public final String logTag = "PersonalizeActivity";
    public BannerAdView adView;
    /**
     * One listener instance serves every section card; cards are told apart only by the title
     * resource id stored as each card's tag.
     */
    public final SectionClickListener itemClickListener=new SectionClickListener(DEFAULT_INDEX+6,this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_personalize, null, false);
        int missingId;
        // Each lookup records its id in missingId before checking, so a break out of this block
        // leaves the id of the first view not found for the exception below; views that are
        // checked but not kept only confirm the layout is complete.
        bind:
        {
            missingId = R.id.ImaVie1;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.Title_app_name;
            TextView title = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (title == null) break bind;
            missingId = R.id.add;
            Button add = (Button) ViewFinder.findChildViewById(view, missingId);
            if (add == null) break bind;
            missingId = R.id.ads_lay;
            LinearLayout adsLayout = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (adsLayout == null) break bind;
            missingId = R.id.appBarLayout;
            if ((AppBarLayout) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.bottom_layout_list;
            LinearLayout sectionList = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (sectionList == null) break bind;
            missingId = R.id.delete;
            if ((ImageButton) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.fix_edite;
            if ((ImageButton) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.floating_resume_view;
            FloatingActionButton floatingButton = (FloatingActionButton) ViewFinder.findChildViewById(view, missingId);
            if (floatingButton == null) break bind;
            missingId = R.id.format_card_view;
            CardView formatCard = (CardView) ViewFinder.findChildViewById(view, missingId);
            if (formatCard == null) break bind;
            missingId = R.id.gmail;
            if ((ImageButton) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.image_button_back;
            if ((ImageButton) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.imageButton_more;
            ImageButton moreButton = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (moreButton == null) break bind;
            missingId = R.id.imageView_resume;
            ImageView resumeImage = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (resumeImage == null) break bind;
            missingId = R.id.item_scroll_view;
            if ((NestedScrollView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.itm_icon_back;
            View iconBack = ViewFinder.findChildViewById(view, missingId);
            if (iconBack == null) break bind;
            missingId = R.id.layout_list;
            if ((LinearLayout) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.linear;
            if ((LinearLayout) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.main_progress_bar;
            if ((ProgressBar) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.more;
            if ((ImageButton) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.print;
            if ((ImageButton) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.profile_layout_even;
            LinearLayout evenLayout = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (evenLayout == null) break bind;
            missingId = R.id.profile_layout_ode;
            LinearLayout oddLayout = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (oddLayout == null) break bind;
            missingId = R.id.profile_name;
            MultiAutoCompleteTextView profileName = (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view, missingId);
            if (profileName == null) break bind;
            missingId = R.id.select_lang;
            ImageButton selectLang = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (selectLang == null) break bind;
            missingId = R.id.share;
            if ((ImageButton) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.zoom;
            if ((ImageButton) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            CoordinatorLayout root = (CoordinatorLayout) view;
            // Only the views kept in locals are handed to the binding; the others are checked
            // above but never stored.
            binding = new DatabaseHelper(root, title, add, adsLayout, sectionList, floatingButton, formatCard,
                    moreButton, resumeImage, iconBack, evenLayout, oddLayout, profileName, selectLang);
            setContentView(root);
            // Without this extra, profileId stays null and no profile is loaded here.
            profileId=getIntent().getStringExtra("profile id");
            if(profileId!=null)
            loadProfile();
            // Each button gets its own listener with the activity and a distinct index: add uses
            // 1, language 2, more 3; loadProfile adds 0 for the floating button and 4 for the
            // format card.
            binding.add.setOnClickListener(new PersonalizeClickListener(this,DEFAULT_INDEX+1));
            binding.selectLang.setOnClickListener(new PersonalizeClickListener(this,DEFAULT_INDEX+2));
            binding.moreButton.setOnClickListener(new PersonalizeClickListener(this,DEFAULT_INDEX+3));
            MobileAds.a(this,new EmptyCallback(DEFAULT_INDEX+1));
            String ad_unit=getString(R.string.admob_banner_id);
            // The banner is built in code with the application context, given the ad unit from
            // resources and the standard banner size, then placed inside the ads container before
            // the request is sent.
            adView = new BannerAdView(getApplicationContext());
            adView.setAdUnitId(ad_unit);
            adView.setAdSize(BannerAdSize.BANNER);
            binding.adsLayout.addView(adView);
            BannerAdRequest adRequest = new BannerAdRequest(new IntentCallback(DEFAULT_INDEX+9));
            adView.loadAd(adRequest);
            // Returning here skips the throw below, which is reached only through a break.
            return;
        }
        // A required view is missing from the layout
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Reads the record for profileId and rebuilds the screen from it: title by document type,
     * name, preview image, then one section card per entry of the type's title list. Existing
     * cards are removed first, which keeps repeated calls from onResume from duplicating them.
     */
    public final void loadProfile() {
        getApplicationContext();
        resume=new ResumeDatabase(0).loadProfile(profileId,true);
        int type=DEFAULT_INDEX;
        // Maps the stored type string to a title resource; any type not listed shows the app name
        // instead.
        if(resume.type.equals("RESUME")){
            type=R.string.resume;
        }else if(resume.type.equals("CV")){
            type=R.string.curriculum_vitae;
        }else if(resume.type.equals("BIO_DATA")){
            type=R.string.bio_data;
        }else if(resume.type.equals("COVER_LATTER")){
            type=R.string.cover_latter;
        }else if(resume.type.equals("RESIGNATION")){
            type=R.string.resignation;
        }else{
            type=R.string.app_name;
        }
        binding.title.setText(getString(type));
        binding.profileName.setText(resume.name);
        // The summary value is kept in the language field so onBackPressed can write the same
        // value back into summary and the education language.
        language=resume.summary;
        binding.floatingButton.setOnClickListener(new PersonalizeClickListener(this,DEFAULT_INDEX));
        binding.formatCard.setOnClickListener(new PersonalizeClickListener(this,DEFAULT_INDEX+4));
        getApplicationContext();
        // The layout settings are looked up by resume.address; when none exist a fresh settings
        // object is used with textColor set to the document type, so the built-in preview below is
        // chosen by type.
        DocumentSettings resumeLayout=new ResumeDatabase(0).loadLayout(resume.address);
        if(resumeLayout==null) {
          resumeLayout = new DocumentSettings();
          resumeLayout.textColor = resume.type;
        }
        // A "DEFAULT" layout shows a bundled preview picked by the textColor value, with a
        // placeholder for unknown values; any other layout name starts an image load from
        // fontName, and the result goes to a BitmapLoadCallback holding this activity.
        if(resumeLayout.layout.equals("DEFAULT")) {
           if(resumeLayout.textColor.equals("RESUME")){
               binding.resumeImage.setImageResource(R.drawable.def_layout_resume);
           } else if(resumeLayout.textColor.equals("CV")){
            binding.resumeImage.setImageResource(R.drawable.def_cv);
           }else if(resumeLayout.textColor.equals("COVER_LATTER")){
                binding.resumeImage.setImageResource(R.drawable.def_cover_latter);
            }else if(resumeLayout.textColor.equals("BIO_DATA")){
                binding.resumeImage.setImageResource(R.drawable.def_biodata);
            } else {
                binding.resumeImage.setImageResource(R.drawable.placeholder);
            }
        }else{
            new ImageLoadTask(getApplicationContext())
                    .load(resumeLayout.fontName,new BitmapLoadCallback(DEFAULT_INDEX,this));
        }
        // Both columns and the section list are emptied before cards are rebuilt, so the column
        // count used in addSectionView starts at zero on each load.
        binding.evenLayout.removeAllViews();
        binding.oddLayout.removeAllViews();
        String rsmType=resume.type;
        binding.sectionList.removeAllViews();

        // Picks the ordered section titles for the type: CV and RESUME share the same thirteen
        // sections, cover letters get five letter parts, resignations get seven entries all titled
        // with the profile string, and bio data gets eight.
        if(rsmType.equals("CV")) {
            sectionTitles = new int[]{R.string.MyProfile, R.string.MyPhoto, R.string.MyEducation, R.string.MySkill, R.string.MyLanguages, R.string.MyExperience, R.string.MyInterests, R.string.MyProject, R.string.MyReference, R.string.MySignature, R.string.MyCertifications, R.string.MyAchievement, R.string.MyAdditionalDetails};
        }else if(rsmType.equals("RESUME")){

            sectionTitles = new int[]{R.string.MyProfile,R.string.MyPhoto,R.string.MyEducation, R.string.MySkill, R.string.MyLanguages,R.string.MyExperience , R.string.MyInterests,R.string.MyProject,R.string.MyReference,R.string.MySignature,R.string.MyCertifications,R.string.MyAchievement,R.string.MyAdditionalDetails};
        }else if(rsmType.equals("COVER_LATTER")){
            sectionTitles = new int[]{R.string.MyContact, R.string.MyRecipient, R.string.MyLetterOpening, R.string.MyLetterBody, R.string.MyClosing};

        }else if(rsmType.equals("RESIGNATION")){
            sectionTitles = new int[]{R.string.MyProfile, R.string.MyProfile, R.string.MyProfile, R.string.MyProfile, R.string.MyProfile, R.string.MyProfile, R.string.MyProfile};

        }else if(rsmType.equals("BIO_DATA")){
            sectionTitles = new int[]{R.string.MyHeaderDetails,R.string.MyPersonalDetails,R.string.MyPhoto, R.string.MyHoroscopeDetails, R.string.MyEducationDetails, R.string.MyAboutDetails, R.string.MyFamilyDetails, R.string.MyContactDetails};

        }




        // Every title in the lists above matches one of the icon branches and one of the name
        // branches; an unmatched title would keep icon 0 and take its name from the string
        // resource.
        for(int i = DEFAULT_INDEX; i< sectionTitles.length; i++) {
            int icon = DEFAULT_INDEX;
            int title = sectionTitles[i];
            // Chooses the drawable for the card by title resource id; several letter and bio data
            // sections share the notes icon.
            if (title == R.string.MyPhoto) {
                icon = R.drawable.baseline_image_24;
            } else if (title == R.string.MyProfile) {
                icon = R.drawable.ic_baseline_person_24;
            } else if (title == R.string.MyEducation) {
                icon = R.drawable.ic_baseline_school_24;
            } else if (title == R.string.MySkill) {
                icon = R.drawable.skill;
            } else if (title == R.string.MyLanguages) {
                icon = R.drawable.baseline_translate_24;
            } else if (title == R.string.MyExperience) {
                icon = R.drawable.ic_experience_24;
            } else if (title == R.string.MyInterests) {
                icon = R.drawable.ic_baseline_lightbulb_24;
            } else if (title == R.string.MyProject) {
                icon = R.drawable.ic_project_24;
            } else if (title == R.string.MyReference) {
                icon = R.drawable.referrals_icon_2;
            } else if (title == R.string.MySignature) {
                icon = R.drawable.signature_24;
            } else if (title == R.string.MyCertifications) {
                icon = R.drawable.certificate_16;
            } else if (title == R.string.MyAchievement) {
                icon = R.drawable.ic_baseline_workspace_premium_24;
            } else if (title == R.string.MyAdditionalDetails) {
                icon = R.drawable.ic_baseline_notes_24;
            } else if (title == R.string.MyContact) {
                icon = R.drawable.ic_baseline_person_24;
            } else if (title == R.string.MyRecipient) {
                icon = R.drawable.baseline_short_text_24;
            } else if (title == R.string.MyLetterOpening) {
                icon = R.drawable.ic_baseline_notes_24;
            } else if (title == R.string.MyLetterBody) {
                icon = R.drawable.ic_baseline_notes_24;
            } else if (title == R.string.MyClosing) {
                icon = R.drawable.baseline_short_text_24;
            } else if (title == R.string.MyHeaderDetails) {
                icon = R.drawable.ic_baseline_notes_24;
            } else if (title == R.string.MyPersonalDetails) {
                icon = R.drawable.ic_baseline_notes_24;
            } else if (title == R.string.MyAboutDetails) {
                icon = R.drawable.ic_baseline_notes_24;
            } else if (title == R.string.MyEducationDetails) {
                icon = R.drawable.ic_baseline_notes_24;
            } else if (title == R.string.MyFamilyDetails) {
                icon = R.drawable.ic_baseline_notes_24;
            } else if (title == R.string.MyHoroscopeDetails) {
                icon = R.drawable.ic_baseline_notes_24;
            }else if (title == R.string.MyContactDetails) {
                icon = R.drawable.ic_baseline_notes_24;
            }
            // The section name is a fixed English key per title, not the translated title; for
            // example MyEducationDetails and MyEducation both give "Education", and MyContact
            // gives "Personal Details".
            String sectionName = "Profile";
            if (title == R.string.MyPhoto) {
                sectionName = "Photo";
            } else if (title == R.string.MyProfile) {
                sectionName = "Profile";
            } else if (title == R.string.MyEducation) {
                sectionName = "Education";
            } else if (title == R.string.MySkill) {
                sectionName = "Skill";
            } else if (title == R.string.MyLanguages) {
                sectionName = "Languages";
            } else if (title == R.string.MyExperience) {
                sectionName = "Experience";
            } else if (title == R.string.MyInterests) {
                sectionName = "Interests";
            } else if (title == R.string.MyProject) {
                sectionName = "Project";
            } else if (title == R.string.MyReference) {
                sectionName = "Reference";
            } else if (title == R.string.MySignature) {
                sectionName = "Signature";
            } else if (title == R.string.MyCertifications) {
                sectionName = "Certifications";
            } else if (title == R.string.MyAchievement) {
                sectionName = "Achievement";
            } else if (title == R.string.MyAdditionalDetails) {
                sectionName = "Additional Details";
            } else if (title == R.string.MyHeaderDetails) {
                sectionName = "Header Details";
            } else if (title == R.string.MyPersonalDetails) {
                sectionName = "Personal Details";
            } else if (title == R.string.MyAboutDetails) {
                sectionName = "About";
            } else if (title == R.string.MyEducationDetails) {
                sectionName = "Education";
            } else if (title == R.string.MyFamilyDetails) {
                sectionName = "Family Background";
            } else if (title == R.string.MyContactDetails) {
                sectionName = "Contact";
            }else if (title == R.string.MyHoroscopeDetails) {
                sectionName = "Horoscope";
            } else if (title == R.string.MyContact) {
                sectionName = "Personal Details";
            } else if (title == R.string.MyRecipient) {
                sectionName = "Recipient";
            } else if (title == R.string.MyLetterOpening) {
                sectionName = "Latter Header";
            } else if (title == R.string.MyLetterBody) {
                sectionName = "Letter Body";

            } else if (title == R.string.MyClosing) {
                sectionName = "Closing";
            }else{
                // Reached only for titles outside the mapped set, where the localized string
                // itself becomes the name.
                sectionName=getString(title);
            }
            addSectionView(icon, title, sectionName);
        }

    }

    /**
     * Inflates one section card, fills it with the name, icon and a zero progress value, gives it
     * a random faint background, tags it with the title id, and appends it to whichever column
     * keeps the two balanced.
     */
    public final void addSectionView(int icon, int title, String sectionName) {
        SectionCardBinding sectionCard = SectionCardBinding.f(getLayoutInflater());
        ((TextView) sectionCard.w).setText(sectionName);
        ((ImageView) sectionCard.u).setImageResource(icon);
        ((ProgressBar) sectionCard.y).setProgress(DEFAULT_INDEX);
        // Red and blue range over 0 to 255 while green ranges over 0 to 99 (nextInt(100)); with
        // alpha 20 of 255 the tint stays faint, for example argb(20, 200, 50, 10).
        int minValue = 0, maxValue = 100;
        Random randMom = new Random();
        int red = randMom.nextInt(256);
        int green = randMom.nextInt(maxValue-minValue);
        int blue = randMom.nextInt(256);
        ((View) sectionCard.x).setBackgroundColor(Color.argb(20, red, green, blue));
        // The tag carries the title resource id so the shared itemClickListener can tell which
        // section was tapped.
        sectionCard.d().setTag(title);
        sectionCard.d().setOnClickListener(itemClickListener);
        // Cards alternate between the two columns
        int count=(binding.evenLayout.getChildCount()+binding.oddLayout.getChildCount())%2;
        LinearLayout view=(count==DEFAULT_INDEX)?binding.evenLayout:binding.oddLayout;
        view.addView(sectionCard.d());

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if(resume!=null) {
            getApplicationContext();
            // The record is read fresh rather than reusing the loaded one, so only the fields set
            // below are changed from what is stored.
            resume=new ResumeDatabase(0).loadProfile(profileId,true);
            resume.setJobTitle(profileId);
            getApplicationContext();
            new ResumeDatabase(0);
            resume.phone=ResumeDatabase.currentDateTime();
            resume.setName(binding.profileName.getText().toString());
            resume.summary=language;
            resume.education.language=language;
            // These calls have no effect except to throw NullPointerException when either section
            // is null, which stops the method before anything is saved.
            resume.photoSection.getClass();
            resume.profileSection.getClass();
            getApplicationContext();
            ResumeDatabase resumeDatabase=new ResumeDatabase(0);
            // Saving first decides everything else: a failed save shows a short message, and only
            // a successful save can lead to the upload.
            if(resumeDatabase.saveProfileData(resume,true,false)) {
                ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
                // A missing active network counts as offline, so no upload is attempted.
                boolean isConnected = cm.getActiveNetworkInfo() != null &&
                        cm.getActiveNetworkInfo().isConnected();
                if(isConnected) {
                    try {
                        // Form body: PostData is the encrypted JSON of the resume, userId comes
                        // from the stored "user_create_unq_id" value (empty when absent), and
                        // LayoutId, ProfileType and MainId come from the resume's address, type
                        // and job title, where job title was just set to the profile id.
                        String postData = "PostData=" + new CipherHelper().encrypt(resume.toJson(getResources()).toString()) +
                                "&userId=" + new ApiConfig(21).getString("user_create_unq_id", "") +
                                "&LayoutId=" + resume.address + "&" +
                                "ProfileType=" + resume.type + "&" +
                                "MainId=" + resume.jobTitle;
                        PrimeBinding getInfo = new PrimeBinding(DEFAULT_INDEX+6);
                        // The server reply is handed to a ResumeLoadCallback holding this
                        // activity, with index 1.
                        getInfo.callback = new ResumeLoadCallback(DEFAULT_INDEX+1,this);
                        Log.d(logTag, "dataverify: " + postData);
                        String url = new MyApp().getCullection();
                        getInfo.post(url, postData);
                    }catch (NoSuchPaddingException | UnsupportedEncodingException | IllegalBlockSizeException |
                            BadPaddingException | InvalidKeyException |
                            InvalidAlgorithmParameterException | NoSuchAlgorithmException ignored){

                    }
                }
            }else{
                Toast.makeText(this, "not Change", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public PersonalizeActivity() {
    }

    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        adView.resume();
        loadProfile();
    }
}
