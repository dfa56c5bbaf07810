/*
 * Checks the error log screen against a stack trace written beforehand into the app's private
 * "stack.trace" file. LogActivity is built through Robolectric and must show that exact text with
 * its progress view gone. Then send, copy and back are clicked in turn, and each click's effect is
 * read from the activity's shadow before the next click.
 */
package com.bridalor.dgcv.BGP.ErrerReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/** The error log screen (its layout and views under the numbers the code holds). */
@RunWith(RobolectricTestRunner.class)
public class LogJobsTest {

    @Test
    public void logShowsTheSavedTraceAndSharesReportsOrCloses() throws Exception {
        String trace = "java.lang.IllegalStateException: boom\n\tat a.B.c(B.java:7)\n";
        // The file has to exist before the activity is built, so the screen finds the trace when
        // it starts; try-with-resources closes it first.
        try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("stack.trace", Context.MODE_PRIVATE)) {
            out.write(trace.getBytes());
        }
        LogActivity activity = Robolectric.buildActivity(LogActivity.class).setup().get();
        assertEquals(trace, ((TextView) activity.findViewById(R.id.log_text)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.log_progress).getVisibility());

        // getNextStartedActivity removes the intent it returns, so each read takes the one the
        // click just before it started. The send click starts a wrapper that carries the share
        // intent under EXTRA_INTENT, as a chooser does.
        activity.findViewById(R.id.log_send).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(trace, share.getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.log_copy).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), report.getComponent().getClassName());
        // The trace must also reach the feedback screen under this exact extra key.
        assertEquals(trace, report.getStringExtra("ddp agge"));
        activity.findViewById(R.id.log_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
