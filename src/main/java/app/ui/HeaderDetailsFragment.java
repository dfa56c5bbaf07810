/*
 * Builds the editing screen for one header and writes the edits back when the fragment stops. The
 * constructor puts mainId into the arguments, and onCreate reads it back. onCreateView uses it to
 * load headerInfo. When a stored record exists, it adds three rows under binding.o: an icon row
 * tied to iconDialog, then a Granting input and a Title input whose watchers write typed text into
 * headerInfo. onStop deletes the stored records for mainId and saves headerInfo only when that
 * delete returns true. headerInfo is the state shared by the load, the row listeners and the save.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import views.ViewFinder;

import com.google.android.gms.internal.ads.n50;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;

import java.util.ArrayList;

import app.handlers.ActivityHelpers;
import app.handlers.ImagePickListener;
import app.image.ImageFileTask;
import app.document.ListDialogFragment;
import app.document.MenuItem2;
import app.resume.HeaderInfo;
import app.resume.ResumeData;
import app.ui.inputs.ClickDispatcher;
import ads.render.AdRenderer;
import resume.db.ResumeDatabase;

/**
 * Edits one header. When mainId is set, the header is loaded from ResumeDatabase as the view is
 * built and written back in onStop. With no mainId, the HeaderInfo passed to the constructor is
 * used as it is.
 */
public final class HeaderDetailsFragment extends Fragment
{
    public static final int NONE = 0;
    /**
     * The same string resource id keys both the load query in onCreateView and the delete in
     * onStop, so changing it moves both together.
     */
    private static final int NO_ID = R.string.MyHeaderDetails;
    /**
     * Replaced on every onCreateView by n50.c. Its root from b() is the view handed back to the
     * framework, so it must be set before any rows are added.
     */
    public n50 binding;
    /**
     * Null until the first build that finds a stored header. After that it keeps the icon list
     * made on that first build, which holds 19 numbered icons and one remove entry.
     */
    public ListDialogFragment iconDialog;
    public boolean changed = false;
    /**
     * The header being edited. When mainId is set, onCreateView replaces it with the loaded record
     * or a new HeaderInfo(1), and onStop saves whatever object it holds. The watchers and the pick
     * listener capture the reference current at build time, so assigning a different object
     * afterwards leaves them writing to the old one.
     */
    public HeaderInfo headerInfo;
    /**
     * Keys the database load, the delete and save in onStop, and the image file lookup. It may be
     * null, and then nothing is loaded. It is kept in the arguments and read back in onCreate.
     */
    public String mainId;

    /**
     * This public no-argument constructor lets the framework recreate the fragment. In that case
     * mainId comes back from the arguments in onCreate, and the header is loaded by mainId.
     */
    public HeaderDetailsFragment() {
        super();
    }

