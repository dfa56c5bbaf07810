/*
 * Shows a feedback form with a five-star rating row. onCreate inflates the layout, looks up each
 * required view in a fixed order, and throws a NullPointerException naming the first missing one.
 * When all are present, it builds a binding and hides the progress bar. It then takes an optional
 * source string from the launching Intent and an email value from FirebaseAuth, and attaches a
 * FeedbackClickListener to the send button and to each star. setRating recolors the stars and
 * stores the value in rating, which, like dataSource and userEmail, stays on the activity as a
 * public field.
 */
package com.bridalor.dgcv.UI.Activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import views.ViewFinder;

import com.google.android.gms.internal.ads.n50;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.auth.FirebaseAuth;

import app.handlers.FeedbackClickListener;

public class FeedbackActivity extends AppCompatActivity {

    /**
     * Starts as the four-character text "null", not a Java null, so it is never null; it is
     * replaced only when the Intent carries the "ddp agge" extra.
     */
    public String dataSource = "null";
    /**
     * Also starts as the text "null" and keeps it when FirebaseAuth yields nothing in onCreate.
     */
    public String userEmail = "null";
    /**
     * Stays 0 until setRating is called; onCreate never calls it and sets no star tint.
     */
    public int rating = DEFAULT_RATING;

    /**
     * Assigned in onCreate only after every lookup succeeds; setRating reads the five star views
     * from it, so it must run after onCreate.
     */
    public n50 viewBinding;


    //------------------------------------------------------------------------------
    public static final int DEFAULT_RATING = 0;

