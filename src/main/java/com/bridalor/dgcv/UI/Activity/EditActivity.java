/*
 * Opens one section of a stored document for editing. onCreate inflates the layout, checks each
 * required view and loads the record named by the "set data id" extra. It then picks a single
 * section fragment from the record's type and the "set res type" section code. That fragment is
 * the only page of a ViewPager, whose page listener and the TabLayout's tab listener are both
 * built in the constructor. The same section code sets the toolbar title, and a banner view is
 * added while its request is posted one second later. onPause, onResume and onDestroy forward to
 * adView, so they depend on onCreate having finished.
 */
package com.bridalor.dgcv.UI.Activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.render.AdRenderer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.form.PhotoEditFragment;
import app.form.PhotoFragment;
import app.handlers.EmptyCallback;
import app.handlers.OnboardingPagerAdapter;
import app.handlers.TabSyncPageListener;
import app.resume.Resume2;
import app.resume2.ResumeSectionFragment;
import app.resume2.ResumeSectionFragment2;
import app.ui.HeaderDetailsFragment;
import app.ui.IconListFragment;
import app.ui.inputs.ClickDispatcher;

import callbacks.IntentCallback;

import views.ViewFinder;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Fragment.ItemPage.Cv.ProfileFragment;

import h3.g_2;
import h3.i_2;

import tabs.TabSelectionListener;

import resume.db.ResumeDatabase;

import tasks.DelayedAction;

import java.util.ArrayList;
import java.util.Objects;

public class EditActivity extends AppCompatActivity
{
    public static final int UNSET = 0;
    /**
     * Record id from the "set data id" extra. It starts as "" but becomes null when the extra is
     * absent, because getStringExtra returns null then, and that value goes straight to
     * loadProfile.
     */
    public String dataId;
    /**
     * The loaded record. Its type string decides which nested section object feeds the fragment:
     * photoSection for CV, exporter for RESUME, profileSection for COVER_LATTER and education for
     * BIO_DATA.
     */
    public Resume2 cvData;
    /**
     * Pages given to the pager adapter. Each type branch adds at most one fragment, so the pager
     * holds zero pages or one.
     */
    public ArrayList fragments;
    /**
     * Wraps the inflated root and its child views. onCreate casts its fields allowedEvents,
     * executor, baseUrl, queue and processors to the pager, tab bar, an image button, the title
     * view and the ads layout.
     */
    public AdRenderer binding;
    /**
     * Both listeners are created in the constructor with this activity, so they already exist when
     * onCreate attaches them to the tab bar and pager.
     */
    public final TabSelectionListener tabSelectedListener;
    public final TabSyncPageListener pageChangeListener;
    /**
     * Section code, a string resource id. It chooses both the fragment and the toolbar title.
     */
    public int resType;
    /**
     * Banner view that onCreate adds to the ads layout. It is paused, resumed and destroyed along
     * with the activity.
     */
    public i_2 adView;
    
