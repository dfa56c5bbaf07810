/*
 * Shows and edits one section of a letter, chosen by kind: a closing, personal details, a letter
 * opening or a recipient. onCreateView builds the view. When target is set, it loads the section's
 * saved record through ResumeDatabase and CoverLetterData, and populateFields turns that record
 * into rows. addField puts filled values in binding.o as editable boxes and hands empty ones to
 * addCollapsedField, which shows them as labels in binding.d. collectInputs reads the editable
 * rows back into a fresh data object by their tags. validateAndSave, run from onStop, gathers
 * again, deletes the stored rows for target and writes the new object. Every method switches on
 * kind, so kind, data, target and binding must stay consistent.
 */
package app.resume2;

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
import androidx.recyclerview.widget.LetterContact;

import com.google.android.gms.internal.ads.n50;
import com.bridalor.dgcv.Main.MyApp;

import ads.render.AdRenderer;
import app.handlers.ActivityHelpers;
import app.inject.LetterOpening;
import app.resume.CoverLetterData;
import app.resume.HeaderInfo;
import app.resume.RecipientInfo;
import app.ui.DropDownFocusListener;
import app.ui.FormClickListener;
import app.ui.SuggestionClickListener;
import resume.db.ResumeDatabase;
import holder.RowHolder;

public final class ResumeSectionFragment extends Fragment {

    /**
     * kind and target are first read back from the arguments, so a recreated fragment shows the
     * same section. Every branch then does the same thing, so kind has no effect here.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // requireArguments throws IllegalStateException when no arguments were set. The fragment
        // must therefore be built with the three-argument constructor, or be given a Bundle with
        // "kind" and "target", before it is created.
        kind = requireArguments().getInt("kind");
        // A missing "target" key gives null here. A missing "kind" key gives 0 from getInt above,
        // which selects the closing section.
        target = requireArguments().getString("target");
        switch (kind) {
            case 0:
                super.onCreate(bundle);
                return;
            case 1:
                super.onCreate(bundle);
                return;
            case 2:
                super.onCreate(bundle);
                return;
            default:
                super.onCreate(bundle);
                return;
        }
    }

    /**
     * Each branch inflates a fresh binding. Only when target is set does it query the section's
     * rows with the section's resource string and let CoverLetterData turn the cursor into the
     * section's object. The four branches differ only in that string and the loader method, and
     * each pairing fixes the type data must have for the casts in populateFields, collectInputs
     * and validateAndSave. populateFields runs before the root view is returned, so the rows are
     * already in the containers when the view leaves this method.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        switch (kind) {
            case 0: {
                // A new binding replaces any earlier one, so rows added to a previous view are not
                // carried into the recreated one.
                binding = n50.c(inflater, container);
                if (this.target != null) {
                    // A fresh ResumeDatabase is made for each load. Its app field supplies both
                    // the Resources passed to the loader and the first argument to queryCursor.
                    ResumeDatabase database = new ResumeDatabase(0);
                    CoverLetterData loader = new CoverLetterData();
                    MyApp app = database.app;
                    // Example: for kind 0 and target "A", the rows found with MyClosing and "A"
                    // are handed to loadClosing. The result must be a HeaderInfo, because
                    // populateFields reads it only through HeaderInfo casts.
                    this.data = loader.loadClosing(app.getResources(),
                            ActivityHelpers.queryCursor(app,
                                    com.bridalor.dgcv.R.string.MyClosing,
                                    database, this.target));

                    // A null result skips populateFields, so no rows are added from a record; the
                    // inflated view is still returned below.
                    if (this.data != null) {
                        populateFields();
                    }
                }
                return binding.b();
            }
            case 1: {
                binding = n50.c(inflater, container);
                if (this.target != null) {
                    ResumeDatabase database = new ResumeDatabase(0);
                    CoverLetterData loader = new CoverLetterData();
                    MyApp app = database.app;
                    // Contact rows are looked up with MyContact. The result must be a
                    // LetterContact, the same type collectInputs builds for kind 1.
                    this.data = loader.loadContact(app.getResources(),
                            ActivityHelpers.queryCursor(app,
                                    com.bridalor.dgcv.R.string.MyContact,
                                    database, this.target));

                    if (this.data != null) {
                        populateFields();
                    }
                }
                return binding.b();
            }
            case 2: {
                binding = n50.c(inflater, container);
                if (this.target != null) {
                    ResumeDatabase database = new ResumeDatabase(0);
                    CoverLetterData loader = new CoverLetterData();
                    MyApp app = database.app;
                    // Kind 2 uses MyLetterOpening and must yield a LetterOpening, whose getters
                    // populateFields calls.
                    this.data = loader.loadLetterOpening(app.getResources(),
                            ActivityHelpers.queryCursor(app,
                                    com.bridalor.dgcv.R.string.MyLetterOpening,
                                    database, this.target));

                    if (this.data != null) {
                        populateFields();
                    }
                }
                return binding.b();
            }
            default: {
                binding = n50.c(inflater, container);
                if (this.target != null) {
                    ResumeDatabase database = new ResumeDatabase(0);
                    CoverLetterData loader = new CoverLetterData();
                    MyApp app = database.app;
                    // Any kind other than 0, 1 or 2, negatives included, lands here and is treated
                    // as the recipient section, loaded with MyRecipient.
                    this.data = loader.loadRecipient(app.getResources(),
                            ActivityHelpers.queryCursor(app,
                                    com.bridalor.dgcv.R.string.MyRecipient,
                                    database, this.target));

                    if (this.data != null) {
                        populateFields();
                    }
                }
                return binding.b();
            }
        }
    }

    /**
     * Only gathers the form into data; nothing is written here. The superclass call comes before
     * gathering; in onStop it comes after saving.
     */
    @Override
    public final void onResume() {
        switch (kind) {
            case 0:
                super.onResume();
                // This replaces data with a new object built from the current rows. Anything the
                // loaded object held beyond what the tagged editable rows show is dropped from
                // data at this point.
                collectInputs();
                return;
            case 1:
                super.onResume();
                collectInputs();
                return;
            case 2:
                super.onResume();
                collectInputs();
                return;
            default:
                super.onResume();
                collectInputs();
                return;
        }
    }

