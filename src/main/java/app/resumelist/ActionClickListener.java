/*
 * Routes a row or button tap to one of eight behaviors chosen by kind, casting owner and payload
 * to the types that kind expects, so a mismatched pairing throws ClassCastException on click.
 * Kinds 0 and 1 forward a tapped DocumentSettings to the LayoutAdapter's listener; 2 saves a CV
 * draft; 3 shows a dialog of saved profiles; 4 copies sample JSON; 5 and 6 restart suggestion
 * loading; any other kind opens a category list. All state lives in the owners, and this class
 * only holds the three constructor values.
 */
package app.resumelist;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import app.document.ListDialogFragment;
import app.document.MenuItem2;
import app.document.SuggestionDialogFragment;
import app.handlers.LayoutDialogResultListener;
import app.resume.DocumentSettings;
import app.resume.Resume;
import app.resume.Resume2;
import app.text.TaggedWrapper;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.CreateNewCVActivity;
import com.bridalor.dgcv.UI.Activity.LayoutViewActivity;
import com.bridalor.dgcv.UI.Activity.MoreLayoutActivity;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;
import com.bridalor.dgcv.UI.Activity.SettingActivity;

import resume.db.ResumeDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import ui.home.HomeFragment;

public final class ActionClickListener implements android.view.View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 6 each have their own case and anything else
     * takes the default.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                LayoutAdapter adapter = (LayoutAdapter) owner;
                DocumentSettings item = (DocumentSettings) payload;
                OnItemActionListener listener = adapter.listener;
                // The listener is read at click time and may be null, in which case the tap does
                // nothing.
                if (listener != null) {
                    listener.onItemAction(item);
                }
                break;
            case 1:
                LayoutAdapter adapter2 = (LayoutAdapter) owner;
                DocumentSettings item2 = (DocumentSettings) payload;
                OnItemActionListener listener2 = adapter2.listener;
                if (listener2 != null) {
                    ((TaggedWrapper) listener2).onItemAction(item2);
                }
                break;
            case 2:
                CreateNewCVActivity activity = (CreateNewCVActivity) owner;
                Button saveButton = (Button) payload;
                int i = CreateNewCVActivity.UNSET;
                activity.getClass();
                // Disabled before saving so a second tap cannot start another save; it is
                // re-enabled only if saveCv fails.
                saveButton.setEnabled(false);
                Resume cv = activity.cvDraft;
                String fName = cv.profile.firstName;
                String lName = cv.profile.lastName;
                new ResumeDatabase();
                // The name is the first and last name joined with no space, then the date in
                // dd-MM-yy form in parentheses; first name A and last name B give AB(dd-MM-yy
                // date).
                cv.resumeName = fName + lName + "(" + ResumeDatabase.formatDate("dd-MM-yy") + ")";
                activity.getApplicationContext();
                ResumeDatabase db2 = new ResumeDatabase(0);
                // On success the saved draft's mainId goes to the viewer under the extra key
                // "resum send eid", and this activity finishes so it leaves the back stack.
                if (db2.saveCv(cv, true, false)) {
                    Context appCtx = activity.getApplicationContext();
                    Intent intent = new Intent(appCtx, ResumeViewActivity.class);
                    intent.putExtra("resum send eid", cv.mainId);
                    activity.startActivity(intent);
                    Toast.makeText(activity, "Save", Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    saveButton.setEnabled(true);
                }
                break;
            case 3:
                LayoutViewActivity activity2 = (LayoutViewActivity) owner;
                DocumentSettings item3 = (DocumentSettings) payload;
                int i2 = LayoutViewActivity.DEFAULT_FLAG;
                activity2.getClass();
                ArrayList menuItems = new ArrayList();
                activity2.getApplicationContext();
                ResumeDatabase db3 = new ResumeDatabase(0);
                Iterator it = db3.loadAllProfiles().iterator();
                while (it.hasNext()) {
                    Resume2 cv2 = (Resume2) it.next();
                    // A profile whose type equals the item's textColor gets a type label; when
                    // textColor is empty, profiles whose type differs are still added, without a
                    // label.
                    if (item3.textColor.equals(cv2.type)) {
                        String sn = cv2.jobTitle;
                        String title = cv2.name;
                        Resources res = activity2.getResources();
                        String type = item3.textColor;
                        // Stays the literal text "null" for a type outside the five known ones.
                        String label = "null";
                        if (type != null && !type.equals("")) {
                            if (type.equals("RESUME")) {
                                label = res.getString(R.string.resume);
                            } else if (type.equals("CV")) {
                                label = res.getString(R.string.curriculum_vitae);
                            } else if (type.equals("COVER_LATTER")) {
                                label = res.getString(R.string.cover_latter);
                            } else if (type.equals("RESIGNATION")) {
                                label = res.getString(R.string.resignation);
                            } else if (type.equals("BIO_DATA")) {
                                label = res.getString(R.string.bio_data);
                            }
                        }
                        menuItems.add(new MenuItem2(cv2.getTypeIcon(), sn, title, label));
                    } else if (item3.textColor.equals("")) {
                        MenuItem2 menuItem = new MenuItem2(cv2.getTypeIcon(), cv2.jobTitle, cv2.name);
                        menuItems.add(menuItem);
                    }
                }
                // The Create New entry is always appended last, so the dialog has at least one row
                // even with no profiles.
                menuItems.add(new MenuItem2(R.drawable.ic_baseline_add_24, "add", "Create New"));
                ListDialogFragment dialog = new ListDialogFragment(menuItems);
                dialog.listener = new LayoutDialogResultListener(activity2, item3, dialog);
                // The isAdded guard keeps the same dialog fragment from being shown twice.
                if (!dialog.isAdded()) {
                    dialog.show(activity2.getSupportFragmentManager(), "tage");
                }
                break;
            case 4:
                SettingActivity activity3 = (SettingActivity) owner;
                Button btn = (Button) payload;
                int i3 = SettingActivity.DEFAULT_FLAG;
                activity3.getClass();
                String sampleData = "{\n   \"name\":\"Jack\",\n   \"age\":30,\n   \"contactNumbers\":[\n      {\n         \"type\":\"Home\",\n         \"number\":\"123 123-123\"\n      },\n      {\n         \"type\":\"Office\",\n         \"number\":\"321 321-321\"\n      }\n   ],\n   \"spouse\":null,\n   \"favoriteSports\":[\n      \"Football\",\n      \"Cricket\"\n   ]\n}";
                // The sample JSON becomes both the button text and a plain-text clip labeled
                // "label" on the primary clipboard.
                btn.setText(sampleData);
                ClipboardManager clipboard = (ClipboardManager) activity3.getSystemService("clipboard");
                ClipData clip = ClipData.newPlainText("label", sampleData);
                clipboard.setPrimaryClip(clip);
                break;
            case 5:
                SuggestionDialogFragment dialog2 = (SuggestionDialogFragment) owner;
                View v2 = (View) payload;
                int i4 = SuggestionDialogFragment.INITIAL_OFFSET;
                dialog2.getClass();
                EditText searchEditText = (EditText) v2.findViewById(R.id.search_edit_text);
                TextView dialogTitle = (TextView) v2.findViewById(R.id.dialog_sug_title);
                // Whitespace-only input clears the filter to null; otherwise the untrimmed text is
                // kept, so "  cv " is stored with its spaces.
                if (!searchEditText.getText().toString().trim().equals("")) {
                    dialog2.filter = searchEditText.getText().toString();
                } else {
                    dialog2.filter = null;
                }
                // Clearing the list, setting page to 0 and hasMore to true before loadSuggestions
                // makes the load start over from the first page.
                dialog2.suggestions.clear();
                dialog2.page = 0;
                dialog2.hasMore = true;
                dialog2.loadSuggestions(dialog2.suggestions);
                break;
            case 6:
                SuggestionDialogFragment dialog3 = (SuggestionDialogFragment) owner;
                ImageButton imageButton = (ImageButton) payload;
                int i5 = SuggestionDialogFragment.INITIAL_OFFSET;
                ConnectivityManager cm = (ConnectivityManager) dialog3.getContext().getSystemService("connectivity");
                // A null active network counts as offline and shows the button; it is hidden once
                // a connected network exists.
                boolean isConnected = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
                if (isConnected) {
                    imageButton.setVisibility(View.GONE);
                } else {
                    imageButton.setVisibility(View.VISIBLE);
                }
                // Reloads from page 0 whether or not a network was found.
                dialog3.suggestions.clear();
                dialog3.page = 0;
                dialog3.hasMore = true;
                dialog3.loadSuggestions(dialog3.suggestions);
                break;
            default:
                HomeFragment fragment = (HomeFragment) owner;
                String category = (String) payload;
                int i6 = HomeFragment.DEFAULT_VALUE;
                fragment.getClass();
                Context ctx = fragment.getContext();
                Intent intent2 = new Intent(ctx, MoreLayoutActivity.class);
                // The category string goes under both the "Search" and "tilte" extras.
                intent2.putExtra("Search", category);
                intent2.putExtra("tilte", category);
                fragment.startActivity(intent2);
                break;
        }
    }

    /**
     * kind must match the runtime types of owner and payload, since onClick casts them unchecked.
     */
    public ActionClickListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
