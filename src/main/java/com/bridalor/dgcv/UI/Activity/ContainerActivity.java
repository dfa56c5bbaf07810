/*
 * Opens one saved document, chosen by the "main id" intent extra, as a dashboard of its sections.
 * onCreate loads the document and its "ItemPosition" setting, and reads the style rows of the
 * settings table into the margin, text size, line height and font labels. buildItems then makes
 * one NamedCount per section for the document's type, which the stored JSON order sorts before a
 * draggable RecyclerView shows them. Every button and style row gets a ContainerClickListener with
 * an integer code; these listeners hold the activity and reach its public fields.
 */
package com.bridalor.dgcv.UI.Activity;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.binding.ContainerLayoutBinding;

import com.bridalor.dgcv.R;

import resume.db.DatabaseHelper;
import resume.db.ResumeDatabase;

import app.handlers.ContainerClickListener;
import app.handlers.ItemIndexMapper;

import app.resume.Resume2;
import app.resume.ThemeSetting;

import app.resumelist.DashboardAdapter;
import app.resumelist.NamedCount;
import app.resumelist.TouchHelperCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

import views.ViewFinder;

public class ContainerActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
  
    public ContainerLayoutBinding binding;
    /**
     * Setting row whose value is expected to be a JSON array of section names; onCreate parses it
     * into the sort order for items.
     */
    public ThemeSetting itemPosition;
  public Resume2   resume;
  /**
   * Stays null until onCreate reads the intent extra; it keys both the profile load and the
   * settings query.
   */
  public   String  mainId=null;
    /**
     * Created empty in onCreate before buildItems fills it, so buildItems must not run earlier.
     */
    public ArrayList<NamedCount> items;
    public DashboardAdapter adapter;
    /**
     * Style defaults kept when the settings table has no matching row; onCreate overwrites them
     * from stored values.
     */
    public String fontStyle="";
    public String lineHeight="auto";
    public String textSize="auto";
    public String margin="0mm";


    /**
     * Clears and refills items with a fixed list of section names for the given type: 14 for "CV",
     * 8 for "BIO_DATA", 5 for "COVER_LATTER", 15 for "RESUME". CV and RESUME counts are
     * filled-field totals, list sizes or 0/1 flags, while BIO_DATA and COVER_LATTER entries are
     * either 0 or 100. Any other type string leaves items empty. resume must already be loaded.
     */
    public final void buildItems(String type) {
        // Without this, a second call would append a second copy of every section.
        items.clear();
          switch (type){
              case "CV":
                  items.add(new NamedCount("MyProfile", resume.photoSection.profile.countFilledFields()));
                  // The flag is 1 whenever e differs from "", so a null photo value also counts as
                  // 1.
                  items.add(new NamedCount("MyPhoto", !Objects.equals(resume.photoSection.photo.e, "") ? 1:0));
                  items.add(new NamedCount("MySummary", !Objects.equals(resume.photoSection.profile.summary, "") ? 1:0));
                  items.add(new NamedCount("MyEducation", resume.photoSection.educations.size()));
                  items.add(new NamedCount("MySkill", resume.photoSection.skills.size()));
                  items.add(new NamedCount("MyExperience", resume.photoSection.experiences.size()));
                  items.add(new NamedCount("MyLanguages", resume.photoSection.languages.size()));
                  items.add(new NamedCount("MyInterests", resume.photoSection.interests.size()));
                  items.add(new NamedCount("MyProject", resume.photoSection.projects.size()));
                  items.add(new NamedCount("MyCertifications", resume.photoSection.certifications.size()));
                  items.add(new NamedCount("MyAchievement", resume.photoSection.achievements.size()));
                  items.add(new NamedCount("MyAdditionalDetails", resume.photoSection.additionalDetails.size()));
                  items.add(new NamedCount("MyReference", resume.photoSection.references.size()));
                  items.add(new NamedCount("MySignature", !Objects.equals(resume.photoSection.signature.e, "")  ? 1:0));
                  break;
              case "BIO_DATA":
                  // This entry is driven by resume.education.experiences, and any single entry
                  // yields 100.
                  items.add(new NamedCount("MyPersonalDetails", resume.education.experiences.size()>0 ? 100:0));
                  // Unlike the CV case, this tests for null, so an empty string still gives 100.
                  items.add(new NamedCount("MyPhoto", Objects.equals(resume.education.photo.e, null) ? 0:100));
                  items.add(new NamedCount("MyHeaderDetails", resume.education.header.countNonEmpty()>0 ? 100:0));
                  items.add(new NamedCount("MyHoroscopeDetails", resume.education.horoscopes.size()>0 ? 100:0));
                  items.add(new NamedCount("MyEducationDetails", resume.education.educations.size()>0 ? 100:0));
                  items.add(new NamedCount("MyFamilyDetails", resume.education.families.size()>0 ? 100:0));
                  items.add(new NamedCount("MyAboutDetails", resume.education.abouts.size()>0 ? 100:0 ));
                  items.add(new NamedCount("MyContactDetails", resume.education.contacts.size()>0 ? 100:0));
                  break;
              case "COVER_LATTER":
                  // A section counts as done as soon as any of its fields is filled.
                  items.add(new NamedCount("MyContact", !TextUtils.isEmpty((String) resume.profileSection.contact.d)
                          || !TextUtils.isEmpty((String) resume.profileSection.contact.e)
                          || !TextUtils.isEmpty((String) resume.profileSection.contact.i)
                          || !TextUtils.isEmpty((String) resume.profileSection.contact.f)
                          || !TextUtils.isEmpty((String) resume.profileSection.contact.g)
                          || !TextUtils.isEmpty((String) resume.profileSection.contact.h) ? 100:0));
                  // Recipient fields are passed to isEmpty without the String casts used for
                  // contact and letterOpening.
                  items.add(new NamedCount("MyRecipient", !TextUtils.isEmpty(resume.profileSection.recipient.hiringName)
                          || !TextUtils.isEmpty(resume.profileSection.recipient.phoneNumber)
                          || !TextUtils.isEmpty(resume.profileSection.recipient.company)
                          || !TextUtils.isEmpty(resume.profileSection.recipient.address)
                          || !TextUtils.isEmpty(resume.profileSection.recipient.email) ? 100:0));
                  items.add(new NamedCount("MyLetterOpening", !TextUtils.isEmpty((String) resume.profileSection.letterOpening.date)
                          || !TextUtils.isEmpty((String) resume.profileSection.letterOpening.subject)
                          || !TextUtils.isEmpty((String) resume.profileSection.letterOpening.letterOpening)
                          || !TextUtils.isEmpty((String) resume.profileSection.letterOpening.greeting) ? 100:0));
                  items.add(new NamedCount("MyLetterBody", resume.profileSection.bodies.size()>0 ? 100:0));
                  items.add(new NamedCount("MyClosing", resume.profileSection.closing.countNonEmpty()>0 ? 100:0));
                  break;
              case "RESUME":
                  items.add(new NamedCount("MyProfile", resume.exporter.profile.countFilledFields()));
                  items.add(new NamedCount("MyPhoto", !Objects.equals(resume.exporter.photo.e, "") ? 1:0));
                  // Summary and contact read photoSection.profile, while every other RESUME entry
                  // reads resume.exporter.
                  items.add(new NamedCount("MySummary", !Objects.equals(resume.photoSection.profile.summary, "") ? 1:0));
                  items.add(new NamedCount("MyContact", !Objects.equals(resume.photoSection.profile.phone, "") ? 1:0));
                  items.add(new NamedCount("MyEducation", resume.exporter.educationList.size()));
                  items.add(new NamedCount("MySkill", resume.exporter.skills.size()));
                  items.add(new NamedCount("MyExperience", resume.exporter.experiences.size()));
                  items.add(new NamedCount("MyLanguages", resume.exporter.languages.size()));
                  items.add(new NamedCount("MyInterests", resume.exporter.interests.size()));
                  items.add(new NamedCount("MyProject", resume.exporter.projects.size()));
                  items.add(new NamedCount("MyCertifications", resume.exporter.certifications.size()));
                  items.add(new NamedCount("MyAchievement", resume.exporter.achievements.size()));
                  items.add(new NamedCount("MyAdditionalDetails", resume.exporter.additionalDetails.size()));
                  items.add(new NamedCount("MyReference", resume.exporter.references.size()));
                  items.add(new NamedCount("MySignature", !Objects.equals(resume.exporter.signature.e, "")  ? 1:0));
                  break;
          }
 
    }

    // Looks up a required child of the inflated layout and fails on the first missing one.
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            // The message carries the resource name of the missing id, so the failure names the
            // view that the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
    
    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, and cast to CoordinatorLayout below, so the layout root must be
        // a CoordinatorLayout or the cast throws.
        View view = getLayoutInflater().inflate(R.layout.activity_container, null, false);
        // Views not kept are still checked, so a layout missing any of them fails here instead of
        // later.
        requireView(view, R.id.Title_app_name);
        requireView(view, R.id.appBarLayout);
        Button btnAuto = (Button) requireView(view, R.id.btn_auto);
        requireView(view, R.id.btn_dsa);
        Button btnReset = (Button) requireView(view, R.id.btn_reset);
        ImageButton btnResetPosition = (ImageButton) requireView(view, R.id.btn_reset_position);
        ImageButton btnResetStyle = (ImageButton) requireView(view, R.id.btn_reset_style);
        Button btnSave = (Button) requireView(view, R.id.btn_save);
        requireView(view, R.id.dashboard_grid);
        requireView(view, R.id.grid_view);
        requireView(view, R.id.image_button_back);
        LinearLayout linearFont = (LinearLayout) requireView(view, R.id.linear_font);
        requireView(view, R.id.linear_layout);
        LinearLayout linearLineHeight = (LinearLayout) requireView(view, R.id.linear_line_height);
        LinearLayout linearMargin = (LinearLayout) requireView(view, R.id.linear_margin);
        LinearLayout linearPageSize = (LinearLayout) requireView(view, R.id.linear_page_size);
        LinearLayout linearTextSize = (LinearLayout) requireView(view, R.id.linear_text_size);
        RecyclerView recyclerView = (RecyclerView) requireView(view, R.id.recyclerView);
        requireView(view, R.id.seek_line_height);
        requireView(view, R.id.seek_margin);
        requireView(view, R.id.seek_text_size);
        TextView textFontView = (TextView) requireView(view, R.id.text_font);
        TextView textLineHeightView = (TextView) requireView(view, R.id.text_line_height);
        requireView(view, R.id.text_line_height_auto);
        TextView textMarginView = (TextView) requireView(view, R.id.text_margin);
        requireView(view, R.id.text_margin_auto);
        TextView textPageSizeView = (TextView) requireView(view, R.id.text_page_size);
        TextView textSizeView = (TextView) requireView(view, R.id.text_size);
        requireView(view, R.id.text_text_size_auto);
        requireView(view, R.id.toolbar);
        View view10 = requireView(view, R.id.view10);
        View view10c = requireView(view, R.id.view10c);
        View viewc10 = requireView(view, R.id.viewc10);
        CoordinatorLayout root = (CoordinatorLayout) view;
   // Argument order must match the ContainerLayoutBinding constructor, because several arguments
   // share a type and a swap would still compile.
   binding = new ContainerLayoutBinding(root, btnAuto, btnReset, btnResetPosition, btnResetStyle, btnSave,
           linearFont, linearLineHeight, linearMargin, linearPageSize, linearTextSize, recyclerView,
           textFontView, textLineHeightView, textMarginView, textPageSizeView, textSizeView,
           view10, view10c, viewc10);
        setContentView(root);
        Intent intent = getIntent();
         // Null if the extra is absent, and it is then passed on as the key for every lookup
         // below.
         mainId = intent.getStringExtra("main id");
           items= new ArrayList<NamedCount>();
         // The profile and position setting load before anything reads them: buildItems needs
         // resume.type and the sort needs itemPosition.value.
         resume=new ResumeDatabase().loadProfile(mainId,true);
        itemPosition=new ResumeDatabase().loadSetting(mainId,"ItemPosition");
        ResumeDatabase settingDatabase = new ResumeDatabase();
        ArrayList<ThemeSetting> setting=new ArrayList<>();
        // A separate readable connection used only for the settings query and closed once the rows
        // are read.
        SQLiteDatabase readableDatabase = new DatabaseHelper(0).getReadableDatabase();
        Resources resources = settingDatabase.app.getResources();
        String table = resources.getString(R.string.MySetting);
        // When the table is absent, setting stays empty and the field defaults remain.
        if (settingDatabase.tableExists(table)) {
            // The table and column names come from string resources, while mainId is bound as a
            // query argument.
            Cursor cursor = readableDatabase.rawQuery("SELECT * FROM " + table + " WHERE "
                    + resources.getString(R.string.MainId) + "= ?;", new String[]{mainId});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ThemeSetting row = new ThemeSetting();
                    // The row is added before its fields are set, which works because the list
                    // holds that same object.
                    setting.add(row);
                    row.id = cursor.getInt(cursor.getColumnIndexOrThrow(resources.getString(R.string.Id)));
                    row.key = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.MainId)));
                    row.keyName = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.key)));
                    row.value = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.value)));
                    row.defaultValue = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.defaultValue)));
                    row.description = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.description)));
                    row.options = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.options)));
                    row.type = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.type)));
                    row.hidden = cursor.getInt(cursor.getColumnIndexOrThrow(resources.getString(R.string.Hidden)));
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        readableDatabase.close();
        // Each matching row overwrites the field, so if a key appears twice, the last row the
        // cursor returned wins; keyName must be non-null because equals is called on it.
        for(ThemeSetting s:setting) {
            if (s.keyName.equals("Margin")) {
                margin = s.value;

            }
            if (s.keyName.equals("LineHeight")) {
                lineHeight = s.value;

            }   if (s.keyName.equals("TextSize")) {
                textSize = s.value;

            }
            // PageSize rows are matched but change nothing.
            if (s.keyName.equals("PageSize")) {

            }
           if (s.keyName.equals("FontStyle")) {
                fontStyle = s.value;

            }
        }
        // The stored style shows on its labels, from which Save stores it again.
        binding.titleView.setText(margin);
        binding.textSizeText.setText(textSize);
        binding.lineHeightText.setText(lineHeight);
        // An empty font value is shown as "Default" rather than a blank label.
        binding.fontText.setText(fontStyle.equals("") ? "Default" : fontStyle);
        // Codes 3 to 7 are for the margin, text size, line height, font and page size rows, and 8
        // and 9 for the two reset image buttons; ContainerClickListener maps each code to its
        // action.
        binding.linearMargin.setOnClickListener(new ContainerClickListener(this,3));
        binding.linearTextSize.setOnClickListener(new ContainerClickListener(this,4));
        binding.linearLineHeight.setOnClickListener(new ContainerClickListener(this,5));
        binding.linearFont.setOnClickListener(new ContainerClickListener(this,6));
        binding.linearPageSize.setOnClickListener(new ContainerClickListener(this,7));
        binding.btnResetStyle.setOnClickListener(new ContainerClickListener(this,8));
        binding.btnResetPosition.setOnClickListener(new ContainerClickListener(this,9));

        // Populate the list

        buildItems(resume.type);
        ArrayList<String> orderList = new ArrayList<>();
        // A malformed value is only logged: if the constructor fails, orderList stays empty, and
        // if getString fails mid-way, the names parsed so far are kept.
        String value=itemPosition.value;
        try {
            JSONArray jsonArray = new JSONArray(value);
            for (int i = 0; i < jsonArray.length(); i++) {
                orderList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ArrayList.sort is stable, so sections that get equal keys from ItemIndexMapper keep the
        // order buildItems added them in.
        items.sort(Comparator.comparing(new ItemIndexMapper(orderList)));
      
            // The adapter is built only after sorting, so it first receives items in the stored
            // order.
            adapter = new DashboardAdapter(getApplicationContext(), items);
        

        // The callback wraps this adapter, so drag gestures on the list act on it.
        ItemTouchHelper.Callback callback = new TouchHelperCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyclerView);
   // RESUME sections go in a two-column staggered grid, and every other type uses a single-column
   // list.
   if(resume.type.equals("RESUME")) {
       StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
       binding.recyclerView.setLayoutManager(layoutManager);
   } else {
       binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
   }
       binding.recyclerView.setAdapter(adapter);
       
       // Codes 0 to 2 are for save, auto and reset; these are registered after items and the
       // adapter exist, which the listener can then reach through the activity.
       binding.btnSave.setOnClickListener(new ContainerClickListener(this,0));
       binding.btnAuto.setOnClickListener(new ContainerClickListener(this,1));
       binding.btnReset.setOnClickListener(new ContainerClickListener(this,2));
       
   
      
    }
}