    /**
     * Picks one color from the rating, tints the first rating stars with it and the rest gray; for
     * example, 3 selects "#ffe234", tints stars one to three with it and leaves four and five
     * gray. The value is stored as given, with no clamping.
     */
    public final void setRating(final int rating){

        final int ratingColor;

        // This branch also takes 0 and negative values, but then every star test below fails, so
        // all five stars end up gray and the chosen color goes unused.
        if (rating <= 1) {
            ratingColor = Color.parseColor("#ff4545");
        }
        else if (rating <= 2) {
            ratingColor = Color.parseColor("#ffa534");
        }
        else if (rating <= 3) {
            ratingColor = Color.parseColor("#ffe234");
        }
        else if (rating <= 4) {
            ratingColor = Color.parseColor("#b7dd29");
        }
        else if (rating <= 5) {
            ratingColor = Color.parseColor("#57e32c");
        }
        else {
            // Above 5 the color is gray, and since every star test then passes, all five stars are
            // tinted gray.
            ratingColor = Color.GRAY;
        }

        ((ImageView) viewBinding.k).setImageTintList(rating >= 1 ? ColorStateList.valueOf(ratingColor) : ColorStateList.valueOf(Color.GRAY));
        ((ImageView) viewBinding.l).setImageTintList(rating >= 2 ? ColorStateList.valueOf(ratingColor) : ColorStateList.valueOf(Color.GRAY));
        ((ImageView) viewBinding.m).setImageTintList(rating >= 3 ? ColorStateList.valueOf(ratingColor) : ColorStateList.valueOf(Color.GRAY));
        ((ImageView) viewBinding.n).setImageTintList(rating >= 4 ? ColorStateList.valueOf(ratingColor) : ColorStateList.valueOf(Color.GRAY));
        ((ImageView) viewBinding.o).setImageTintList(rating >= 5 ? ColorStateList.valueOf(ratingColor) : ColorStateList.valueOf(Color.GRAY));

        // Stored after the tints are applied, so rating matches the last tint pass.
        this.rating = rating;
    }
    //------------------------------------------------------------------------------
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Each missingId assignment comes before its lookup, so a null result leaves that id for
        // the exception after the nested ifs; fifteen views are checked before the binding is
        // built.
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so every lookup runs on the detached tree before setContentView
        // attaches it.
        View view = getLayoutInflater().inflate(com.bridalor.dgcv.R.layout.activity_feedback, null, false);
        // id of the view that is looked up, reported if it is missing
        int missingId = com.bridalor.dgcv.R.id.Title_app_name;
        TextView titleAppName = (TextView) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.Title_app_name);
        if (titleAppName != null) {
            missingId = com.bridalor.dgcv.R.id.appbar;
            AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.appbar);
            if (appBar != null) {
                missingId = com.bridalor.dgcv.R.id.collapsingToolbarLayout;
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewFinder.findChildViewById(view,
                        com.bridalor.dgcv.R.id.collapsingToolbarLayout);
                if (collapsingToolbarLayout != null) {
                    missingId = com.bridalor.dgcv.R.id.email;
                    MultiAutoCompleteTextView email = (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view,
                            com.bridalor.dgcv.R.id.email);
                    if (email != null) {
                        missingId = com.bridalor.dgcv.R.id.feedback_Message;
                        MultiAutoCompleteTextView feedbackMessage = (MultiAutoCompleteTextView) ViewFinder.findChildViewById(view,
                                com.bridalor.dgcv.R.id.feedback_Message);
                        if (feedbackMessage != null) {
                            missingId = com.bridalor.dgcv.R.id.imageButtdson21;
                            ImageButton imageButtdson21 = (ImageButton) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.imageButtdson21);
                            if (imageButtdson21 != null) {
                                missingId = com.bridalor.dgcv.R.id.imageButton21;
                                ImageButton imageButton21 = (ImageButton) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.imageButton21);
                                if (imageButton21 != null) {
                                    missingId = com.bridalor.dgcv.R.id.main_prog;
                                    ProgressBar mainProgress = (ProgressBar) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.main_prog);
                                    if (mainProgress != null) {
                                        missingId = com.bridalor.dgcv.R.id.ratting_1;
                                        ImageView rating1 = (ImageView) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.ratting_1);
                                        if (rating1 != null) {
                                            missingId = com.bridalor.dgcv.R.id.ratting_2;
                                            ImageView rating2 = (ImageView) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.ratting_2);
                                            if (rating2 != null) {
                                                missingId = com.bridalor.dgcv.R.id.ratting_3;
                                                ImageView rating3 = (ImageView) ViewFinder.findChildViewById(view,
                                                        com.bridalor.dgcv.R.id.ratting_3);
                                                if (rating3 != null) {
                                                    missingId = com.bridalor.dgcv.R.id.ratting_4;
                                                    ImageView rating4 = (ImageView) ViewFinder.findChildViewById(view,
                                                            com.bridalor.dgcv.R.id.ratting_4);
                                                    if (rating4 != null) {
                                                        missingId = com.bridalor.dgcv.R.id.ratting_5;
                                                        ImageView rating5 = (ImageView) ViewFinder.findChildViewById(view,
                                                                com.bridalor.dgcv.R.id.ratting_5);
                                                        if (rating5 != null) {
                                                            missingId = com.bridalor.dgcv.R.id.send_feedback_button;
                                                            Button sendFeedbackButton = (Button) ViewFinder.findChildViewById(view,
                                                                    com.bridalor.dgcv.R.id.send_feedback_button);
                                                            if (sendFeedbackButton != null) {
                                                                missingId = com.bridalor.dgcv.R.id.toolbar;
                                                                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view,
                                                                        com.bridalor.dgcv.R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    viewBinding = new n50((CoordinatorLayout) view, titleAppName,
                                                                            appBar, collapsingToolbarLayout, email, feedbackMessage,
                                                                            imageButtdson21, imageButton21, mainProgress, rating1,
                                                                            rating2, rating3, rating4, rating5, sendFeedbackButton,
                                                                            toolbar, 2);
                                                                    setContentView((CoordinatorLayout) viewBinding.b);

                                                                    // The extra is read twice; dataSource keeps its
                                                                    // default text when the key is absent.
                                                                    if(getIntent().getStringExtra("ddp agge") != null)
                                                                        dataSource = getIntent().getStringExtra("ddp agge");

                                                                    ((ProgressBar) viewBinding.j).setVisibility(View.GONE);

                                                                    ((Button) viewBinding.p).setOnClickListener(new FeedbackClickListener(this, 0));

                                                                    FirebaseAuth mAuth = FirebaseAuth.getInstance();

                                                                    // userEmail is replaced only when the first a() call
                                                                    // is non-null, and the value stored comes from the
                                                                    // second call.
                                                                    if(mAuth.a() != null){
                                                                        userEmail = mAuth.a();
                                                                    }

                                                                    ((ImageView) viewBinding.k).setOnClickListener(new FeedbackClickListener(this, 1));
                                                                    ((ImageView) viewBinding.l).setOnClickListener(new FeedbackClickListener(this, 2));
                                                                    ((ImageView) viewBinding.m).setOnClickListener(new FeedbackClickListener(this, 3));
                                                                    ((ImageView) viewBinding.n).setOnClickListener(new FeedbackClickListener(this, 4));
                                                                    ((ImageView) viewBinding.o).setOnClickListener(new FeedbackClickListener(this, 5));
                                                                    // The star listeners are numbered 1 to 5 in star
                                                                    // order, and the send button's listener uses 0;
                                                                    // returning here skips the throw, which is reached
                                                                    // only through a failed lookup.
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
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id recorded last, so the
        // message names the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