    /**
     * Saving happens before the superclass call, on every stop and for every kind, while binding
     * still holds the rows onCreateView built. A stop is thus the point where edits reach the
     * database.
     */
    @Override
    public final void onStop() {
        switch (kind) {
            case 0:
                validateAndSave();
                super.onStop();
                return;
            case 1:
                validateAndSave();
                super.onStop();
                return;
            case 2:
                validateAndSave();
                super.onStop();
                return;
            default:
                validateAndSave();
                super.onStop();
                return;
        }
    }

    /**
     * Builds a new object of the kind's type and fills it from the rows in binding.o. Each row is
     * rebound through AdRenderer.bind, its tag picks the field, and the sanitized text of its
     * MultiAutoCompleteTextView is stored there. Rows in binding.d are collapsed labels and are
     * never read, so a field shown only as a label stays null. A tag that matches no branch, or a
     * box left empty, also leaves its field null.
     */
    public final void collectInputs() {
        switch (kind) {
        case 0: {
            // A fresh object each time means a field that was loaded but whose box is now empty
            // comes out null, not with its old value.
            this.data = new HeaderInfo();
            // Only the children of binding.o are visited; the loop reads rows and adds none, so
            // the count it checks does not change while it runs.
            for (int i = 0; i < ((LinearLayout) binding.o).getChildCount(); i++) {

                AdRenderer layout = AdRenderer.bind(((LinearLayout) binding.o).getChildAt(i));

                // The tag is the hint addField set on the row's FrameLayout. A child without a tag
                // would throw NullPointerException on toString, so only rows built by addField may
                // be placed in binding.o.
                String tag = layout.getFrameLayout().getTag().toString();
                // The cast assumes adTypeHandlers is the MultiAutoCompleteTextView that addField
                // configured for this row.
                MultiAutoCompleteTextView editText = (MultiAutoCompleteTextView) layout.adTypeHandlers;
                // Empty boxes are skipped, so clearing a box saves null rather than an empty
                // string.
                if (!ActivityHelpers.textEquals(editText, "")) {

                    // The tag-to-field pairing mirrors populateFields: Statement fills title,
                    // Title fills text and Name fills footer. Example: with a filled Statement row
                    // and empty Title and Name rows, only title is set, and text and footer stay
                    // null.
                    if (tag.equals("Statement"))
                        ((HeaderInfo)this.data).title =
                                ActivityHelpers.getSanitizedText(editText);
                    if (tag.equals("Title"))
                        ((HeaderInfo)this.data).text =
                                ActivityHelpers.getSanitizedText(editText);
                    if (tag.equals("Name"))
                        ((HeaderInfo)this.data).footer =
                                ActivityHelpers.getSanitizedText(editText);

                }
            }
            return;
        }
        case 1: {
            this.data = new LetterContact();
            for (int i = 0; i <
                    ((LinearLayout) binding.o).getChildCount(); i++) {

                AdRenderer layout = AdRenderer.bind(((LinearLayout) binding.o).getChildAt(i));

                String tag = layout.getFrameLayout().getTag().toString();
                MultiAutoCompleteTextView editText = (MultiAutoCompleteTextView) layout.adTypeHandlers;
                if (!ActivityHelpers.textEquals(editText, "")) {

                    // Each tag is tested with separate ifs rather than else-if. When two rows
                    // share a tag, the later row in binding.o wins, because each match overwrites
                    // the field set by the earlier one.
                    if (tag.equals("First Name"))
                        ((LetterContact)this.data).d =
                                ActivityHelpers.getSanitizedText(editText);
                    if (tag.equals("Last Name"))
                        ((LetterContact)this.data).e =
                                ActivityHelpers.getSanitizedText(editText);
                    if (tag.equals("Phone Number"))
                        ((LetterContact)this.data).h =
                                ActivityHelpers.getSanitizedText(editText);
                    if (tag.equals("Address"))
                        ((LetterContact)this.data).g =
                                ActivityHelpers.getSanitizedText(editText);
                    if (tag.equals("Email"))
                        ((LetterContact)this.data).i =
                                ActivityHelpers.getSanitizedText(editText);

                    if (tag.equals("Profession"))
                        ((LetterContact)this.data).f =
                                ActivityHelpers.getSanitizedText(editText);

                }
            }
            return;
        }
        case 2: {
            // Kind 2 reads the Date, Subject, Greeting and Letter Opening rows, the same four
            // labels populateFields passes for this kind.
            this.data = new LetterOpening();
            for (int i = 0; i <
                    ((LinearLayout) binding.o).getChildCount(); i++) {

                AdRenderer layout = AdRenderer.bind(((LinearLayout) binding.o).getChildAt(i));

                String tag = layout.getFrameLayout().getTag().toString();
                MultiAutoCompleteTextView editText = (MultiAutoCompleteTextView) layout.adTypeHandlers;
                if (!ActivityHelpers.textEquals(editText, "")) {

                    if (tag.equals("Date"))
                        ((LetterOpening)this.data).date =
                                ActivityHelpers.getSanitizedText(editText);
                    if (tag.equals("Subject"))
                        ((LetterOpening)this.data).subject =
                                ActivityHelpers.getSanitizedText(editText);
                    if (tag.equals("Greeting"))
                        ((LetterOpening)this.data).greeting =
                                ActivityHelpers.getSanitizedText(editText);
                    if (tag.equals("Letter Opening"))
                        ((LetterOpening)this.data).letterOpening =
                                ActivityHelpers.getSanitizedText(editText);

                }
            }
            return;
        }
        default: {
            // The recipient object is filled from five tags. Phone Number, Address and Email use
            // the same tag texts as the contact branch, but here they write RecipientInfo fields.
            this.data = new RecipientInfo();
            for (int i = 0; i <
                    ((LinearLayout) binding.o).getChildCount(); i++) {

                AdRenderer layout = AdRenderer.bind(((LinearLayout) binding.o).getChildAt(i));

                String tag = layout.getFrameLayout().getTag().toString();
                MultiAutoCompleteTextView editText = (MultiAutoCompleteTextView) layout.adTypeHandlers;
                if (!ActivityHelpers.textEquals(editText, "")) {

                    if (tag.equals("Hiring Manager Name"))
                        ((RecipientInfo)this.data).hiringName =
                                ActivityHelpers.getSanitizedText(editText);
                    if (tag.equals("Company Name"))
                        ((RecipientInfo)this.data).company =
                                ActivityHelpers.getSanitizedText(editText);
                    if (tag.equals("Phone Number"))
                        ((RecipientInfo)this.data).phoneNumber =
                                ActivityHelpers.getSanitizedText(editText);
                    if (tag.equals("Address"))
                        ((RecipientInfo)this.data).address =
                                ActivityHelpers.getSanitizedText(editText);
                    if (tag.equals("Email"))
                        ((RecipientInfo)this.data).email =
                                ActivityHelpers.getSanitizedText(editText);

                }
            }
            return;
        }
        }

    }

