/*
 * Handles the resume viewer's toolbar actions, each instance fixed to one action number. These
 * start the export, print the shown WebView, download a PDF through a hidden WebView, open the
 * theme and export menus handled by ResumeOptionListener, show the colour picker or open the
 * section ordering screen. Any other number turns zoom off.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;

import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.ContainerActivity;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

import app.document.ListDialogFragment;
import app.document.MenuItem2;
import app.resume.ThemeSetting;
import app.web.DownloadStartListener;

import java.util.ArrayList;

public final class ResumeActionClickListener implements View.OnClickListener {
    public final ResumeViewActivity activity;
  public final int action;
  public ResumeActionClickListener(final ResumeViewActivity activity, final int action) {
    this.action = action;
    this.activity = activity;
  }
  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
          {
            // exportKind is set before showLayoutPayment runs, so it is already in place when that
            // flow starts for this layout.
            activity.exportKind = 1;
            activity.showLayoutPayment(activity.layoutId);
          }
          break;
      case 1:
          {
            // The job name is the app name with Print added directly, with no space.
            String jobName = activity.getString(R.string.app_name) + "Print";

            PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
            WebView webView = (WebView) activity.viewBinding.webView;

            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(activity.getString(R.string.app_name));
            // Prints the current content of the viewer's WebView with no margins, in monochrome,
            // on a custom media size.
            PrintAttributes.MediaSize mediaSize = new PrintAttributes.MediaSize("VISIT_K", "VISIT_K", 86000, 139860);
            mediaSize.asPortrait();
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder()
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME)
                    .setMediaSize(mediaSize).build());
          }
          break;
      case 2:
          {
            Context applicationContext = activity.getApplicationContext();
            // This WebView is never attached to a layout. It only loads the URL (on the server set
            // by dgcv.server), and the download listener with mode 1 handles the resulting file.
            WebView webView = new WebView(applicationContext);
            webView.setDownloadListener(new DownloadStartListener(activity, 1));
            webView.loadUrl(MyApp.server() + "/MyBegin/getPDF.php");
          }
          break;
      case 3:
          {
            ArrayList<MenuItem2> items = new ArrayList<>();
            // Each row's subtitle is the value currently stored for this resume, read through
            // ThemeSetting.create at every click; Position and Reset show no value.
            String value = ThemeSetting.create(activity.resumeEid, "Margin").value;
            items.add(new MenuItem2(R.drawable.margin,"margin", "Margin", value));
            String value1 = ThemeSetting.create(activity.resumeEid, "TextSize").value;
            items.add(new MenuItem2(R.drawable.round_format_size_24,"font_size", "Text Seize", value1));
            String value2 = ThemeSetting.create(activity.resumeEid, "PrimaryColor").value;
            items.add(new MenuItem2(R.drawable.round_color_lens_24,"colour", "Colour", value2));
            String fontStyle = ThemeSetting.create(activity.resumeEid, "FontStyle").value;
            items.add(new MenuItem2(R.drawable.font_family_svgrepo_com,"font", "Font", fontStyle));
            String lineHeight = ThemeSetting.create(activity.resumeEid, "LineHeight").value;
            items.add(new MenuItem2(R.drawable.round_format_line_spacing_24,"line_height", "Line Height", lineHeight));
            items.add(new MenuItem2(R.drawable.baseline_space_dashboard_24,"position", "Position"));
            items.add(new MenuItem2(R.drawable.baseline_refresh_24,"reset_all", "Reset"));

            ListDialogFragment dialog = new ListDialogFragment(items);
            // ResumeOptionListener with mode 3 handles these rows; mode 0 below handles the
            // download and share menu.
            dialog.listener = new ResumeOptionListener(activity, dialog, 3);

            if (!dialog.isAdded()) {
              dialog.show(activity.getSupportFragmentManager(), "tage");
            }
          }
          break;
      case 4:
          {
            activity.showColorPicker();
          }
          break;
      case 5:
          {
            ArrayList<MenuItem2> items = new ArrayList<>();
            items.add(new MenuItem2(R.drawable.ic_baseline_file_download_24,"download", "Download", ""));
            items.add(new MenuItem2(R.drawable.baseline_share_24,"share", "Share", ""));

            ListDialogFragment dialog = new ListDialogFragment(items);
            dialog.listener = new ResumeOptionListener(activity, dialog, 0);

            if (!dialog.isAdded()) {
              dialog.show(activity.getSupportFragmentManager(), "tage");
            }
          }
          break;
      case 6:
          {
            Intent m = new Intent(activity.getApplicationContext(), ContainerActivity.class);
            // The extra named "main id" carries the profile's main id, so the receiving screen must
            // read it under that name.
            m.putExtra("main id", activity.resume.jobTitle);
            activity.startActivity(m);
          }
          break;
      default:
          {
            // Any action number other than 0 to 6 turns zoom off.
            activity.setZoomed(false);
          }
          break;
    }
  }
}
