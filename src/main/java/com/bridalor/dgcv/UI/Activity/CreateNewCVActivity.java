/*
 * Screen that starts a new CV draft. onCreate builds a Resume with a generated id, the current
 * date time and a layout name, then sets up an onboarding ViewPager. The pager's adapter and its
 * page listener share one fragment list. The back and next buttons move the pager, and the start
 * button and three image buttons get their own click listeners, each told apart by an integer
 * code.
 */
package com.bridalor.dgcv.UI.Activity;

import android.view.View;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.handlers.CreateNewCvClickListener;
import app.handlers.OnboardingPageListener;
import app.handlers.OnboardingPagerAdapter;
import app.handlers.PagerNavListener;
import app.resume.Resume;
import app.resumelist.ActionClickListener;
import com.bridalor.dgcv.R;
import resume.db.ResumeDatabase;

import java.util.ArrayList;

public class CreateNewCVActivity extends AppCompatActivity {
    /**
     * Holds the "id_define_layout" intent extra, which is null when the extra is absent; onCreate
     * then uses the "DEFAULT" layout.
     */
    public String defineLayoutId;
    /**
     * A new draft is built on every onCreate, so a recreated activity gets a new id and date.
     */
    public Resume cvDraft;
    public static final int UNSET;

    static {
        UNSET = 0;
    }

    public CreateNewCVActivity() {
        this.defineLayoutId = null;
        this.cvDraft = null;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_create_new_cvactivity);
        this.setRequestedOrientation(14);
        this.defineLayoutId = this.getIntent().getStringExtra("id_define_layout");
        final ViewPager pager = (ViewPager)this.findViewById(R.id.ViewPageFragCreateCv);
        final ArrayList fragments = new ArrayList();
        new ArrayList();
        this.cvDraft = new Resume();
        new ResumeDatabase();
        // The id comes from ResumeDatabase.generateUniqueId with the prefix "RE"; online starts at
        // 0.
        this.cvDraft.mainId = ResumeDatabase.generateUniqueId("RE");
        this.cvDraft.online = 0;
        new ResumeDatabase();
        this.cvDraft.date = ResumeDatabase.currentDateTime();
        // With no extra the layout is "DEFAULT"; otherwise the passed id is stored as given.
        if (this.defineLayoutId == null) {
            this.cvDraft.layout = "DEFAULT";
        }
        else {
            this.cvDraft.layout = this.defineLayoutId;
        }
        // The same fragments list object also goes to the page listener below, so both work on one
        // list.
        final OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter(this.getSupportFragmentManager(), fragments, 0);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
        pager.setOffscreenPageLimit(0);
        final Button btnBack = (Button)this.findViewById(R.id.ButtonBack);
        final Button btnNext = (Button)this.findViewById(R.id.buttonNext);
        final Button btnStart = (Button)this.findViewById(R.id.createResumeButton);
        // On page 0 there is nothing to go back to, so back and start begin hidden.
        btnBack.setVisibility(View.GONE);
        btnStart.setVisibility(View.GONE);
        // The second argument is 0 for the back button and 1 for the next button, so one listener
        // class handles both directions.
        btnBack.setOnClickListener(new PagerNavListener(pager, 0));
        btnNext.setOnClickListener(new PagerNavListener(pager, 1));
        btnStart.setOnClickListener(new ActionClickListener(this, 2, btnStart));
        final Button btnText = (Button)this.findViewById(R.id.buttonText);
        final TextView titleTxt = (TextView)this.findViewById(R.id.Title_app_name);
        btnText.setVisibility(View.GONE);
        pager.addOnPageChangeListener(new OnboardingPageListener(pagerAdapter, titleTxt, fragments, btnBack, btnStart, btnNext));
        final ImageButton feedback = (ImageButton)this.findViewById(R.id.ImgButFeedback);
        // The feedback, hint and help buttons share CreateNewCvClickListener and are told apart by
        // the codes 0, 1 and 2.
        feedback.setOnClickListener(new CreateNewCvClickListener(this, 0));
        final ImageButton sample = (ImageButton)this.findViewById(R.id.ImgButHint);
        sample.setOnClickListener(new CreateNewCvClickListener(this, 1));
        final ImageButton help = (ImageButton)this.findViewById(R.id.ImgButHelp);
        help.setOnClickListener(new CreateNewCvClickListener(this, 2));
    }
}