    /**
     * Only mainId goes into the argument bundle. headerInfo lives only in the field, so a
     * framework-recreated instance starts with headerInfo null until onCreateView loads one by
     * mainId.
     */
    public HeaderDetailsFragment(HeaderInfo headerInfo, String mainId) {
        this.headerInfo = headerInfo;
        this.mainId = mainId;
        Bundle args = new Bundle();
        args.putString("mainId", mainId);
        setArguments(args);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws IllegalStateException when no arguments were set, so an instance
        // made with the no-argument constructor needs setArguments before it is added. On a normal
        // run this reads back the same string the constructor stored.
        mainId = requireArguments().getString("mainId");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // A fresh binding on each call, so rows added on an earlier build are not carried over to
        // this one.
        this.binding = n50.c(layoutInflater, viewGroup);
        // With a null mainId nothing is loaded or added, and the root is returned with headerInfo
        // as given.
        if (mainId != null)
        {
            ResumeDatabase db = new ResumeDatabase(0);
            ResumeData resumeData = new ResumeData();
            MyApp app = db.app;
            // Runs the query keyed by NO_ID and mainId, and loadHeader turns the cursor into a
            // HeaderInfo. A null result means nothing is stored, which skips the rows and falls
            // through to the new HeaderInfo(1) below.
            headerInfo = resumeData.loadHeader(app.getResources(), ActivityHelpers.queryCursor(app, NO_ID, db, mainId));
            if (headerInfo != null)
            {
                ((LinearLayout) binding.o).removeAllViews();
                ((LinearLayout) binding.d).removeAllViews();
                ((RelativeLayout) binding.j).setVisibility(View.GONE);
                ((ImageView) binding.m).setImageResource(R.drawable.ic_baseline_notes_24);
                ((TextView) binding.p).setText("Header Details");
                ((TextView) binding.e).setVisibility(View.GONE);

                // Bind the icon row by hand; a missing child view is reported below
                View rowView = getLayoutInflater().inflate(R.layout.item_god_iconselect, null, false);
                // missingId always holds the id of the lookup in progress. Each success moves it
                // on to the next id, so a null result leaves it naming the first view that was not
                // found. For example, if image_view is found but item_edit_layout is not, the
                // exception below names item_edit_layout.
                int missingId = R.id.image_view;
                ImageView img = (ImageView) ViewFinder.findChildViewById(rowView, R.id.image_view);
                if (img != null) {
                    missingId = R.id.item_edit_layout;
                    LinearLayout editLayout = (LinearLayout) ViewFinder.findChildViewById(rowView, R.id.item_edit_layout);
                    if (editLayout != null) {
                        missingId = R.id.item_label;
                        TextView label = (TextView) ViewFinder.findChildViewById(rowView, R.id.item_label);
                        if (label != null) {
                            missingId = R.id.move_down_btn;
                            TextView moveDownBtn = (TextView) ViewFinder.findChildViewById(rowView, R.id.move_down_btn);
                            if (moveDownBtn != null) {
                                missingId = R.id.move_up_btn;
                                TextView moveUpBtn = (TextView) ViewFinder.findChildViewById(rowView, R.id.move_up_btn);
                                if (moveUpBtn != null) {
                                    missingId = R.id.remove_btn;
                                    TextView removeBtn = (TextView) ViewFinder.findChildViewById(rowView, R.id.remove_btn);
                                    if (removeBtn != null) {
                                        missingId = R.id.save_btn;
                                        TextView saveBtn = (TextView) ViewFinder.findChildViewById(rowView, R.id.save_btn);
                                        if (saveBtn != null) {
                                            missingId = R.id.select_btn;
                                            TextView selectBtn = (TextView) ViewFinder.findChildViewById(rowView, R.id.select_btn);
                                            if (selectBtn != null) {
                                                FrameLayout rowLayout = (FrameLayout) rowView;
                                                // Wraps the eight child views that were found, plus
                                                // the row's own FrameLayout, so the pick listener
                                                // and the click dispatcher can reach them through
                                                // one object.
                                                AdRenderer rv3 = new AdRenderer(rowLayout, img, editLayout, label, moveDownBtn,
                                                        moveUpBtn, removeBtn, saveBtn, selectBtn, 11);
                                                // Twenty entries in display order: icons r1 to r19
                                                // labelled "1" to "19", then a remove entry with
                                                // resource 0 built by the three-argument
                                                // constructor.
                                                ArrayList<MenuItem2> items = new ArrayList<>();
                                                items.add(new MenuItem2(R.drawable.r1, "", "1", ""));
                                                items.add(new MenuItem2(R.drawable.r2, "", "2", ""));
                                                items.add(new MenuItem2(R.drawable.r3, "", "3", ""));
                                                items.add(new MenuItem2(R.drawable.r4, "", "4", ""));
                                                items.add(new MenuItem2(R.drawable.r5, "", "5", ""));
                                                items.add(new MenuItem2(R.drawable.r6, "", "6", ""));
                                                items.add(new MenuItem2(R.drawable.r7, "", "7", ""));
                                                items.add(new MenuItem2(R.drawable.r8, "", "8", ""));
                                                items.add(new MenuItem2(R.drawable.r9, "", "9", ""));
                                                items.add(new MenuItem2(R.drawable.r10, "", "10", ""));
                                                items.add(new MenuItem2(R.drawable.r11, "", "11", ""));
                                                items.add(new MenuItem2(R.drawable.r12, "", "12", ""));
                                                items.add(new MenuItem2(R.drawable.r13, "", "13", ""));
                                                items.add(new MenuItem2(R.drawable.r14, "", "14", ""));
                                                items.add(new MenuItem2(R.drawable.r15, "", "15", ""));
                                                items.add(new MenuItem2(R.drawable.r16, "", "16", ""));
                                                items.add(new MenuItem2(R.drawable.r17, "", "17", ""));
                                                items.add(new MenuItem2(R.drawable.r18, "", "18", ""));
                                                items.add(new MenuItem2(R.drawable.r19, "", "19", ""));
                                                items.add(new MenuItem2(0, "remove", "Remove"));
                                                // The dialog is made only once per fragment, and a
                                                // later build reuses it, so this items list is then
                                                // not used. Its listener is made on every build, so
                                                // a pick reaches this build's row and headerInfo.
                                                if (iconDialog == null)
                                                {
                                                    iconDialog = new ListDialogFragment(items);
                                                }
                                                iconDialog.listener = new ImagePickListener(this, rv3, headerInfo, 1);
                                                // A tap anywhere on the icon row goes to
                                                // ClickDispatcher with this fragment.
                                                rv3.getFrameLayout().setOnClickListener(new ClickDispatcher(14, this));
                                                ImageView image = (ImageView) rv3.queue;
                                                // The returned activity is discarded. The call only
                                                // makes the build throw IllegalStateException when
                                                // the fragment is not attached.
                                                requireActivity();
                                                // The bitmap is looked up by mainId alone, so it
                                                // does not depend on headerInfo.
                                                Bitmap bitmap = new ImageFileTask(3).loadFile(mainId);
                                                if (bitmap != null) {
                                                    image.setImageBitmap(bitmap);
                                                }
                                                else {
                                                    // With no image file for this mainId, footer is
                                                    // cleared too, so a later save in onStop stores
                                                    // it as null.
                                                    headerInfo.footer = null;
                                                    image.setImageResource(R.drawable.blank);
                                                }
                                                ((LinearLayout) binding.o).addView(rv3.getFrameLayout());
                                                //---------------------------------------
                                                rv3 = AdRenderer.inflate(getLayoutInflater());
                                                ((TextView) rv3.executor).setText("Granting");
                                                // The second row is inflated fresh and reuses the
                                                // rv3 variable. The icon row keeps its own
                                                // AdRenderer, held by the pick listener.
                                                MultiAutoCompleteTextView grantingInput = (MultiAutoCompleteTextView) rv3.adTypeHandlers;
                                                grantingInput.setHint("Granting");
                                                // The stored text is set before the watcher is
                                                // attached below, so filling it in does not fire
                                                // TextSyncWatcher. Keep that order.
                                                grantingInput.setText(headerInfo.text);
                                                Context grantingContext = getContext();
                                                // One suggestion only. With threshold 1 the dropdown
                                                // appears after a single typed character, and
                                                // CommaTokenizer completes only the text after the
                                                // last comma. For "a, S", only "S" is matched and
                                                // replaced.
                                                String[] grantingChoices = {"|| SHREE GANPESHAYA NAMAH ||"};
                                                grantingInput.setAdapter(new ArrayAdapter<>(grantingContext,
                                                        android.R.layout.simple_list_item_1, grantingChoices));
                                                grantingInput.setThreshold(1);
                                                grantingInput.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
                                                // The item-click, focus and text listeners each get
                                                // an index of their own for this row, and the title
                                                // row passes different ones.
                                                grantingInput.setOnItemClickListener(new SuggestionClickListener(rv3, 0));
                                                grantingInput.setOnFocusChangeListener(new DropDownFocusListener(rv3, 2));
                                                grantingInput.addTextChangedListener(new TextSyncWatcher(headerInfo, 0));
                                                ((TextView) rv3.helper).setVisibility(View.GONE);
                                                ((TextView) rv3.baseUrl).setVisibility(View.GONE);
                                                ((TextView) rv3.allowedEvents).setVisibility(View.GONE);
                                                ((LinearLayout) binding.o).addView(rv3.getFrameLayout());
                                                //---------------------------------------
                                                rv3 = AdRenderer.inflate(getLayoutInflater());
                                                ((TextView) rv3.executor).setText("Title");
                                                MultiAutoCompleteTextView titleInput = (MultiAutoCompleteTextView) rv3.adTypeHandlers;
                                                titleInput.setHint("Bio Data");
                                                // The stored title is filled in before its watcher
                                                // is attached, just as in the Granting row.
                                                titleInput.setText(headerInfo.title);
                                                Context titleContext = getContext();
                                                // Three title suggestions, offered with the same
                                                // threshold and comma splitting as the Granting row.
                                                String[] titleChoices = {"BIO DATA",
                                                        "\u092c\u0940\u0913 \u0921\u0947\u091f\u093e",
                                                        "\u0aac\u0abe\u0aaf\u0acb \u0aa1\u0ac7\u0a9f\u0abe"};
                                                titleInput.setAdapter(new ArrayAdapter<>(titleContext,
                                                        android.R.layout.simple_list_item_1, titleChoices));
                                                titleInput.setThreshold(1);
                                                titleInput.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
                                                titleInput.setOnItemClickListener(new SuggestionClickListener(rv3, 1));
                                                titleInput.setOnFocusChangeListener(new DropDownFocusListener(rv3, 3));
                                                titleInput.addTextChangedListener(new TextSyncWatcher(headerInfo, 1));
                                                ((TextView) rv3.helper).setVisibility(View.GONE);
                                                ((TextView) rv3.baseUrl).setVisibility(View.GONE);
                                                ((TextView) rv3.allowedEvents).setVisibility(View.GONE);
                                                ((LinearLayout) binding.o).addView(rv3.getFrameLayout());
                                                // Returned with exactly three rows under binding.o,
                                                // in the order icon, Granting, Title.
                                                return binding.b();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the eight child lookups returned null. getResourceName
                // turns missingId into its full resource name for the message.
                String message = "Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // No header is stored under mainId, so start from a new HeaderInfo(1). onStop saves
            // this object if nothing replaces it.
            headerInfo = new HeaderInfo(1);
        }
        // Reached when mainId is null or no header was stored. In both cases no rows have been
        // added.
        return binding.b();
    }

    @Override
    public final void onResume()
    {
        // Adds nothing to the framework's own handling.
        super.onResume();
    }

    @Override
    public final void onStop()
    {
        // -------------- Save -----------
        ResumeDatabase db = new ResumeDatabase(0);
        // Deletes the existing rows under mainId and NO_ID. The save runs only when this returns
        // true, so on a false result headerInfo is not written at all.
        if (db.deleteRecordsByMainId(mainId, NO_ID))
        {
            // Uses a second ResumeDatabase instance for the write, after the delete, so a header
            // is replaced rather than duplicated.
            new ResumeDatabase(0).saveHeaderDetails(headerInfo, mainId, false);
        }
        // Called after the save, so the record is written before the framework's own stop handling
        // runs.
        super.onStop();
    }
}