    /**
     * Gathers the rows into data, asks a fresh ResumeDatabase to delete the rows stored for target
     * under the section's resource string, and saves data through a second instance only when that
     * delete returns true. If the delete returns false, the method writes nothing and the edits on
     * screen are not stored. Each branch uses the same resource string that onCreateView loads
     * with, so a section reads back what it saved.
     */
    public final void validateAndSave() {
        switch (kind) {
        case 0: {
            // The inputs are gathered again here, so the save uses what is on screen now even if
            // onResume has not run since the last edit.
            collectInputs();
            // The save is gated on this result. Example: if the delete for MyClosing and target
            // returns false, the if below is skipped and the method returns with the new
            // HeaderInfo unsaved.
            boolean clean = new ResumeDatabase(0)
                    .deleteRecordsByMainId(
                            this.target,
                            com.bridalor.dgcv.R.string.MyClosing);
            if (clean) {
                // The cast needs data to be a HeaderInfo, and collectInputs has just made one for
                // kind 0.
                new ResumeDatabase(0).saveClosing((HeaderInfo) this.data,
                        this.target, true);
            }
            return;
        }
        case 1: {
            // As in kind 0, the rows are gathered again before the delete, so the save reflects
            // the current screen.
            collectInputs();
            boolean clean = new ResumeDatabase(0)
                    .deleteRecordsByMainId(
                            this.target,
                            com.bridalor.dgcv.R.string.MyContact);
            if (clean) {
                new ResumeDatabase(0).saveContact((LetterContact) this.data,
                        this.target, true);
            }
            return;
        }
        case 2: {
            collectInputs();
            // Kind 2 deletes and saves under MyLetterOpening, matching the string its load uses in
            // onCreateView.
            boolean clean = new ResumeDatabase(0)
                    .deleteRecordsByMainId(
                            this.target,
                            com.bridalor.dgcv.R.string.MyLetterOpening);
            if (clean) {
                new ResumeDatabase(0).saveLetterOpening((LetterOpening) this.data,
                        this.target, true);
            }
            return;
        }
        default: {
            collectInputs();
            // Values of kind outside 0 to 2 delete and save under MyRecipient, matching the
            // default branch of onCreateView.
            boolean clean = new ResumeDatabase(0)
                    .deleteRecordsByMainId(
                            this.target,
                            com.bridalor.dgcv.R.string.MyRecipient);
            if (clean) {
                new ResumeDatabase(0).saveRecipient((RecipientInfo) this.data,
                        this.target, true);
            }
            return;
        }
        }

    }

