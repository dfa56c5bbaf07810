package app.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.n50;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;

import java.util.ArrayList;
import java.util.List;

import ads.render.AdRenderer;
import app.handlers.ActivityHelpers;
import app.resume.AboutItem;
import app.resume.BioPersonalItemDetail;
import app.resume.ContactDetail;
import app.resume.EducationDetail;
import app.resume.FamilyDetail;
import app.resume.HoroscopeDetail;
import app.resume.ResumeData;
import app.ui.inputs.ClickDispatcher;
import holder.RowHolder;
import resume.db.ResumeDatabase;

/**
 * Edits one bio-data detail list as rows of a title and its text. kind picks the list: 0 contact,
 * 1 family, 2 horoscope, 3 about, 4 education, 5 personal details. A removed row's title is kept in
 * removedTags and offered below the rows, so a tap brings it back; the add link asks for a new
 * title. When mainId is set, the list is read from ResumeDatabase as the view is built and
 * written back in onStop, one row per position.
 */
public final class IconListFragment extends Fragment {

    private static final int[] TABLES = {R.string.MyContactDetails, R.string.MyFamilyDetails,
            R.string.MyHoroscopeDetails, R.string.MyAboutDetails, R.string.MyEducationDetails, R.string.MyPersonalDetails};
    private static final String[] TITLES = {"Contact", "Family Background", "Horoscope", "About", "Education", "Personal Details"};
    /** The ClickDispatcher case of each kind's add link; each ends in V(). */
    private static final int[] ADD_CODES = {12, 13, 15, 16, 17, 18};

    public ArrayList items;
    public String mainId;
    public int kind;
    public n50 binding;
    public final List<String> removedTags = new ArrayList<>();

    /**
     * This public no-argument constructor lets the framework recreate the fragment. In that case
     * mainId and kind come back from the arguments as the view is built, and items are loaded by
     * mainId.
     */
    public IconListFragment() {
        super();
    }

    public IconListFragment(ArrayList items, String mainId, int kind) {
        this.items = items;
        this.mainId = mainId;
        this.kind = kind;
        Bundle args = new Bundle();
        args.putString("mainId", mainId);
        args.putInt("kind", kind);
        setArguments(args);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainId = requireArguments().getString("mainId");
        kind = requireArguments().getInt("kind");
        binding = n50.c(inflater, container);
        if (mainId != null) {
            ResumeDatabase db = new ResumeDatabase(0);
            MyApp app = db.app;
            ResumeData data = new ResumeData();
            Cursor cursor = ActivityHelpers.queryCursor(app, TABLES[kind], db, mainId);
            switch (kind) {
                case 0: items = data.loadContacts(app.getResources(), cursor); break;
                case 1: items = data.loadFamilies(app.getResources(), cursor); break;
                case 2: items = data.loadHoroscopes(app.getResources(), cursor); break;
                case 3: items = data.loadAbouts(app.getResources(), cursor); break;
                case 4: items = data.loadEducations(app.getResources(), cursor); break;
                default: items = data.loadExperiences(app.getResources(), cursor);
            }
        }
        ((LinearLayout) binding.o).removeAllViews();
        ((ImageView) binding.m).setImageResource(R.drawable.ic_baseline_notes_24);
        ((TextView) binding.p).setText(TITLES[kind]);
        ((RelativeLayout) binding.j).setVisibility(View.GONE);
        ((TextView) binding.e).setOnClickListener(new ClickDispatcher(ADD_CODES[kind], this));
        for (Object item : items) {
            switch (kind) {
                case 0: { ContactDetail d = (ContactDetail) item; addRow(d.titleId, d.title, d.text); break; }
                case 1: { FamilyDetail d = (FamilyDetail) item; addRow(d.titleId, d.title, d.text); break; }
                case 2: { HoroscopeDetail d = (HoroscopeDetail) item; addRow(d.titleId, d.title, d.text); break; }
                case 3: { AboutItem d = (AboutItem) item; addRow(d.titleId, d.title, d.text); break; }
                case 4: { EducationDetail d = (EducationDetail) item; addRow(d.titleId, d.title, d.text); break; }
                default: { BioPersonalItemDetail d = (BioPersonalItemDetail) item; addRow(d.titleId, d.title, d.text); }
            }
        }
        onItemsChanged();
        return binding.b();
    }