    public EditActivity() {
        super();
        this.dataId = "";
        // The tab listener gets code 1 and the page listener gets code 0, each with this activity.
        this.tabSelectedListener = new TabSelectionListener(1, this);
        this.pageChangeListener = new TabSyncPageListener(this, 0);
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and not attached, so the root can be cast to
        // CoordinatorLayout and passed to setContentView later.
        final View root = this.getLayoutInflater().inflate(R.layout.activity_edit, null, false);
        // id always holds the view currently being looked up, so a null lookup leaves it naming
        // the missing view. For example, if the toolbar is absent, id is R.id.toolbar when control
        // falls to the throw at the end.
        int id = R.id.Title_app_name;
        // Each required child is looked up in turn, and the next lookup runs only if the previous
        // one was found.
        TextView Title_app_name = (TextView)ViewFinder.findChildViewById(root, R.id.Title_app_name);
        if (Title_app_name != null) {
            id = R.id.ads_lay;
            final LinearLayout ads_lay = (LinearLayout)ViewFinder.findChildViewById(root, R.id.ads_lay);
            if (ads_lay != null) {
                id = R.id.appBarLayout;
                final AppBarLayout appBarLayout = (AppBarLayout)ViewFinder.findChildViewById(root, R.id.appBarLayout);
                if (appBarLayout != null) {
                    id = R.id.edite_tab_host;
                    final TabLayout edite_tab_host = (TabLayout)ViewFinder.findChildViewById(root, R.id.edite_tab_host);
                    if (edite_tab_host != null) {
                        id = R.id.edite_view_page;
                        final ViewPager edite_view_page = (ViewPager)ViewFinder.findChildViewById(root, R.id.edite_view_page);
                        if (edite_view_page != null) {
                            id = R.id.image_button_back;
                            final ImageButton image_button_back = (ImageButton)ViewFinder.findChildViewById(root, R.id.image_button_back);
                            if (image_button_back != null) {
                                id = R.id.imageButton_more;
                                final ImageButton image_button_more = (ImageButton)ViewFinder.findChildViewById(root, R.id.imageButton_more);
                                if (image_button_more != null) {
                                    id = R.id.toolbar;
                                    final Toolbar toolbar = (Toolbar)ViewFinder.findChildViewById(root, R.id.toolbar);
                                    if (toolbar != null) {
                                        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)root;
                                        // Built only after all eight lookups succeeded, so every
                                        // view handed to the binding is non-null.
                                        this.binding = new AdRenderer(coordinatorLayout, Title_app_name, ads_lay, appBarLayout, edite_tab_host, edite_view_page, image_button_back, image_button_more, toolbar, 7);
                                        // The root the binding holds becomes the content view, so
                                        // the views found above are the ones on screen.
                                        this.setContentView(this.binding.getCoordinatorLayout());
                                        this.dataId = this.getIntent().getStringExtra("set data id");
                                        // Falls back to R.string.MyProfile when the extra is
                                        // missing, so an intent without it opens the profile
                                        // section.
                                        this.resType = this.getIntent().getIntExtra("set res type", R.string.MyProfile);
                                        this.getApplicationContext();
                                        // The record is read once here. Each fragment gets a
                                        // reference to one of its sections together with dataId.
                                        final ResumeDatabase db = new ResumeDatabase(0);
                                        this.cvData = db.loadProfile(this.dataId, false);
                                        // A local copy of the section code is used by every branch
                                        // chain below.
                                        final int resType = this.resType;
                                        // Types are compared with Objects.equals, so a null type
                                        // matches no branch and leaves fragments empty instead of
                                        // throwing.
                                        final String type = this.cvData.type;
                                        this.fragments = new ArrayList();
                                        // CV offers thirteen section codes, all read from
                                        // photoSection. List sections use ResumeSectionFragment2
                                        // with a per-section code, for example 1 for achievements,
                                        // 4 for educations and 10 for skills.
                                        if (Objects.equals(type, "CV")) {
                                            Fragment fragment = null;
                                            // A section code that has no case in this chain leaves
                                            // fragment null, and nothing is added.
                                            if (resType == R.string.MyProfile) {
                                                // The profile is a single entry, so it gets
                                                // ProfileFragment rather than a list fragment.
                                                fragment = new ProfileFragment(this.cvData.photoSection.profile, this.dataId);
                                            }
                                            else if (resType == R.string.MyAchievement) {
                                                fragment = new ResumeSectionFragment2(this.cvData.photoSection.achievements, this.dataId, 1);
                                            }
                                            else if (resType == R.string.MyCertifications) {
                                                fragment = new ResumeSectionFragment2(this.cvData.photoSection.certifications, this.dataId, 3);
                                            }
                                            else if (resType == R.string.MyEducation) {
                                                fragment = new ResumeSectionFragment2(this.cvData.photoSection.educations, this.dataId, 4);
                                            }
                                            else if (resType == R.string.MyExperience) {
                                                fragment = new ResumeSectionFragment2(this.cvData.photoSection.experiences, this.dataId, 5);
                                            }
                                            else if (resType == R.string.MyInterests) {
                                                fragment = new ResumeSectionFragment2(this.cvData.photoSection.interests, this.dataId, 6);
                                            }
                                            else if (resType == R.string.MyLanguages) {
                                                fragment = new ResumeSectionFragment2(this.cvData.photoSection.languages, this.dataId, 7);
                                            }
                                            else if (resType == R.string.MySkill) {
                                                fragment = new ResumeSectionFragment2(this.cvData.photoSection.skills, this.dataId, 10);
                                            }
                                            else if (resType == R.string.MyPhoto) {
                                                // Photo and signature use their own fragment types,
                                                // PhotoFragment and PhotoEditFragment, not the list
                                                // fragment.
                                                fragment = new PhotoFragment(this.cvData.photoSection.photo, this.dataId);
                                            }
                                            else if (resType == R.string.MySignature) {
                                                fragment = new PhotoEditFragment(this.cvData.photoSection.signature, this.dataId);
                                            }
                                            else if (resType == R.string.MyProject) {
                                                fragment = new ResumeSectionFragment2(this.cvData.photoSection.projects, this.dataId, 8);
                                            }
                                            else if (resType == R.string.MyReference) {
                                                fragment = new ResumeSectionFragment2(this.cvData.photoSection.references, this.dataId, 9);
                                            }
                                            else if (resType == R.string.MyAdditionalDetails) {
                                                fragment = new ResumeSectionFragment2(this.cvData.photoSection.additionalDetails, this.dataId, 2);
                                            }
                                            // The null check keeps unmatched codes from putting a
                                            // null page into the adapter's list.
                                            if (fragment != null) {
                                                this.fragments.add(fragment);
                                            }
                                        }
                                        else if (Objects.equals(type, "RESUME")) {
                                            Fragment fragment = null;
                                            if (resType == R.string.MyProfile) {
                                                fragment = new ProfileFragment(this.cvData.exporter.profile, this.dataId);
                                            }
                                            else if (resType == R.string.MyAchievement) {
                                                fragment = new ResumeSectionFragment2(this.cvData.exporter.achievements, this.dataId, 1);
                                            }
                                            else if (resType == R.string.MyCertifications) {
                                                fragment = new ResumeSectionFragment2(this.cvData.exporter.certifications, this.dataId, 3);
                                            }
                                            else if (resType == R.string.MyEducation) {
                                                // The list code 4 matches the CV branch, so both
                                                // types' education editors get the same code.
                                                fragment = new ResumeSectionFragment2(this.cvData.exporter.educationList, this.dataId, 4);
                                            }
                                            else if (resType == R.string.MyExperience) {
                                                fragment = new ResumeSectionFragment2(this.cvData.exporter.experiences, this.dataId, 5);
                                            }
                                            else if (resType == R.string.MyInterests) {
                                                fragment = new ResumeSectionFragment2(this.cvData.exporter.interests, this.dataId, 6);
                                            }
                                            else if (resType == R.string.MyLanguages) {
                                                fragment = new ResumeSectionFragment2(this.cvData.exporter.languages, this.dataId, 7);
                                            }
                                            else if (resType == R.string.MySkill) {
                                                fragment = new ResumeSectionFragment2(this.cvData.exporter.skills, this.dataId, 10);
                                            }
                                            else if (resType == R.string.MyPhoto) {
                                                fragment = new PhotoFragment(this.cvData.exporter.photo, this.dataId);
                                            }
                                            else if (resType == R.string.MySignature) {
                                                fragment = new PhotoEditFragment(this.cvData.exporter.signature, this.dataId);
                                            }
                                            else if (resType == R.string.MyProject) {
                                                fragment = new ResumeSectionFragment2(this.cvData.exporter.projects, this.dataId, 8);
                                            }
                                            else if (resType == R.string.MyReference) {
                                                fragment = new ResumeSectionFragment2(this.cvData.exporter.references, this.dataId, 9);
                                            }
                                            else if (resType == R.string.MyAdditionalDetails) {
                                                fragment = new ResumeSectionFragment2(this.cvData.exporter.additionalDetails, this.dataId, 2);
                                            }
                                            if (fragment != null) {
                                                this.fragments.add(fragment);
                                            }
                                        }
                                        else if (Objects.equals(type, "COVER_LATTER")) {
                                            // The type is matched exactly as the string
                                            // "COVER_LATTER". Single-entry parts use
                                            // ResumeSectionFragment with the code first: 1
                                            // contact, 3 recipient, 2 opening, 0 closing.
                                            Fragment fragment = null;
                                            if (resType == R.string.MyContact) {
                                                fragment = new ResumeSectionFragment(1, this.cvData.profileSection.contact, this.dataId);
                                            }
                                            else if (resType == R.string.MyRecipient) {
                                                fragment = new ResumeSectionFragment(3, this.cvData.profileSection.recipient, this.dataId);
                                            }
                                            else if (resType == R.string.MyLetterOpening) {
                                                fragment = new ResumeSectionFragment(2, this.cvData.profileSection.letterOpening, this.dataId);
                                            }
                                            else if (resType == R.string.MyLetterBody) {
                                                // The letter body is a list, so it uses
                                                // ResumeSectionFragment2 with code 0, unlike the
                                                // other cover letter parts.
                                                fragment = new ResumeSectionFragment2(this.cvData.profileSection.bodies, this.dataId, 0);
                                            }
                                            else if (resType == R.string.MyClosing) {
                                                fragment = new ResumeSectionFragment(0, this.cvData.profileSection.closing, this.dataId);
                                            }
                                            if (fragment != null) {
                                                this.fragments.add(fragment);
                                            }
                                        }
                                        else if (Objects.equals(type, "BIO_DATA")) {
                                            Fragment fragment = null;
                                            // The header gets its own HeaderDetailsFragment rather
                                            // than an icon list.
                                            if (resType == R.string.MyHeaderDetails) {
                                                fragment = new HeaderDetailsFragment(this.cvData.education.header, this.dataId);
                                            }
                                            else if (resType == R.string.MyPersonalDetails) {
                                                fragment = new IconListFragment(this.cvData.education.experiences, this.dataId, 5);
                                            }
                                            else if (resType == R.string.MyAboutDetails) {
                                                fragment = new IconListFragment(this.cvData.education.abouts, this.dataId, 3);
                                            }
                                            else if (resType == R.string.MyEducationDetails) {
                                                fragment = new IconListFragment(this.cvData.education.educations, this.dataId, 4);
                                            }
                                            else if (resType == R.string.MyFamilyDetails) {
                                                fragment = new IconListFragment(this.cvData.education.families, this.dataId, 1);
                                            }
                                            else if (resType == R.string.MyContactDetails) {
                                                fragment = new IconListFragment(this.cvData.education.contacts, this.dataId, 0);
                                            }
                                            else if (resType == R.string.MyHoroscopeDetails) {
                                                fragment = new IconListFragment(this.cvData.education.horoscopes, this.dataId, 2);
                                            }
                                            else if (resType == R.string.MyPhoto) {
                                                // MyPhoto is the one code that CV, RESUME and
                                                // BIO_DATA all share, each with its own photo field.
                                                fragment = new PhotoFragment(this.cvData.education.photo, this.dataId);
                                            }
                                            if (fragment != null) {
                                                this.fragments.add(fragment);
                                            }
                                        }
                                        else if (Objects.equals(type, "RESIGNATION")) {}
                                        final ArrayList arrayList = this.fragments;
                                        final FragmentManager fragmentManager = this.getSupportFragmentManager();
                                        // Built with the third argument 1, where the create screen
                                        // passes 0. The pager then starts on item 0, listens for
                                        // page changes with pageChangeListener, and the tab bar
                                        // uses tabSelectedListener. The image button in
                                        // binding.baseUrl gets ClickDispatcher code 3.
                                        final OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter(fragmentManager, arrayList, 1);
                                        ((ViewPager)this.binding.allowedEvents).setAdapter(pagerAdapter);
                                        ((ViewPager)this.binding.allowedEvents).setCurrentItem(0);
                                        ((ViewPager)this.binding.allowedEvents).setOffscreenPageLimit(0);
                                        ((ViewPager)this.binding.allowedEvents).addOnPageChangeListener(this.pageChangeListener);
                                        ((TabLayout)this.binding.executor).setOnTabSelectedListener(this.tabSelectedListener);
                                        ((ImageButton)this.binding.baseUrl).setOnClickListener(new ClickDispatcher(3, this));
                                        // The title is chosen from the section code using fixed
                                        // English strings.
                                        String title;
                                        if (this.resType == R.string.MyPhoto) {
                                            title = "Photo";
                                        }
                                        else if (this.resType == R.string.MyEducation) {
                                            title = "Education";
                                        }
                                        else if (this.resType == R.string.MyProfile) {
                                            title = "Profile";
                                        }
                                        else if (this.resType == R.string.MySkill) {
                                            title = "Skill";
                                        }
                                        else if (this.resType == R.string.MyLanguages) {
                                            title = "Languages";
                                        }
                                        else if (this.resType == R.string.MyExperience) {
                                            title = "Experience";
                                        }
                                        else if (this.resType == R.string.MyInterests) {
                                            title = "Interests";
                                        }
                                        else if (this.resType == R.string.MyProject) {
                                            title = "Project";
                                        }
                                        else if (this.resType == R.string.MyReference) {
                                            title = "Reference";
                                        }
                                        else if (this.resType == R.string.MySignature) {
                                            title = "Signature";
                                        }
                                        else if (this.resType == R.string.MyCertifications) {
                                            title = "Certifications";
                                        }
                                        else if (this.resType == R.string.MyAchievement) {
                                            title = "Achievement";
                                        }
                                        else if (this.resType == R.string.MyAdditionalDetails) {
                                            title = "Additional Details";
                                        }
                                        else if (this.resType == R.string.MyHeaderDetails) {
                                            title = "Header";
                                        }
                                        else if (this.resType == R.string.MyPersonalDetails) {
                                            title = "Personal Details";
                                        }
                                        else if (this.resType == R.string.MyAboutDetails) {
                                            title = "About";
                                        }
                                        else if (this.resType == R.string.MyEducationDetails) {
                                            // Both MyEducation, for CV and RESUME, and
                                            // MyEducationDetails, for BIO_DATA, show "Education".
                                            title = "Education";
                                        }
                                        else if (this.resType == R.string.MyFamilyDetails) {
                                            title = "Family Background";
                                        }
                                        else if (this.resType == R.string.MyContactDetails) {
                                            title = "Contact";
                                        }
                                        else if (this.resType == R.string.MyHoroscopeDetails) {
                                            title = "Horoscope";
                                        }
                                        else if (this.resType == R.string.MyContact) {
                                            // MyContact, from the cover letter, shares the
                                            // "Personal Details" title with MyPersonalDetails,
                                            // from bio data.
                                            title = "Personal Details";
                                        }
                                        else if (this.resType == R.string.MyRecipient) {
                                            title = "Recipient";
                                        }
                                        else if (this.resType == R.string.MyLetterOpening) {
                                            title = "Latter Header";
                                        }
                                        else if (this.resType == R.string.MyLetterBody) {
                                            title = "Letter Body";
                                        }
                                        else if (this.resType == R.string.MyClosing) {
                                            title = "Closing";
                                        }
                                        else {
                                            // Codes with no case fall back to the string resource
                                            // itself. resType must therefore be a valid string id,
                                            // or getString throws Resources.NotFoundException.
                                            title = this.getString(this.resType);
                                        }
                                        ((TextView)this.binding.queue).setText(title);
                                        MobileAds.a(this, new EmptyCallback(0));
                                        // The banner's ad unit id comes from the admob_banner_id_1
                                        // string resource. The view is built with the application
                                        // context, not the activity.
                                        final String admob_banner_id_1 = this.getString(R.string.admob_banner_id_1);
                                        final Context applicationContext = this.getApplicationContext();
                                        (this.adView = new i_2(applicationContext)).setAdUnitId(admob_banner_id_1);
                                        this.adView.setAdSize(g_2.h);
                                        ((LinearLayout)this.binding.processors).addView(this.adView);
                                        final IntentCallback intentCallback = new IntentCallback(9);
                                        final h3.f_2 adRequest = new h3.f_2(intentCallback);
                                        // The request is not sent here. A DelayedAction holding
                                        // this activity and the request is posted to a Handler on
                                        // the current (main) thread's looper to run after 1000 ms,
                                        // so it runs only after onCreate has returned.
                                        new Handler().postDelayed(new DelayedAction(this, 19, adRequest), 1000L);
                                        // Returning here skips the throw below, which is reached
                                        // only when a lookup failed.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last attempted id into its resource name, so the message names
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    @Override
    public final void onPause() {
        // Paused before super.onPause and, in onResume, resumed after super.onResume, so the
        // banner is active only between those superclass calls.
        this.adView.pause();
        super.onPause();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        this.adView.resume();
    }
    
    @Override
    public final void onStop() {
        super.onStop();
    }
    
    @Override
    public final void onDestroy() {
        // Destroyed before super.onDestroy. Like onPause and onResume, this dereferences adView,
        // which only a completed onCreate sets.
        this.adView.destroy();
        super.onDestroy();
    }
}