    /**
     * Inflates one editor row, tags it and its helper with hint, sets a hint text and a suggestion
     * list picked by hint, wires the click and move listeners, and then either appends the row to
     * binding.o or shows only a label through addCollapsedField. The hint doubles as the field
     * key, so hint strings here must equal the tag strings collectInputs tests.
     * disableMinimization forces a full row even for an empty value. A collapsed row is still
     * fully built but is not attached anywhere.
     */
    public final void addField(String value, String hint, boolean disableMinimization) {

        switch (kind) {
        // Each call inflates a new row, so passing one hint twice yields two rows with the same
        // tag.
        case 0: { AdRenderer ad = AdRenderer.inflate(getLayoutInflater());
        // The FrameLayout's tag is what collectInputs reads; the helper TextView carries the same
        // hint as its tag.
        ad.getFrameLayout().setTag(hint);
        ((TextView)ad.helper).setTag(hint);
        // Hints with no branch below keep this empty list, so their box offers no suggestions.
        String[] items = new String[]{};
        ((TextView)ad.executor).setText(hint);
        // Statement, Title and Name are the three hints populateFields passes for kind 0, so each
        // of them gets its own hint text and list.
        if (hint.equals("Statement")) {

            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setHint("Ending line");
            // With the threshold of 1 set below, typing a single character can already open a
            // dropdown of the matching entries from this list.
            items = new String[]
            { "Thank you for your time and for considering my application.",
              "Thank you in advance and all the best to the group",
              "Thank you very much for your time. I look forward to hearing from you regarding next steps.",
              "Thank you for your consideration.",
            };
        } else if (hint.equals("Title")) {
            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setHint("ex 2023");
            // Because a CommaTokenizer is set below, completion works per comma-separated token,
            // so text typed after a comma is matched on its own.
            items = new String[]
                    {
                            "Respectfully,",
                            "Kind regards,",
                            "Sincerely,",
                            "Yours with enthusiasm,",
                            "Best regards,",
                            "Respectfully,",
                            "Best,",
                            "Regards,",
                            "Thank you,",

                    };
        } else if (hint.equals("Name")) {
            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setHint("your name");items = new String[]
                    {
                            "",

                    };
        } else
            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setHint(hint);
        ((MultiAutoCompleteTextView)ad.adTypeHandlers).setText(value);
        ((MultiAutoCompleteTextView)ad.adTypeHandlers).setAdapter(
                new ArrayAdapter<String>(getContext(),
                        android.R.layout.simple_list_item_1,
                        items));

        ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                .setThreshold(1);
        ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                .setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
        ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                .setOnItemClickListener(new SuggestionClickListener
                        (ad, 8));
        ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                .setOnFocusChangeListener(new DropDownFocusListener(ad, 8));
        ((TextView)ad.helper).setOnClickListener(
                new FormClickListener(
                        this,
                        ad,
                        hint,6));
        ((TextView)ad.allowedEvents).setOnClickListener(
                new SectionMoveListener
                        (this,  ad, 1));
        ((TextView)ad.baseUrl).setOnClickListener(
                new SectionMoveListener
                        (this, ad, 0));
        // Example: populateFields passes false, so a closing whose footer is null reaches here
        // with "" for Name and shows only a Name label in binding.d, while a non-empty Statement
        // value gets a full row in binding.o. A null value with the flag false also collapses,
        // since the null check comes before equals.
        if (disableMinimization ||
                (value != null &&
                        !value.equals(""))) { ((LinearLayout)binding.o).addView(ad.getFrameLayout());
        } else{addCollapsedField(hint);}
        return;
    }
        // Kind 1 uses the same row layout with its own listener codes and RowMoveListener on the
        // two move buttons.
        case 1: {
            AdRenderer ad = AdRenderer.inflate(getLayoutInflater());
            ad.getFrameLayout().setTag(hint);
            ((TextView)ad.helper).setTag(hint);
            String[] items = new String[]{};
            ((TextView)ad.executor).setText(hint);
            // The labels populateFields sends for kind 1 (First Name, Last Name, Profession,
            // Address, Phone Number, Email) match none of these branches. Each of them takes the
            // else path, where its label becomes the hint and the suggestion list stays empty.
            if (hint.equals("Education Level")) {

                ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                        .setHint("MBA,Engineering etc..");   items = new String[]
                        {
                                "",

                        };
            } else if (hint.equals("Passing Year")) {
                ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                        .setHint("ex 2023");        items = new String[]
                        {
                                "",

                        };
            } else if (hint.equals("Education Description")) {
                ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                        .setHint("BBA,MBA etc..");
                items = new String[]
                        {
                                "",

                        };
            } else if (hint.equals("Occupation")) {
                ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                        .setHint("city");
                items = new String[]
                        {
                                "",

                        };
            } else
                ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                        .setHint(hint);


            ((MultiAutoCompleteTextView)ad.adTypeHandlers).setText(value);
            ((MultiAutoCompleteTextView)ad.adTypeHandlers).setAdapter(
                    new ArrayAdapter<String>(getContext(),
                            android.R.layout.simple_list_item_1,
                            items));

            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setThreshold(1);
            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setOnItemClickListener(new
                            SuggestionClickListener
                            (ad, 9));
            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setOnFocusChangeListener
                            (new DropDownFocusListener(ad, 9));

            ((TextView)ad.helper).setOnClickListener(
                    new FormClickListener(
                            this,
                            ad,
                            hint,8));
            ((TextView)ad.allowedEvents).setOnClickListener(
                    new RowMoveListener
                            (this, ad, 1));
            ((TextView)ad.baseUrl).setOnClickListener(
                    new RowMoveListener
                            (this,  ad, 0));
            // Same rule as for kind 0: the row joins binding.o only when forced or when value
            // holds text; otherwise only the label is shown.
            if (disableMinimization ||
                    (value != null &&
                            !value.equals(""))) {((LinearLayout)binding.o)
                    .addView(ad.getFrameLayout());} else {addCollapsedField(hint);}
            return;
        }
        case 2: {
            // Kind 2 builds the letter-opening rows and wires FieldMoveListener to the two move
            // buttons.
            AdRenderer ad = AdRenderer.inflate(getLayoutInflater());
            ad.getFrameLayout().setTag(hint);
            ((TextView)ad.helper).setTag(hint);
            String[] items = new String[]{};
            ((TextView)ad.executor).setText(hint);
            // Date, Subject, Greeting and Letter Opening are exactly the labels populateFields
            // passes for kind 2, so every row of this section gets its own hint and list.
            if (hint.equals("Date")) {

            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setHint("Latter submit date");
            // The two date suggestions come from ResumeDatabase.formatDate with the patterns
            // dd-MM-yyyy and dd-MMMM-yyyy. They are computed anew each time a Date row is built,
            // using the no-argument ResumeDatabase constructor.
            items = new String[]
            { new  ResumeDatabase().formatDate("dd-MM-yyyy"),
                    new  ResumeDatabase().formatDate("dd-MMMM-yyyy")
            };
        } else if (hint.equals("Subject")) {
            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setHint("ex 2023");
            // These subjects are offered as written, bracketed placeholders included; nothing in
            // this class fills the brackets in.
            items = new String[]
                    {
                            "[Your Name] - [Job Title] Application",
                            "[Your Name] - Highly Qualified [Job Title]",
                            "[Your Name] - Eager to Contribute to [Company Name]'s Success",
                            "[Your Name] - Passionate [Job Title] with Proven Results",
                            "[Your Name] - [Specific Skill or Experience] for [Job Title] at [Company Name]",
                            "[Your Name] - [Achievement] Demonstrates [Skill] for [Job Title]",
                            "[Your Name] - [Enthusiastic Pronoun] about [Company Name] and [Job Title] Opportunity",
                            "[Your Name] - [Unique Value Proposition] for [Job Title] at [Company Name]",
                            "[Your Name] - Strategic Marketing Leader for [Company Name]",
                            "[Your Name] - Proven Marketing Expertise for [Company Name]'s Growth Objectives",
                            "[Your Name] - Passionate Marketing Innovator with a Track Record of Success",
                            "[Your Name] - Data-Driven Marketer Ready to Drive Results for [Company Name]",
                            "[Your Name] - Experienced Software Engineer with a Passion for [Company Name]'s Mission",
                            "[Your Name] - Highly Skilled Software Engineer with a Focus on [Company Name]'s Products",
                            "[Your Name] - [Specific Programming Language] Expert Seeking to Contribute to [Company Name]",
                            "[Your Name] - Innovative Software Engineer with a Proven Track Record of Building Solutions",
                            "[Your Name] - Versatile Graphic Designer with a Unique Visual Style",
                            "[Your Name] - Creative Graphic Designer with a Passion for Branding and Storytelling",
                            "[Your Name] - Experienced Graphic Designer Seeking to Elevate [Company Name]'s Brand",
                            "[Your Name] - [Specific Design Software] Expert Ready to Contribute to [Company Name]'s Visual Identity",



                    };
        } else if (hint.equals("Greeting")) {
            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setHint("Dear Sir or Madam.");
            // Each greeting ends with a comma, and the CommaTokenizer splits on commas, so text
            // typed after a chosen greeting is completed as a new token.
            items = new String[]
                    {
                            "Dear Sir/Madam,",
                            "Dear Sir or Madam,",
                            "Dear [Hiring Manager name],",
                            "Dear [Hiring Manager title],",
                            "Dear [Company name] Hiring Manager,",
                            "Dear [Hiring Manager name],",
                            "Dear [Hiring Manager title],",
                            "Dear [Company name] Hiring Team,",
                            "Dear [Company name] Recruitment Team,",

                    };
        } else if (hint.equals("Letter Opening")) {
            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setHint("opening line");
            // A chosen opening is inserted whole as one entry, even though several of these
            // sentences contain commas of their own.
            items = new String[]
                    {
                            "I am writing to express my keen interest in the [Job title] position at [Company name]. With my [Number] years of experience in [Industry] and a proven track record of success in [Area of expertise], I am confident that I have the skills and experience necessary to make a significant contribution to your team.",
                            "I am writing to express my keen interest in the [Job title] position at [Company name]. This opening line is strong because it is clear, concise, and to the point. It also expresses your enthusiasm for the job.",
                            "I am confident that my [Skills or experience] would make me a valuable asset to your team. This opening line is strong because it highlights your qualifications and how they would benefit the company.",
                            "I was excited to learn about the [Job title] position at [Company name] because of [Reason for interest]. This opening line is strong because it shows that you have done your research and are genuinely interested in the company.",
                            " am particularly interested in [Aspect of the job] because [Reason for interest]. This opening line is strong because it shows that you have thought about the job and are passionate about it.",
                            "I am eager to contribute my [Skills or experience] to [Company name]'s mission of [Company mission]. This opening line is strong because it shows that you are aligned with the company's goals.",
                    };
        } else
            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setHint(hint);
        ((MultiAutoCompleteTextView)ad.adTypeHandlers).setText(value);
        ((MultiAutoCompleteTextView)ad.adTypeHandlers).setAdapter(
                new ArrayAdapter<String>(getContext(),
                        android.R.layout.simple_list_item_1,
                        items));

        ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                .setThreshold(1);
        ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                .setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
        ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                .setOnItemClickListener(new
                        SuggestionClickListener
                        (ad, 10));
        ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                .setOnFocusChangeListener(new DropDownFocusListener(ad, 10));
        ((TextView)ad.helper).setOnClickListener(
                new FormClickListener(
                        this,
                        ad,
                        hint,10));
        ((TextView)ad.allowedEvents).setOnClickListener(
                new FieldMoveListener
                        (this,  ad, 1));
        ((TextView)ad.baseUrl).setOnClickListener(
                new FieldMoveListener
                        (this, ad, 0));
        // As in the other kinds, a non-empty value or a true flag attaches the row, and anything
        // else falls back to a label.
        if (disableMinimization ||
                (value != null &&
                        !value.equals(""))) { ((LinearLayout)binding.o).addView(ad.getFrameLayout());
        } else{addCollapsedField(hint);}
        return;
    }
        default: {
            // The default branch, reached by any kind outside 0 to 2, uses ItemMoveListener and
            // its own listener codes.
            AdRenderer ad = AdRenderer.inflate(getLayoutInflater());
            ad.getFrameLayout().setTag(hint);
            ((TextView)ad.helper).setTag(hint);
            String[] items = new String[]{};
            ((TextView)ad.executor).setText(hint);
            // As in kind 1, the recipient labels from populateFields match none of these hints, so
            // they use the else path with no suggestions.
            if (hint.equals("Education Level")) {

                ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                        .setHint("MBA,Engineering etc..");   items = new String[]
                        {
                                "",

                        };
            } else if (hint.equals("Passing Year")) {
                ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                        .setHint("ex 2023");        items = new String[]
                        {
                                "",

                        };
            } else if (hint.equals("Education Description")) {
                ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                        .setHint("BBA,MBA etc..");
                items = new String[]
                        {
                                "",

                        };
            } else if (hint.equals("Occupation")) {
                ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                        .setHint("city");
                items = new String[]
                        {
                                "",

                        };
            } else
                ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                        .setHint(hint);


            ((MultiAutoCompleteTextView)ad.adTypeHandlers).setText(value);
            ((MultiAutoCompleteTextView)ad.adTypeHandlers).setAdapter(
                    new ArrayAdapter<String>(getContext(),
                            android.R.layout.simple_list_item_1,
                            items));

            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setThreshold(1);
            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setOnItemClickListener(new
                            SuggestionClickListener
                            (ad, 11));
            ((MultiAutoCompleteTextView)ad.adTypeHandlers)
                    .setOnFocusChangeListener
                            (new DropDownFocusListener(ad, 11));

            ((TextView)ad.helper).setOnClickListener(
                    new FormClickListener(
                            this,
                            ad,
                            hint,12));
            ((TextView)ad.allowedEvents).setOnClickListener(
                    new ItemMoveListener
                            (this, ad, 1));
            ((TextView)ad.baseUrl).setOnClickListener(
                    new ItemMoveListener
                            (this,  ad, 0));
            // The same value test decides between a full row in binding.o and a label in
            // binding.d.
            if (disableMinimization ||
                    (value != null &&
                            !value.equals(""))) {((LinearLayout)binding.o)
                    .addView(ad.getFrameLayout());} else {addCollapsedField(hint);}
            return;
        }
        }

    }