    @Override
    public final void onStop() {
        // As in the other section editors, the rows are written only when the old ones are gone.
        if (new ResumeDatabase(0).deleteRecordsByMainId(mainId, TABLES[kind])) {
            readItems();
            ResumeDatabase db = new ResumeDatabase(0);
            switch (kind) {
                case 0: db.saveContactDetails(mainId, items, true); break;
                case 1: db.saveFamilyDetails(mainId, items, true); break;
                case 2: db.saveHoroscopeDetails(mainId, items, true); break;
                case 3: db.saveAboutDetails(mainId, items, true); break;
                case 4: db.saveEducationDetails(mainId, items, true); break;
                default: db.savePersonalDetails(mainId, items, true);
            }
        }
        super.onStop();
    }

    /** Asks for a title and adds an empty row under it. */
    public final void V() {
        EditText titleInput = new EditText(getContext());
        titleInput.setHint("Title");
        new AlertDialog.Builder(getContext())
                .setTitle("Add a field")
                .setView(titleInput)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String title = titleInput.getText().toString().trim();
                    if (!title.isEmpty()) {
                        saveValue("", title);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Adds a row titled tag holding value, and takes tag off the removed list. */
    public final void saveValue(String value, String tag) {
        removedTags.remove(tag);
        addRow(tag, tag, value);
        onItemsChanged();
    }

    /** Offers each removed title again as a tappable label below the rows. */
    public final void onItemsChanged() {
        ((LinearLayout) binding.d).removeAllViews();
        for (String tag : removedTags) {
            RowHolder chip = RowHolder.inflate(getLayoutInflater());
            chip.label.setText(tag);
            chip.label.setTag(tag);
            chip.label.setOnClickListener(new FormClickListener(this, chip, tag, kind));
            ((LinearLayout) binding.d).addView(chip.rootFrame);
        }
    }

    /** One row: the frame's tag keeps the titleId, the remove button's tag the title. */
    public final void addRow(String titleId, String title, String text) {
        title = title == null ? "" : title;
        AdRenderer row = AdRenderer.inflate(getLayoutInflater());
        row.getFrameLayout().setTag(titleId == null ? title : titleId);
        ((TextView) row.executor).setText(title);
        ((MultiAutoCompleteTextView) row.adTypeHandlers).setHint(title);
        ((MultiAutoCompleteTextView) row.adTypeHandlers).setText(text);
        ((TextView) row.helper).setTag(title);
        ((TextView) row.helper).setOnClickListener(rowListener(row, 0));
        ((TextView) row.baseUrl).setOnClickListener(rowListener(row, 1));
        ((TextView) row.allowedEvents).setOnClickListener(rowListener(row, 2));
        ((TextView) row.outputFile).setVisibility(View.GONE);
        ((LinearLayout) binding.o).addView(row.getFrameLayout());
    }

    /** The row listener of this kind; action 0 removes, 1 moves up, 2 moves down. */
    private View.OnClickListener rowListener(AdRenderer row, int action) {
        switch (kind) {
            case 0: return new IconItemClickListener(this, row, action);
            case 1: return new IconItemActionListener(this, row, action);
            case 2: return new IconItemMenuListener(this, row, action);
            case 3: return new IconItemReorderListener(this, row, action);
            case 4: return new ReorderItemCopyListener(this, row, action);
            default: return new ReorderItemListener(this, row, action);
        }
    }

    /** Rebuilds items from the rows in screen order; each row's position becomes its id. */
    public final void readItems() {
        items = new ArrayList();
        for (int i = 0; i < ((LinearLayout) binding.o).getChildCount(); i++) {
            AdRenderer row = AdRenderer.bind(((LinearLayout) binding.o).getChildAt(i));
            String titleId = row.getFrameLayout().getTag().toString();
            String title = ((TextView) row.executor).getText().toString();
            String text = ActivityHelpers.getSanitizedText((MultiAutoCompleteTextView) row.adTypeHandlers);
            switch (kind) {
                case 0: { ContactDetail d = new ContactDetail(); d.id = i; d.titleId = titleId; d.title = title; d.text = text; items.add(d); break; }
                case 1: { FamilyDetail d = new FamilyDetail(); d.id = i; d.titleId = titleId; d.title = title; d.text = text; items.add(d); break; }
                case 2: { HoroscopeDetail d = new HoroscopeDetail(); d.id = i; d.titleId = titleId; d.title = title; d.text = text; items.add(d); break; }
                case 3: items.add(new AboutItem(i, titleId, title, text)); break;
                case 4: { EducationDetail d = new EducationDetail(); d.id = i; d.titleId = titleId; d.title = title; d.text = text; items.add(d); break; }
                default: { BioPersonalItemDetail d = new BioPersonalItemDetail(); d.id = i; d.titleId = titleId; d.title = title; d.text = text; items.add(d); }
            }
        }
    }
}
