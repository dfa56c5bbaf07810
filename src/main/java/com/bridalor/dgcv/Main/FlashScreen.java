/*
 * Splash screen that chooses between showing the terms layout and moving on to MainActivity, based
 * on the stored term_and_service_accept flag. onCreate builds the view binding, creates the
 * ApiConfig store and, if the flag is already set, schedules a DelayedRunnable one second later;
 * otherwise it shows the terms layout and waits. navigateIfTermsAccepted repeats the flag check
 * and either opens MainActivity and finishes or reveals the terms layout again, so it relies on
 * preferences and binding from onCreate. Entry and exit use the same pair of transition
 * animations.
 */
package com.bridalor.dgcv.Main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import views.ViewFinder;

import com.google.android.gms.internal.ads.s10;
import com.bridalor.dgcv.R;

import config.ApiConfig;

import ui.home.DelayedRunnable;
import ui.screens.FlashScreenClickListener;

public class FlashScreen extends AppCompatActivity {
  public static final int DEFAULT_FLAGS=0;
  public s10 binding;
  public ApiConfig preferences;

  public int retryCount = 0;

  // determines whether to still show the terms and conditions
  // or to bypass it
  public final void navigateIfTermsAccepted() {
    // The flag defaults to false, so a missing preference counts as not accepted. preferences must
    // already have been set by onCreate, or this line throws.
    if (preferences.getBoolean("term_and_service_accept", false)) {
      ((ProgressBar) binding.h).setVisibility(View.VISIBLE);
      final Intent mainScreenIntent =
          new Intent(getApplicationContext(), MainActivity.class);

      startActivity(mainScreenIntent);

      // Finishing removes the splash from the back stack, so Back from MainActivity does not
      // return here, and the overridden finish also plays the closing animation.
      finish();
    } else {
      ((ProgressBar) binding.h).setVisibility(View.GONE);
      ((LinearLayout) binding.j).setVisibility(View.VISIBLE);
    }
  }


  @Override
  public final void onCreate(final @Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // add a start and close animation
    overridePendingTransition(R.anim.activity_start, R.anim.activity_end);
    // Inflated with no parent and not attached, so root becomes the content view only through
    // setContentView below.
    final View root = getLayoutInflater().inflate(R.layout.activity_flash_screen, null, false);

    // look up every required child view, stopping at the first one that is missing
    int missingId = R.id.Title_app_name;
    // missingId always holds the ID being looked up, so if a lookup returns null the exception at
    // the end names that view. For example, a missing checkBox leaves missingId at R.id.checkBox.
    final TextView titleAppName = (TextView) ViewFinder.findChildViewById(root, missingId);
    if (titleAppName != null) {
      missingId = R.id.btn_continue;
      final Button btnContinue = (Button) ViewFinder.findChildViewById(root, missingId);
      if (btnContinue != null) {
        missingId = R.id.button6;
        final Button button6 = (Button) ViewFinder.findChildViewById(root, missingId);
        if (button6 != null) {
          missingId = R.id.checkBox;
          final CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(root, missingId);
          if (checkBox != null) {
            missingId = R.id.imageView;
            final ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, missingId);
            if (imageView != null) {
              missingId = R.id.privacy_policy;
              final TextView privacyPolicy = (TextView) ViewFinder.findChildViewById(root, missingId);
              if (privacyPolicy != null) {
                missingId = R.id.progress;
                final ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(root, missingId);
                if (progress != null) {
                  missingId = R.id.term_conditions;
                  final TextView termConditions = (TextView) ViewFinder.findChildViewById(root, missingId);
                  if (termConditions != null) {
                    missingId = R.id.term_service_layout;
                    final LinearLayout termServiceLayout =
                        (LinearLayout) ViewFinder.findChildViewById(root, missingId);
                    if (termServiceLayout != null) {
                      missingId = R.id.textView3;
                      final TextView textView3 = (TextView) ViewFinder.findChildViewById(root, missingId);
                      if (textView3 != null) {
                        missingId = R.id.textView6;
                        final TextView textView6 = (TextView) ViewFinder.findChildViewById(root, missingId);
                        if (textView6 != null) {
                          // Reached only when all eleven lookups have succeeded.
                          binding = new s10((CoordinatorLayout) root, titleAppName, btnContinue, button6,
                              checkBox, imageView, privacyPolicy, progress, termConditions,
                              termServiceLayout, textView3, textView6, 2);
                          setContentView((CoordinatorLayout) binding.a);
                          // Created before the flag is read below.
                          preferences = new ApiConfig(21);

                          // Lets the window paint the status bar and navigation bar backgrounds
                          // itself.
                          getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                          // initially setting the visibility to be gone
                          ((ProgressBar) binding.h).setVisibility(View.GONE);

                          if (preferences.getBoolean("term_and_service_accept", false)) {
                            ((LinearLayout) binding.j).setVisibility(View.GONE);
                            // Handler() binds to the main thread's Looper here, so the
                            // DelayedRunnable runs on the UI thread about 1000 ms later while the
                            // terms layout stays hidden.
                            new Handler().postDelayed(new DelayedRunnable(1,this), 1000);
                          } else {
                            ((LinearLayout) binding.j).setVisibility(View.VISIBLE);
                          }
                          ((Button) binding.c).setOnClickListener(new FlashScreenClickListener(this, DEFAULT_FLAGS));
                          ((ImageView) binding.f).setOnClickListener(new FlashScreenClickListener(this, DEFAULT_FLAGS +1));
                          ((TextView) binding.i).setOnClickListener(new FlashScreenClickListener(this, DEFAULT_FLAGS +2));
                          ((TextView) binding.g).setOnClickListener(new FlashScreenClickListener(this, DEFAULT_FLAGS +3));
                          // Returning here skips the exception, which is reached only when some
                          // lookup came back null.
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
    throw new NullPointerException(
        "Missing required view with ID: " + root.getResources().getResourceName(missingId));
  }

  /**
   * Calling overridePendingTransition right after super.finish makes the closing transition use
   * the same animations as the opening one.
   */
  @Override
    public final void finish() {
        super.finish();
        // add a start and close animation
        overridePendingTransition(R.anim.activity_start, R.anim.activity_end);
    }
}
