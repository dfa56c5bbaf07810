/*
 * Builds the screen for editing one profile's data. It inflates the layout, looks up each required
 * view in a fixed order, and throws a NullPointerException naming the first one that is missing.
 * Once all views are found, it wraps them in a binding and reads a title resource id and a profile
 * id from the launching Intent. It loads that profile from a ResumeDatabase when an id is given.
 * The profile, or null, and the type go to a two-page ViewPager holding a SuggestionFragment and a
 * HelpFragment, and the pager and tab layout each get one of the listener fields.
 */
package com.bridalor.dgcv.UI.Activity;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import views.ViewFinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.resume.Resume2;

import java.util.ArrayList;

import app.handlers.OnboardingPagerAdapter;
import app.handlers.TabSyncPageListener;

import app.fragments.HelpFragment;
import app.fragments.SuggestionFragment;

import app.ui.inputs.ClickDispatcher;

import tabs.TabSelectionListener;

import resume.db.ResumeDatabase;

public class EditeDataActivity extends AppCompatActivity {

    /**
     * 0 means no title override: onCreate replaces the title text only when the type read from the
     * Intent differs from this value, and it is also the default when the extra is absent.
     */
    public static final int DEFAULT_RES_TYPE = 0;
    /**
     * Set only after every required view has been found; the rest of onCreate reads its views
     * through this binding's fields.
     */
    public b_2 viewBinding;
    //------------------------------------------------------------------------------
    public int resType = DEFAULT_RES_TYPE;

    /**
     * Both listeners are built with this activity when the activity is constructed; in onCreate
     * this one is set on the tab layout and the one below is added to the ViewPager.
     */
    public final TabSelectionListener tabSelectedListener = new TabSelectionListener(2, this);
    public final TabSyncPageListener pageChangeListener = new TabSyncPageListener(this, 1);
    //------------------------------------------------------------------------------
    public Resume2 resume;

    /**
     * Each missingId assignment comes before its lookup, so when the nested chain breaks,
     * missingId holds the view that was not found; for example, if the title and app bar exist but
     * the tab host does not, the chain stops with edite_tab_host recorded for the exception.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.bridalor.dgcv.R.layout.activity_edite_data, null, false);
        // id of the view that is looked up, reported if it is missing
        int missingId = com.bridalor.dgcv.R.id.Title_app_name;
        TextView titleAppName = (TextView) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.Title_app_name);
        if (titleAppName != null) {
            missingId = com.bridalor.dgcv.R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.appBarLayout);
            if (appBarLayout != null) {
                missingId = com.bridalor.dgcv.R.id.edite_tab_host;
                TabLayout editeTabHost = (TabLayout) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.edite_tab_host);
                if (editeTabHost != null) {
                    missingId = com.bridalor.dgcv.R.id.edite_view_page;
                    ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.edite_view_page);
                    if (viewPager != null) {
                        missingId = com.bridalor.dgcv.R.id.image_button_back;
                        ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.image_button_back);
                        if (backButton != null) {
                            missingId = com.bridalor.dgcv.R.id.imageButton_more;
                            ImageButton moreButton = (ImageButton) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.imageButton_more);
                            if (moreButton != null) {
                                missingId = com.bridalor.dgcv.R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.toolbar);
                                if (toolbar != null) {
                                    viewBinding = new b_2((CoordinatorLayout) view, titleAppName, appBarLayout, editeTabHost,
                                            viewPager, backButton, moreButton, toolbar);
                                    setContentView((CoordinatorLayout) viewBinding.a);

                                    // The type doubles as a string resource id for the title; a
                                    // missing extra yields DEFAULT_RES_TYPE.
                                    resType = getIntent().getIntExtra("set res type", DEFAULT_RES_TYPE);

                                    String resumeId = getIntent().getStringExtra("set data id");

                                    // Without the "set data id" extra no profile is loaded, and
                                    // resume stays null when it is passed to SuggestionFragment.
                                    // HelpFragment then gets the type "" and shows no text.
                                    if(resumeId != null){
                                        getApplicationContext();
                                        // The result of loadProfile is assigned directly, so
                                        // resume is set before the fragments below are built with
                                        // it.
                                        ResumeDatabase db = new ResumeDatabase(0);
                                        resume = db.loadProfile(resumeId, true);
                                    }

                                    ((ImageButton) viewBinding.f).setOnClickListener(new ClickDispatcher(4, this));


                                    // Only a non-zero type reaches getString, which throws
                                    // Resources.NotFoundException if the value is not a string
                                    // resource id; with 0 the layout's own title text stays.
                                    if (this.resType != DEFAULT_RES_TYPE) {
                                        ((TextView) viewBinding.b).setText(getString(this.resType));
                                    }

                                    //------------------------------------------------------------
                                    ArrayList fragmentList = new ArrayList<>();

                                    // Page order follows list order: the suggestion page is index
                                    // 0, which setCurrentItem(0) opens first, and the help page is
                                    // index 1.
                                    fragmentList.add(new SuggestionFragment(resume, resType));
                                    fragmentList.add(new HelpFragment(resume != null ? resume.type : ""));

                                    //------------------------------------------------------------
                                    OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(
                                            getSupportFragmentManager(), fragmentList, 1
                                    );
                                    ((ViewPager) viewBinding.e).setAdapter(adapter);
                                    ((ViewPager) viewBinding.e).setCurrentItem(0);
                                    ((ViewPager) viewBinding.e).setOffscreenPageLimit(3);

                                    //------------------------------------------------------------
                                    // Setup lister
                                    ((ViewPager) viewBinding.e).addOnPageChangeListener(pageChangeListener);
                                    ((TabLayout) viewBinding.d).setOnTabSelectedListener(tabSelectedListener);
                                    //------------------------------------------------------------
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName expands the recorded id into
        // its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
