/*
 * Shows a crash stack trace saved in the app's private storage. onCreate inflates a layout and
 * looks up nine child views in turn, going on only if every lookup returns a view; the first
 * missing one stops creation with an exception naming it. Otherwise it wraps six views and a
 * constant in a binding, installs the root, hides a progress bar, attaches LogClickListener
 * instances with codes 0, 1 and 2, and fills a text view with the file's contents.
 */
package com.bridalor.dgcv.BGP.ErrerReport;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import views.ViewFinder;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import listener.LogClickListener;

import binding.LayoutBinding;

public class LogActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;
    public String stackTrace;
    public LayoutBinding binding;

    public LogActivity() {

        // onCreate appends each line to this field with string concatenation, so it must start
        // empty; a null start would put the text "null" in front of the trace.
        stackTrace = "";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // i always holds the ID of the latest lookup, so when a check fails the code after the
        // chain can report which view was missing.
        int i = 2131492905;
        View view = getLayoutInflater().inflate(i, null, false);

        i = 2131296393;
        AppBarLayout linearLayout = (AppBarLayout) ViewFinder.findChildViewById(view, i);
        // Each lookup sits inside the previous null check, so lookups stop at the first absent
        // view and control falls through to the throw at the end.
        if (linearLayout != null) {

            i = 2131296722;
            TextView emailAddressView = (TextView) ViewFinder.findChildViewById(view, i);
            if (emailAddressView != null) {

                i = 2131296755;
                ImageView emailClearButton = (ImageView) ViewFinder.findChildViewById(view, i);
                if (emailClearButton !=
                        null) {

                    i = 2131296756;
                    ImageView emailIcon = (ImageView) ViewFinder.findChildViewById(view, i);
                    if (emailIcon != null) {

                        i = 2131297040;
                        ProgressBar loadingProgressBar = (ProgressBar) ViewFinder.findChildViewById(view,
                                i);
                        if (loadingProgressBar != null) {

                            i = 2131297100;
                            ImageView settingsIcon = (ImageView) ViewFinder.findChildViewById(view, i);
                            if (settingsIcon != null) {

                                i = 2131297236;
                                TextView subTitleView = (TextView) ViewFinder.findChildViewById(view, i);
                                if (subTitleView != null) {

                                    i = 2131297254;
                                    TextView titleView = (TextView) ViewFinder.findChildViewById(view,
                                            i);
                                    if (titleView != null) {

                                        i = 2131297303;
                                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view,
                                                i);
                                        if (toolbar != null) {

                                            CoordinatorLayout cl =
                                                    (CoordinatorLayout) view;
                                            // Only six of the looked-up views go into the binding;
                                            // the rest are checked for presence only.
                                            binding = new LayoutBinding(cl,
                                                    emailAddressView, emailClearButton, emailIcon,
                                                    loadingProgressBar, settingsIcon,
                                                    3);

                                            setContentView(cl);
                                            ((ProgressBar) binding.fourthView).setVisibility(View.GONE);

                                            ImageView leftIcon = (ImageView) binding.thirdView;

                                            // The second constructor argument tells apart the
                                            // three listeners attached here (0, 1 and 2), all
                                            // given this activity.
                                            leftIcon.setOnClickListener(new LogClickListener(this, 0));
                                            ImageView rightIcon = (ImageView) binding.fifthView;

                                            rightIcon.setOnClickListener(new LogClickListener(this, 1));

                                            // Read the saved crash trace line by line.
                                            try (FileInputStream inn = openFileInput("stack.trace");
                                                 InputStreamReader r = new InputStreamReader(inn);
                                                 BufferedReader inputReader = new BufferedReader(r)) {

                                                // If the file is absent, openFileInput throws
                                                // FileNotFoundException, an IOException, which the
                                                // catch absorbs, leaving stackTrace empty or holding
                                                // the lines read before any failure.
                                                String line;
                                                // readLine strips line terminators, so each line is
                                                // re-ended with "\n"; lines "a" and "b" give
                                                // "a\nb\n".
                                                for (; (line = inputReader.readLine()) != null; stackTrace = stackTrace + line + "\n") {
                                                }
                                            } catch (IOException ex) {
                                            }

                                            TextView vsv = (TextView) binding.firstView;

                                            vsv.setText(stackTrace);

                                            ImageView s2 = (ImageView) binding.secondView;

                                            s2.setOnClickListener(new LogClickListener(this, 2));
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

        // getResourceName turns the ID left in i into a resource name for the message; the
        // exception ends onCreate before any content view is set.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