    // Dynamically add labels for collapsed fields
    public final void addCollapsedField(String label) {

        // Each kind inflates a RowHolder, shows label as its text and tag, gives it a
        // FormClickListener with that kind's code, and appends its root frame to binding.d. The
        // label holds no value, so nothing in binding.d is read back by collectInputs.
        switch (kind) {
        // A new RowHolder is made per call, so calling twice with one label shows that label
        // twice.
        case 0: { RowHolder holder = RowHolder.inflate(getLayoutInflater());

            ((TextView)holder.label).setText(label);
            ((TextView)holder.label).setTag(label);

            ((TextView)holder.label).setOnClickListener(new FormClickListener(
                    this,
                    holder,
                    label,7));

            ((LinearLayout)binding.d).addView(
                    (FrameLayout)holder.rootFrame);
            return;
        }
        case 1: {RowHolder holder = RowHolder.inflate(getLayoutInflater());

            ((TextView)holder.label).setText(label);
            ((TextView)holder.label).setTag(label);

            ((TextView)holder.label).setOnClickListener(new FormClickListener(
                    this,
                    holder,
                    label,9));

            ((LinearLayout)binding.d).addView(
                    (FrameLayout)holder.rootFrame);
            return;
        }
        // Kind 2 labels take the same steps, differing only in the code handed to
        // FormClickListener.
        case 2: {RowHolder holder = RowHolder.inflate(getLayoutInflater());

            ((TextView)holder.label).setText(label);
            ((TextView)holder.label).setTag(label);

            ((TextView)holder.label).setOnClickListener(new FormClickListener(
                    this,
                    holder,
                    label,11));

            ((LinearLayout)binding.d).addView(
                    (FrameLayout)holder.rootFrame);
            return;
        }
        default: {RowHolder holder = RowHolder.inflate(getLayoutInflater());

            ((TextView)holder.label).setText(label);
            ((TextView)holder.label).setTag(label);

            ((TextView)holder.label).setOnClickListener(new FormClickListener(
                    this,
                    holder,
                    label,13));

            ((LinearLayout)binding.d).addView(
                    (FrameLayout)holder.rootFrame);
            return;
        }
        }

    }

