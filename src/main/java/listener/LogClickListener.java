package listener;

import android.content.Intent;
import android.view.View;

import com.bridalor.dgcv.BGP.ErrerReport.LogActivity;
import com.bridalor.dgcv.UI.Activity.FeedbackActivity;

/**
 * The error log screen's icons; kind names the icon. 0 closes the screen, 1 shares the trace as
 * text, 2 reports it through the feedback screen (as its "ddp agge" source).
 */
public final class LogClickListener implements View.OnClickListener {

    public final LogActivity activity;
    public final int kind;

    public LogClickListener(LogActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, activity.stackTrace);
                activity.startActivity(Intent.createChooser(share, "Share error log"));
                break;
            default:
                Intent report = new Intent(activity, FeedbackActivity.class);
                report.putExtra("ddp agge", activity.stackTrace);
                activity.startActivity(report);
                break;
        }
    }
}
