/*
 * Handles the clicks on the screen where a resume's sections are ordered and its page style is
 * set. Each instance is bound to one action number, which picks the branch. The margin, text size,
 * line height, font and page size lists open in a ListDialogFragment with a check mark on the
 * current choice. The text size, line height and font listeners write the pick into labels on the
 * activity. The save branch reads those labels, the activity's margin field and the current item
 * order, and writes them to ResumeDatabase before leaving the screen.
 */
package app.handlers;

import android.view.View;
import android.widget.TextView;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.ContainerActivity;

import app.document.ListDialogFragment;
import app.document.MenuItem2;
import app.resumelist.NamedCount;
import app.sort.ItemComparator;
import app.text.ErrorEncoder;
import app.resume.ThemeSetting;
import resume.db.ResumeDatabase;
import ui.screens.DialogActionListener;

import java.util.ArrayList;

import org.json.JSONArray;

public final class ContainerClickListener implements View.OnClickListener {
  public final ContainerActivity activity;
  /**
   * Chooses the branch in onClick: 0 saves, 1 sorts, 2 rebuilds the list, 3 to 7 open option
   * dialogs and 8 resets the style fields; any other value does nothing.
   */
  public final int action;

  public ContainerClickListener(final ContainerActivity activity, final int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:   {
          // Collects each item's label in its current on-screen order, passing each through
          // ErrorEncoder.encode, so the saved array records the order the user arranged.
          JSONArray array = new JSONArray();
          for (int i = 0; i < activity.items.size(); i++) {
            array.put(ErrorEncoder.encode(((NamedCount) activity.items.get(i)).label));
          }
        
          // itemPosition is reused as the record for the order, stored under the resume's mainId
          // with key name ItemPosition and type Array.
          activity.itemPosition.id = 0;
          activity.itemPosition.key = activity.mainId;
          activity.itemPosition.keyName = "ItemPosition";
          activity.itemPosition.value = array.toString();
          activity.itemPosition.type = "Array";
        
          ResumeDatabase database = new ResumeDatabase();
          // The page style chosen on the labels is kept with the order.
          database.saveSetting(new ThemeSetting(activity.mainId, "Margin", activity.margin));
          database.saveSetting(new ThemeSetting(activity.mainId, "TextSize", activity.binding.textSizeText.getText().toString()));
          database.saveSetting(new ThemeSetting(activity.mainId, "LineHeight", activity.binding.lineHeightText.getText().toString()));
          // The label shows Default when no font is chosen, and that is stored as an empty string,
          // the same value case 8 gives fontStyle.
          String font = activity.binding.fontText.getText().toString();
          database.saveSetting(new ThemeSetting(activity.mainId, "FontStyle", font.equals("Default") ? "" : font));
          // Only the order record's save decides whether the screen closes; the four style saves
          // above run regardless and their results are ignored.
          if (database.saveSetting(activity.itemPosition)) {
            activity.onBackPressed();
          }
        } break;
        
      case 1:   {
          // The comparator built with 2 sets the new order; every row is then reported as changed
          // because any of them may have moved.
          activity.items.sort(new ItemComparator(2));
          activity.adapter.notifyItemRangeChanged(0, activity.items.size());
        } break;
      case 2:   {
          // Rebuilds items from the resume type, which drops any unsaved arrangement, and the
          // adapter is then refreshed in full.
          activity.buildItems(activity.resume.type);
          activity.adapter.notifyDataSetChanged();
        } break;
        
      case 3:   {
          ArrayList<MenuItem2> options = new ArrayList<>();
          // Keys are the stored margin values; auto is the default and 0mm means no margin, which
          // case 8 also sets.
          options.add(new MenuItem2(0, "auto", "Margin", "<i>Default</i>"));
          options.add(new MenuItem2(0, "10mm 10mm", "Margin", "10mm"));
          options.add(new MenuItem2(0, "0mm", "NO Margin"));
        
          // Checks the option whose key equals activity.margin; if none matches, no row is
          // checked.
          for (MenuItem2 mOption : options) {
            if (mOption.key.equals(activity.margin)) {
              mOption.iconRes = R.drawable.ic_baseline_check_24;
            }
          }
          ListDialogFragment dialog = new ListDialogFragment(options);
          dialog.listener = new DialogActionListener(activity, dialog, 1);

          if (!dialog.isAdded()) {
            dialog.show(activity.getSupportFragmentManager(), "tage");
          }
        } break;
      case 4:   {
          // The check mark follows activity.textSize. A pick only changes the textSizeText label,
          // through SettingsOptionListener kind 1, and Save reads that label.
          String TextSize = activity.textSize;

          ArrayList<MenuItem2> options = new ArrayList<>();
          // Rows read pt but keys hold px, and the key is what goes on the label, so picking the
          // 16pt row shows 16px.
          options.add(new MenuItem2(0, "auto", "Auto", "<i>Default</i>"));
          options.add(new MenuItem2(0, "12px", "12pt"));
          options.add(new MenuItem2(0, "16px", "16pt"));
          options.add(new MenuItem2(0, "18px", "18pt"));
          options.add(new MenuItem2(0, "20px", "20pt"));
          options.add(new MenuItem2(0, "24px", "24pt"));
          options.add(new MenuItem2(0, "28px", "28pt"));
          options.add(new MenuItem2(0, "30px", "30pt"));
        
          for (MenuItem2 mOption : options) {
            if (mOption.key.equals(TextSize)) {
              mOption.iconRes = R.drawable.ic_baseline_check_24;
            }
          }
        
          ListDialogFragment dialog = new ListDialogFragment(options);

          dialog.listener = new SettingsOptionListener(
              activity,
              dialog,
              1
          );

          if (!dialog.isAdded()) {
            dialog.show(activity.getSupportFragmentManager(), "tage");
          }
        } break;
      case 5:   {
          // Same flow as text size, except that the check follows activity.lineHeight and
          // SettingsOptionListener kind 0 writes the pick into lineHeightText.
          String LineHeight = activity.lineHeight;

          ArrayList<MenuItem2> options = new ArrayList<>();
          options.add(new MenuItem2(0, "auto", "Auto", "<i>Default</i>"));
          options.add(new MenuItem2(0, "8px", "8pt"));
          options.add(new MenuItem2(0, "9px", "9pt"));
          options.add(new MenuItem2(0, "15px", "15pt"));
          options.add(new MenuItem2(0, "20px", "20pt"));
          options.add(new MenuItem2(0, "25px", "25pt"));
          options.add(new MenuItem2(0, "28px", "28pt"));

          for (MenuItem2 mOption : options) {
            if (mOption.key.equals(LineHeight)) {
              mOption.iconRes = R.drawable.ic_baseline_check_24;
            }
          }

          ListDialogFragment dialog = new ListDialogFragment(options);

          dialog.listener = new SettingsOptionListener(
              activity,
              dialog,
              0
          );

          if (!dialog.isAdded()) {
            dialog.show(activity.getSupportFragmentManager(), "tage");
          }
        } break;
      case 6:   {
          TextView textView = activity.binding.fontText;

          String fontStyle = activity.fontStyle;

          ArrayList<MenuItem2> mOptions = new ArrayList<>();
          mOptions.add(new MenuItem2(0, "font_off", "Default"));
          mOptions.add(new MenuItem2(0, "font", "system-ui"));
          mOptions.add(new MenuItem2(0, "font", "Serif"));
          mOptions.add(new MenuItem2(0, "font", "Sans-serif"));
          mOptions.add(new MenuItem2(0, "font", "Monospace"));
          mOptions.add(new MenuItem2(0, "font", "Cursive"));
          mOptions.add(new MenuItem2(0, "font", "Roboto"));
          mOptions.add(new MenuItem2(0, "font", "Courier New"));
          mOptions.add(new MenuItem2(0, "font", "Impact"));
          mOptions.add(new MenuItem2(0, "font", "Arial"));

          // An empty fontStyle means no font is set, so the first row, Default, gets the check;
          // otherwise the row whose title equals the font name does.
          if (!fontStyle.equals("")) {
            for (MenuItem2 mOption : mOptions) {
              if (mOption.title.equals(fontStyle)) {
                mOption.iconRes = R.drawable.ic_baseline_check_24;
              }
            }
          } else {
            mOptions.get(0).iconRes = R.drawable.ic_baseline_check_24;
          }

          ListDialogFragment dialog = new ListDialogFragment(mOptions);
          // FontChoiceListener puts Default or the chosen font name on fontText, which case 0
          // later saves.
          dialog.listener = new FontChoiceListener(textView, dialog);

          if (!dialog.isAdded()) {
            dialog.show(activity.getSupportFragmentManager(), "tage");
          }
        } break;
      case 7:   {
          // Page size is matched against the label's own text, so the check follows what is shown
          // rather than a field on the activity.
          TextView textView = activity.binding.pageSizeText;

          ArrayList<MenuItem2> mOptions = new ArrayList<>();
          mOptions.add(new MenuItem2(0, "auto", "Auto", "<i>Default</i>"));
          mOptions.add(new MenuItem2(0, "A1", "A1", ""));
          mOptions.add(new MenuItem2(0, "A2", "A2", ""));
          mOptions.add(new MenuItem2(0, "A3", "A3", ""));
          mOptions.add(new MenuItem2(0, "A4", "A4", ""));
          mOptions.add(new MenuItem2(0, "Latter", "Latter", ""));

          for (MenuItem2 mOption : mOptions) {
            if (mOption.key.equals(textView.getText().toString())) {
              mOption.iconRes = R.drawable.ic_baseline_check_24;
            }
          }

          ListDialogFragment dialog = new ListDialogFragment(mOptions);
          // ImagePickListener with mode 0 receives the pick; only this dialog uses the tag
          // pagesize.
          dialog.listener = new ImagePickListener(activity, textView, dialog, 0);

          if (!dialog.isAdded()) {
            dialog.show(activity.getSupportFragmentManager(), "pagesize");
          }
        } break;
      case 8:
          {
            // Resets the in-memory fields only. Save reads margin from its field, so 0mm, no
            // margin, is what gets stored; the other three are saved from labels this branch
            // leaves unchanged.
            activity.fontStyle = "";
            activity.lineHeight = "auto";
            activity.textSize = "auto";
            activity.margin = "0mm";
          }
          break;
      default: {
            }
        break;
    }
  }
}
