/*
 * Dispatches picks from the resume viewer's option menus, with kind naming the menu this instance
 * serves. Kind 0 is the top menu, and kinds 1 and 2 turn a chosen format into an export type for
 * DocumentHandlerFragment. Kind 3 is the settings menu, which builds follow-up list dialogs whose
 * listeners are new instances with kinds 4 to 7, plus a SettingsOptionListener and a
 * CustomLayoutChoiceListener. Kinds 4 to 7 write the chosen key to the activity or to
 * ResumeDatabase and reload the resume, so a selection flows from menu to submenu to stored
 * setting to re-render.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import config.ApiConfig;
import app.document.DocumentHandlerFragment;
import app.document.ListDialogFragment;
import app.document.MenuItem2;
import app.document.MenuListener;
import app.fileloader.ScriptListTask;
import app.resume.DocumentSettings;
import app.resume.ThemeSetting;
import app.resume.web.ResumeHtmlTask;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.ContainerActivity;
import com.bridalor.dgcv.UI.Activity.FeedbackActivity;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;
import resume.db.ResumeDatabase;

import java.util.ArrayList;
import java.util.Objects;

public final class ResumeOptionListener implements MenuListener {
    public final ResumeViewActivity activity;
    public final ListDialogFragment dialog;
	/**
	 * Selects the branch in onItemClick: 0 top menu, 1 download format, 2 share format, 3
	 * settings, 4 page size, 5 margin, 6 text size, and any other value line height.
	 */
	public final int kind;

    public ResumeOptionListener(ResumeViewActivity activity, ListDialogFragment dialog, int kind) {
    	this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(MenuItem2 menuItem) {
     switch(kind){
    	case 0:{
    		String key = menuItem.key;
            	// "share" and "download" both lead to the same payment layout for the current
            	// layoutId; the format picker then shares (kind 2) or opens (kind 1) the file.
            	if (key.equals("share")) {
                		activity.exportKind = 2;
                		activity.showLayoutPayment(activity.layoutId);
            	}
            	if (key.equals("download")) {
                		activity.exportKind = 1;
                		activity.showLayoutPayment(activity.layoutId);
            	}
            	if (key.equals("Source_Code")) {
                		ResumeViewActivity.toggleSourceView(activity);
            	}
            	// requireNonNull turns a missing dialog into a NullPointerException here rather than a
            	// silent no-op.
            	Objects.requireNonNull(dialog.getDialog()).cancel();
            	return;
           }
          case 1:{
              	String key = menuItem.key;
            	// Each format pick creates a new print fragment bound to the activity's WebView
            	// and named after the resume, so it exports what the WebView currently shows.
            	DocumentHandlerFragment printFragment = new DocumentHandlerFragment(activity.getApplicationContext());
            	printFragment.webView = (WebView) activity.viewBinding.webView;
            	printFragment.baseFileName = activity.resume.name;
            	// Download codes are even: pdf 2, png 4, jpg 6. A key outside these three leaves
            	// exportType as the fragment initialised it.
            	switch (key) {
                	case "pdf":
                    		printFragment.exportType = 2;
                    		break;
                	case "png":
                    		printFragment.exportType = 4;
                    		break;
                	case "jpg":
                    		printFragment.exportType = 6;
                    		break;
            	}
            	printFragment.show(activity.getSupportFragmentManager(), "PRINT");
            	Objects.requireNonNull(dialog.getDialog()).cancel();
            	return;
           }
          case 2:{
             	String key = menuItem.key;
            	DocumentHandlerFragment printFragment = new DocumentHandlerFragment(activity.getApplicationContext());
            	printFragment.webView = (WebView) activity.viewBinding.webView;
            	printFragment.baseFileName = activity.resume.name;
            	// Share codes are the download code plus one: pdf 3, png 5, jpg 7.
            	switch (key) {
                	case "pdf":
                    		printFragment.exportType = 3;
                    		break;
                	case "png":
                    		printFragment.exportType = 5;
                    		break;
                	case "jpg":
                    		printFragment.exportType = 7;
                    		break;
            	}
            	printFragment.show(activity.getSupportFragmentManager(), "PRINT");
            	Objects.requireNonNull(dialog.getDialog()).cancel();
            	return;
           }
          case 3:{
           	// The keys below are tested with separate ifs, but each key matches at most one of
           	// them. After whichever branch runs, setZoomed(false) is called and the settings
           	// dialog is closed.
           	String key = menuItem.key;   
    	    	    if (key.equals("font")) {
                       ArrayList<MenuItem2> items = new ArrayList<>();
                	ThemeSetting fontSetting = ThemeSetting.create(activity.resumeEid, "FontStyle");
                	ArrayList<MenuItem2> objects = new ArrayList<>();
                	// The "None" row has an empty key and is checked when the stored FontStyle
                	// value is empty. Every named font shares key "font" and "Default" uses
                	// "font_off", so the rows can only be told apart by title.
                	objects.add(new MenuItem2(R.drawable.baseline_do_disturb_24, "", "None"));
                	objects.add(new MenuItem2(0, "font_off", "Default"));
                	objects.add(new MenuItem2(0, "font", "system-ui"));
                	objects.add(new MenuItem2(0, "font", "Serif"));
                	objects.add(new MenuItem2(0, "font", "Sans-serif"));
                	objects.add(new MenuItem2(0, "font", "Monospace"));
                	objects.add(new MenuItem2(0, "font", "Cursive"));
                	objects.add(new MenuItem2(0, "font", "Roboto"));
                	objects.add(new MenuItem2(0, "font", "Courier New"));
                	objects.add(new MenuItem2(0, "font", "Impact"));
                	objects.add(new MenuItem2(0, "font", "Arial"));
                	if (fontSetting.value.equals("")) {
                    		objects.get(0).iconRes = R.drawable.ic_baseline_check_24;
                	} else {
                    	// Matching is by title, so a stored value "Serif" checks the Serif row.
                    	// Picks go to SettingsOptionListener kind 2, not to this class.
                    	for (MenuItem2 item : objects) {
                        	if (item.title.equals(fontSetting.value)) {
                            	item.iconRes = R.drawable.ic_baseline_check_24;
                        	}
                    	}
                	}
                	ListDialogFragment fontSelectDialog = new ListDialogFragment(objects);
                	fontSelectDialog.listener = new SettingsOptionListener(activity, fontSelectDialog,2);
                	// A dialog created just above is not yet added, so show runs here.
                	if (!fontSelectDialog.isAdded()) {
                    		fontSelectDialog.show(activity.getSupportFragmentManager(), "tage");
                	}
            	}
            	if (key.equals("colour")) {
                		activity.showColorPicker();
            	}
            	if (key.equals("font_size")) {
                	ArrayList<MenuItem2> obj = new ArrayList<>();
                	ArrayList<MenuItem2> objects = new ArrayList<>();
                	ThemeSetting textSize = ThemeSetting.create(activity.resumeEid, "TextSize");
                	// The list holds None, Auto and 26 sizes from 10px to 35px, since the loop
                	// stops before 36. The row whose key equals the stored TextSize, such as
                	// "12px", gets the check mark, and a pick is saved by kind 6.
                	obj.add(new MenuItem2(R.drawable.baseline_do_disturb_24, "", "None"));
                	obj.add(new MenuItem2(0, "auto", "Auto", "<i>Default</i>"));
                	for (int i = 10; i < 36; i++) {
                    		obj.add(new MenuItem2(0, i + "px", i + "px"));
                	}
                	for (MenuItem2 object : obj) {
                    	if (object.key.equals(textSize.value)) {
                        	object.iconRes = R.drawable.ic_baseline_check_24;
                    	}
                	}
                	ListDialogFragment objj = new ListDialogFragment(obj);
                	"Font Size Select".equals("");
                	objj.listener = new ResumeOptionListener(activity, objj,6);
                	if (!objj.isAdded()) {
                    		objj.show(activity.getSupportFragmentManager(), "tage");
                	}
            	}
            	if (key.equals("line_height")) {
                	ArrayList<MenuItem2> obj = new ArrayList<>();
                	// Keys are in px while titles show pt, so a stored LineHeight of "15px" checks
                	// the row titled "15pt". The pick is saved by the default branch.
                	obj.add(new MenuItem2(R.drawable.baseline_do_disturb_24, "", "None", "<i>None</i>"));
                	obj.add(new MenuItem2(0, "auto", "Auto", "<i>Default</i>"));
                	obj.add(new MenuItem2(0, "8px", "8pt"));
                	obj.add(new MenuItem2(0, "9px", "9pt"));
                	obj.add(new MenuItem2(0, "15px", "15pt"));
                	obj.add(new MenuItem2(0, "20px", "20pt"));
                	obj.add(new MenuItem2(0, "25px", "25pt"));
                	obj.add(new MenuItem2(0, "28px", "28pt"));
                	for (MenuItem2 item : obj) {
                		String key2 = item.key;
                		ArrayList<MenuItem2> obji = new ArrayList<>();
                    	ThemeSetting documentSetting = ThemeSetting.create(activity.resumeEid, "LineHeight");
                    	if (key2.equals(documentSetting.value)) {
                        	item.iconRes = R.drawable.ic_baseline_check_24;
                    	}
                	}
                	ListDialogFragment object = new ListDialogFragment(obj);
                	"Font Size Select".equals("");
                	object.listener = new ResumeOptionListener(activity, object,7);
                	if (!object.isAdded()) {
                    		object.show(activity.getSupportFragmentManager(), "tage");
                	}
            	}
            	if (key.equals("reset_all")) {
                // Deletes this resume's records for the MySetting resource id. It clears the
                // WebView cache, disk files included, only when a network connection is active,
                // and then re-renders.
                ResumeDatabase dbHandler = new ResumeDatabase();
                	dbHandler.deleteRecordsByMainId(activity.resumeEid, R.string.MySetting);
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean isConnected = connectivityManager.getActiveNetworkInfo() != null &&
                        connectivityManager.getActiveNetworkInfo().isConnected();
                if (isConnected) {
                    ((WebView) activity.viewBinding.webView).clearCache(true);
                }
                	activity.loadResume();
            	}
            	if (key.equals("title_language")) {
                	ArrayList<MenuItem2> objects = new ArrayList<>();
                	// Rows are checked against the activity's customMargin rather than a stored
                	// ThemeSetting. Picks go to CustomLayoutChoiceListener, which writes
                	// customMargin back.
                	objects.add(new MenuItem2(0, "custom", "custom"));
                	objects.add(new MenuItem2(0, "en", "English"));
                	objects.add(new MenuItem2(0, "hi", "Hindi"));
                	objects.add(new MenuItem2(0, "gu", "Gujarati"));
                	objects.add(new MenuItem2(0, "zh", "Chinese"));
                	for (MenuItem2 item : objects) {
                    if (item.key.equals(activity.customMargin)) {
                        item.iconRes = R.drawable.ic_baseline_check_24;
                    }
                	}
                	ListDialogFragment fontSelectDialog = new ListDialogFragment(objects);
                	"Title Tage".equals("");
                	fontSelectDialog.listener = new CustomLayoutChoiceListener(activity, fontSelectDialog);
                	if (!fontSelectDialog.isAdded()) {
                    		fontSelectDialog.show(activity.getSupportFragmentManager(), "tage");
                	}
            	}
            	// "advance" and "position" open the same screen, passing the resume's jobTitle as
            	// the "main id" extra.
            	if (key.equals("advance")) {
                	Intent intent = new Intent(activity.getApplicationContext(), ContainerActivity.class);
                	intent.putExtra("main id", activity.resume.jobTitle);
                	activity.startActivity(intent);
            	}
            	if (key.equals("position")) {
                	Intent intent = new Intent(activity.getApplicationContext(), ContainerActivity.class);
                	intent.putExtra("main id", activity.resume.jobTitle);
                	activity.startActivity(intent);
            	}
            	if (key.equals("Reload")) {
                ResumeDatabase dbHandler;
                	// The profile is reread only when resumeEid is non-empty; otherwise the resume
                	// the activity already holds is rendered again.
                	String eid = activity.resumeEid;
                	if (!Objects.equals(eid, "")) {
                    		activity.getApplicationContext();
                    		// The activity's resume field is replaced, so the layout lookup and
                    		// the HTML task below use the reloaded profile.
                    		dbHandler = new ResumeDatabase(0);
                    		activity.resume = dbHandler.loadProfile(eid, true);
                	}
                	DocumentSettings layout;
                	// A null or empty layoutId falls back to the layout stored under the resume's
                	// address field.
                	if (activity.layoutId == null || activity.layoutId.equals("")) {
                    		dbHandler = new ResumeDatabase();
                    		layout = dbHandler.loadLayout(activity.resume.address);
                	} else {
                    		dbHandler = new ResumeDatabase();
                    		layout = dbHandler.loadLayout(activity.layoutId);
                	}
                	SeekBar seekBar = activity.findViewById(R.id.fontSize);
                	// Resets the font size slider to 21, the threshold above which SeekBarListener
                	// kind 0 shows the value. The HTML is then rebuilt, and its result goes to the
                	// activity's resultListener.
                	seekBar.setProgress(21);
                	ResumeHtmlTask htmlTask = new ResumeHtmlTask(activity.getApplicationContext(), layout, activity.resume);
                	htmlTask.view = activity.resultListener;
                	htmlTask.execute("");
            	}
            	if (key.equals("Library Update")) {
                	// Connectivity is checked once before touching the UI and again through the
                	// task's own context. If the second check fails, ApiConfig gets "Network Not
                	// Available." and a finished progress of 100, and the task does not run.
                	ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean isConnected = connectivityManager.getActiveNetworkInfo() != null &&
                        connectivityManager.getActiveNetworkInfo().isConnected();
                	if (isConnected) {
                    	// The status text and progress bar are shown before the task starts;
                    	// ApiConfig kind 24 reports status and progress into that TextView.
                    	TextView textView = activity.findViewById(R.id.tempText);
                    	textView.setVisibility(View.VISIBLE);
                    	activity.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                    	ScriptListTask scriptTask = new ScriptListTask(activity.getApplicationContext());
                    	scriptTask.listener = new ApiConfig(activity,24, textView);
                    	ConnectivityManager taskConnectivity = (ConnectivityManager) scriptTask.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    	if (taskConnectivity.getActiveNetworkInfo() != null &&
                            	taskConnectivity.getActiveNetworkInfo().isConnected()) {
                        	scriptTask.execute("hi");
                    	} else {
                        	ApiConfig taskListener = scriptTask.listener;
                        	if (taskListener != null) {
                            	taskListener.onStatus("Network Not Available.");
                            	scriptTask.listener.onProgress(100, true);
                        	}
                    	}
                	} else {
                    	// Without a connection only a toast appears and the status views stay
                    	// hidden.
                    	Toast.makeText(activity, "Network Is Not Available", Toast.LENGTH_SHORT).show();
                	}
            	}
            	// Opens feedback tagged with this listener's class name rather than the
            	// activity's.
            	if (key.equals("Error !")) {
                	Intent intent = new Intent(activity.getApplicationContext(), FeedbackActivity.class);
                	intent.putExtra("ddp agge",
                        			ResumeOptionListener.class.getName());
                	activity.startActivity(intent);
            	}
            	if (key.equals("margin")) {
                	ArrayList<MenuItem2> obj = new ArrayList<>();
                	// Keys are margin values stored as the Margin setting. The check mark follows
                	// the saved value, and a pick is handled by kind 5.
                	obj.add(new MenuItem2(0, "auto", "Margin", "<i>Default</i>"));
                	obj.add(new MenuItem2(0, "10mm 0mm", "Top-Bottom", "10mm"));
                	obj.add(new MenuItem2(0, "10mm 10mm", "Margin", "10mm"));
                	obj.add(new MenuItem2(0, "0mm", "NO Margin"));
                	for (MenuItem2 item : obj) {
                		String key2 = item.key;
                		ArrayList<MenuItem2> obji = new ArrayList<>();
                    	ThemeSetting documentSetting = ThemeSetting.create(activity.resumeEid, "Margin");
                    	if (key2.equals(documentSetting.value)) {
                        	item.iconRes = R.drawable.ic_baseline_check_24;
                    	}
                	}
                	ListDialogFragment object = new ListDialogFragment(obj);
                	object.listener = new ResumeOptionListener(activity, object, 5);
                	if (!object.isAdded()) {
                    		object.show(activity.getSupportFragmentManager(), "tage");
                	}
            	}
            	if (key.equals("pageSize")) {
                	ArrayList<MenuItem2> objects = new ArrayList<>();
                	objects.add(new MenuItem2(0, "auto", "Auto", "<i>Default</i>"));
                	objects.add(new MenuItem2(0, "A1", "A1", ""));
                	objects.add(new MenuItem2(0, "A2", "A2", ""));
                	objects.add(new MenuItem2(0, "A3", "A3", ""));
                	objects.add(new MenuItem2(0, "A4", "A4", ""));
                	objects.add(new MenuItem2(0, "Latter", "Latter", ""));
                	// The current page size lives in the activity's defaultMargin field, which
                	// kind 4 overwrites.
                	for (MenuItem2 item : objects) {
                    	if (item.key.equals(activity.defaultMargin)) {
                        	item.iconRes = R.drawable.ic_baseline_check_24;
                    	}
                	}
                	ListDialogFragment fontSelectDialog = new ListDialogFragment(objects);
                	fontSelectDialog.listener = new ResumeOptionListener(activity, fontSelectDialog, 4);
                	if (!fontSelectDialog.isAdded()) {
                    		fontSelectDialog.show(activity.getSupportFragmentManager(), "pagesize");
                	}
            	}
            
              activity.setZoomed(false);
	// Source_Code is also a top-menu key; here it toggles the source view from the settings menu.
	if(key.equals("Source_Code")){
		ResumeViewActivity.toggleSourceView(activity);
	}
	Objects.requireNonNull(dialog.getDialog()).cancel();
            	return;
           }
          case 4:{
           	// Page size is held only in the activity, not written to ResumeDatabase, and takes
           	// effect through the reload.
           	activity.defaultMargin = menuItem.key;
            	activity.loadResume();
            	Objects.requireNonNull(dialog.getDialog()).cancel();
            	return;
           }
	case 5:{
		activity.marginMode = menuItem.key;
		// The margin mode is saved to settingsStore and the ScrollView padding is changed before
		// the database save, so both stay applied even when saveSetting fails.
		activity.settingsStore.putString("resume_margin",activity.marginMode);
		int padding;
		// Padding is in pixels: "auto" gives 30 on every side, "10mm 10mm" gives 40, and any other
		// key, such as "10mm 0mm", gives 0.
		if (activity.marginMode.equals("auto")) {
                		padding = 30;
                		((ScrollView) activity.viewBinding.scrollView).setPadding(padding, padding, padding, padding);
            	} else if (activity.marginMode.equals("10mm 10mm")) {
                		padding = 40;
                		((ScrollView) activity.viewBinding.scrollView).setPadding(padding, padding, padding, padding);
            	} else {
                		padding = 0;
                		((ScrollView) activity.viewBinding.scrollView).setPadding(padding, padding, padding, padding);
            	}
            	ResumeDatabase databaseHandler = new ResumeDatabase();
            	ThemeSetting documentSetting = new ThemeSetting(activity.resumeEid, "Margin", menuItem.key);
            	// Only a successful save reloads the resume and closes the dialog; on failure the
            	// list stays open.
            	if (databaseHandler.saveSetting(documentSetting)) {
                		activity.loadResume();
                		Objects.requireNonNull(dialog.getDialog()).cancel();
            	}
            	return;
           }
	case 6:{
            	ResumeDatabase databaseHandler = new ResumeDatabase();
		// Saved under "TextSize", the key the font-size list reads to place its check mark.
		ThemeSetting documentSetting = new ThemeSetting(activity.resumeEid, "TextSize", menuItem.key);
            	if (databaseHandler.saveSetting(documentSetting)) {
                	activity.loadResume();
                	Objects.requireNonNull(dialog.getDialog()).cancel();
            	}
            	return;
           }
	default:{
        	ResumeDatabase databaseHandler = new ResumeDatabase();
		// Reached for kind 7 and any other unmatched kind, which stores the pick as "LineHeight".
		ThemeSetting documentSetting = new ThemeSetting(activity.resumeEid, "LineHeight", menuItem.key);
       		if (databaseHandler.saveSetting(documentSetting)) {
               	 activity.loadResume();
               	 Objects.requireNonNull(dialog.getDialog()).cancel();
        	}
        	return;
		}
	}
}
}