    // Populate form fields and collapsed labels
    public final void populateFields() {
        // Both containers are emptied first, so calling this again rebuilds the section instead of
        // adding a second set of rows. It then sets the icon and title text, hides binding.e, and
        // hides binding.j for every kind but 0. Last, it calls addField once per field in a fixed
        // order, always with disableMinimization false, so empty fields become labels.
        switch (kind) {
        case 0: {   ((LinearLayout) binding.o).removeAllViews();
            ((LinearLayout) binding.d).removeAllViews();
            ((ImageView)binding.m).setImageResource(
                    com.bridalor.dgcv.R.drawable.ic_baseline_notes_24);
            ((TextView) binding.p).setText("Closing");
            ((TextView) binding.e).setVisibility(View.GONE);

            // Null fields become "" before the call. addField collapses null and "" alike, so this
            // changes only what text the box is given.
            addField(((HeaderInfo)this.data).title != null ? ((HeaderInfo)this.data).title : "", "Statement",false);
            addField(((HeaderInfo)this.data).text != null ? ((HeaderInfo)this.data).text : "", "Title", false);
            addField(((HeaderInfo)this.data).footer != null ? ((HeaderInfo)this.data).footer : "", "Name", false);
            return;
        }
        case 1: {   ((LinearLayout) binding.o).removeAllViews();
            ((LinearLayout) binding.d).removeAllViews();
            ((TextView) binding.e).setVisibility(View.GONE);
            ((RelativeLayout) binding.j).setVisibility(View.GONE);
            ((ImageView)binding.m).setImageResource(
                    com.bridalor.dgcv.R.drawable.ic_baseline_notes_24);
            ((TextView) binding.p).setText("Personal Details");

            // Contact values come from LetterContact's accessor methods rather than its fields.
            // Rows appear in the order of these calls: First Name, Last Name, Profession, Address,
            // Phone Number, Email.
            addField(((LetterContact)this.data).e(),
                    "First Name", false);

            addField(((LetterContact)this.data).f(),
                    "Last Name", false);
            addField(((LetterContact)this.data).h(),
                    "Profession", false);

            addField(((LetterContact)this.data).c(),
                    "Address", false);
            addField(((LetterContact)this.data).g(), "Phone Number", false);

            addField(((LetterContact)this.data).d(),
                    "Email", false);
            return;
        }
        case 2: {   ((LinearLayout) binding.o).removeAllViews();
            ((LinearLayout) binding.d).removeAllViews();
            ((ImageView)binding.m).setImageResource(
                    com.bridalor.dgcv.R.drawable.ic_baseline_notes_24);
            ((TextView) binding.p).setText("Letter Opening");
            ((TextView) binding.e).setVisibility(View.GONE);
            ((RelativeLayout) binding.j).setVisibility(View.GONE);

            // The LetterOpening getters are passed unchanged; a null from one is caught by
            // addField's null check and yields a collapsed label.
            addField(((LetterOpening)this.data).getDate(), "Date",false);

            addField(((LetterOpening)this.data).getSubject(),
                    "Subject", false);
            addField(((LetterOpening)this.data).getGreeting(),
                    "Greeting", false);

            addField(((LetterOpening)this.data).getLetterOpening(),
                    "Letter Opening", false);
            return;
        }
        default: { ((LinearLayout) binding.o).removeAllViews();
            ((LinearLayout) binding.d).removeAllViews();
            ((ImageView)binding.m).setImageResource(
                    com.bridalor.dgcv.R.drawable.ic_baseline_notes_24);
            ((TextView) binding.p).setText("Recipient");
            ((TextView) binding.e).setVisibility(View.GONE);
            ((RelativeLayout) binding.j).setVisibility(View.GONE);

            // Rows appear in this order, with Address before Phone Number. The order sets only
            // where the rows sit, since collectInputs matches by tag, not by position.
            addField(((RecipientInfo)this.data).hiringName != null ? ((RecipientInfo)this.data).hiringName : "", "Hiring Manager Name",false);
            addField(((RecipientInfo)this.data).company != null ? ((RecipientInfo)this.data).company : "", "Company Name", false);
            addField(((RecipientInfo)this.data).address != null ? ((RecipientInfo)this.data).address : "", "Address", false);
            addField(((RecipientInfo)this.data).phoneNumber != null ? ((RecipientInfo)this.data).phoneNumber : "", "Phone Number", false);
            addField(((RecipientInfo)this.data).email != null ? ((RecipientInfo)this.data).email : "", "Email", false);
            return;
        }
        }

    }

    // Section shown: 0 closing, 1 contact, 2 letter opening, otherwise recipient
    public int kind;
    /**
     * Must be the object type that matches kind: HeaderInfo, LetterContact, LetterOpening or RecipientInfo.
     * The casts in populateFields and validateAndSave depend on that pairing and throw
     * ClassCastException on a mismatch. It is replaced by the loader in onCreateView and rebuilt by
     * collectInputs.
     */
    public Object data;
    /**
     * The key used to load and save this section's rows. When it is null, onCreateView loads
     * nothing and builds no fields.
     */
    public String target;
    /**
     * Created anew in every onCreateView. collectInputs, addField, addCollapsedField and
     * populateFields all read it, so none of them may run before the view exists; onStop reaches
     * it too, through validateAndSave.
     */
    public n50 binding;
    /**
     * Assigned 0 in the static block below, the same value a missing "kind" argument reads as in
     * onCreate.
     */
    public static final int DEFAULT_KIND;
    /**
     * This public no-argument constructor lets the framework recreate the fragment. In that case
     * kind and target come back from the arguments in onCreate, and data is loaded by target.
     */
    public ResumeSectionFragment() {
        super();
    }

    /**
     * kind is fixed for the fragment's whole life, since every method switches on it; it is kept
     * in the arguments with target. The data passed in here is replaced before any code in this
     * class reads it, so it is not kept.
     */
    public ResumeSectionFragment( int kind, Object data, String referenceName) {
        // The fields are set directly as well as stored in the arguments, so they hold values even
        // before onCreate reads them back.
        this.kind = kind;
        this.data = data;
        this.target = referenceName;
        // Only kind and target go into the Bundle, not data, so a recreated fragment gets its
        // record only by loading through target.
        Bundle args = new Bundle();
        args.putInt("kind", kind);
        args.putString("target", referenceName);
        // Fragment.setArguments is refused once the fragment's state has been saved; calling it in
        // the constructor keeps it ahead of any such change.
        setArguments(args);
    }


    static {
        DEFAULT_KIND = 0;
    }
}
