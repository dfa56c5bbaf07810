/*
 * Edits one resume section in a fragment, and sectionType picks the section: 0 letter body, 1
 * achievements, 2 additional details, 3 certifications, 4 education, 5 experience, 6 interests, 7
 * languages, 8 project, 9 reference, any other value skills. onCreateView inflates the layout,
 * loads the stored entries for profileId into items, builds one row per entry and wires the
 * header. Each row has a collapsed view layout with an HTML summary and an edit layout with input
 * fields. Opening a new row collapses the others and copies all rows back into items. On stop,
 * saveSection writes the section back from the rows.
 */
package app.resume2;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.n50;
import com.google.android.gms.internal.ads.p6_2;
import com.google.android.gms.internal.ads.xw;
import com.google.android.gms.internal.ads.zx0;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;

import app.resume.Certification;
import app.resume.CoverLetterData;
import app.resume.Education;
import app.resume.Experience;
import app.resume.Interest;
import app.resume.Language;
import app.resume.PersonName;
import app.resume.PhotoInfo;
import app.resume.Project;
import app.resume.Reference;
import app.resume.Resume;
import app.resume.RunnerProfile;
import app.resume.SectionItem;

import app.binding.AchievementItemBinding;
import app.binding.CertificationItemBinding;
import app.binding.CourseDetailBinding;
import app.binding.ExperienceItemBinding;
import app.binding.SkillItemBinding;

import app.form.ActionClickListener;
import app.form.CancelClickListener;
import app.form.CertificationRowClickListener;
import app.form.ContactFrameClickListener;
import app.form.ExperienceClickListener;
import app.form.ContactRowClickListener;
import app.form.ItemActionListener;
import app.form.ItemPanelListener;
import app.form.PanelToggleListener;
import app.form.PresentCheckListener;
import app.form.RefreshClickListener;
import app.form.ReferenceClickListener;
import app.form.ResetClickListener;
import app.form.ResetClickListener2;
import app.form.SaveClickListener;
import app.form.SaveClickListener2;
import app.form.SectionRowAltClickListener;
import app.form.SectionRowClickListener;
import app.form.SkillDetailsClickListener;
import app.form.MenuPanelListener;
import app.form.ValuePanelListener;

import app.handlers.ActivityHelpers;
import app.handlers.SeekBarListener;

import resume.db.ResumeDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Every lifecycle and list method branches on sectionType with the same chain of eleven cases. A
 * new section type therefore needs a branch in saveSection, onCreateView, onResume, onStop,
 * readItemsFromViews, setupHeader, rebuildRows and addNewEntry. It also needs its own add-row,
 * summary and collapse methods. The row list and items are two copies of the same data, and the
 * methods below decide which copy is the source at each point.
 */
public final class ResumeSectionFragment2 extends Fragment {

    /**
     * Owner key for every database read and write of this section. When it is null, onCreateView
     * loads nothing and the rows come only from the list passed in.
     */
    public String profileId;
    /**
     * Fixed at construction and kept in the arguments with profileId. Every method branches on it,
     * and all values outside 0 to 9 take the skills path.
     */
    public int sectionType;
    /**
     * Working list of model objects, one per non-blank row. The element class depends on
     * sectionType: PhotoInfo for 0, RunnerProfile 1, PersonName 2, Certification 3, Education 4,
     * Experience 5, Interest 6, Language 7, Project 8, Reference 9, SectionItem otherwise.
     * rebuildRows casts every element to that class, so a mismatched element throws
     * ClassCastException. readItemsFromViews and addNewEntry call clear and add on it, so it must
     * be non-null and must support both operations whenever they run.
     */
    public List items;
    /**
     * Written into the field that each model stores as Hidden. readJsonField also uses
     * it as the array position, so only the first JSON element is read.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Builds the stored data from the current state. Type 0 takes it from items; every other type
     * reads it directly from the row views, one model per child in list order, with the child
     * index i as its order value. Each branch first calls deleteRecordsByMainId with the section's
     * string resource and profileId. It then saves rows one at a time, each through a new
     * ResumeDatabase(0). Blank rows are skipped but keep their index: with three rows whose middle
     * one is blank, the saved orders are 0 and 2.
     */
    public final void saveSection() {
        // Type 0 is the only branch that reads items instead of the views, so items must match the
        // rows at this point.
        if (sectionType==0) {
            ResumeDatabase resumeDatabase = new ResumeDatabase(0);
            boolean deleteSuccess = resumeDatabase.deleteRecordsByMainId(
                    profileId,
                    R.string.MyLetterBody
            );
            // Type 0 writes only when the delete call returns true; on false nothing is saved for
            // the letter body. The other branches ignore the delete result and save anyway.
            if (deleteSuccess) {
                // Letter bodies come from items, not from the views. The caller must refresh items
                // from the rows before this; onStop does that for type 0.
                new ResumeDatabase(0).saveLetterBodies(profileId, items, true);
            }
        } else if (sectionType==1) {
            ResumeDatabase dbHelper = new ResumeDatabase(0);
            dbHelper.deleteRecordsByMainId(
                    profileId,
                    R.string.MyAchievement
            );

            // Rows are bound with bindAchievementEdit, the same call addAchievementRow uses. count
            // carries the row index, tag carries profileId, and index gets DEFAULT_TYPE instead of
            // a position.
            for (int i = 0; i < ((LinearLayout) binding.k).getChildCount(); i++) {
                AchievementItemBinding achievementItem = AchievementItemBinding.bindAchievementEdit(
                        ((LinearLayout) binding.k).getChildAt(i)
                );
                RunnerProfile achievement = new RunnerProfile();
                achievement.count = i;
                achievement.tag = profileId;
                MultiAutoCompleteTextView title = achievementItem.achievementTitle;
                achievement.title = ActivityHelpers.getSanitizedTextChecked(title);
                MultiAutoCompleteTextView details = achievementItem.achievementDetails;
                achievement.description = ActivityHelpers.getSanitizedTextChecked(details);
                achievement.index = DEFAULT_TYPE;

                // A row with both title and details empty is dropped, but its index i is still
                // consumed. The next non-blank row therefore keeps its own position number and the
                // orders are not renumbered.
                if(!ActivityHelpers.textEquals(title,"") ||
                        !ActivityHelpers.textEquals(details,"")
                ){
                    new ResumeDatabase(0).saveAchievement(
                            achievement,
                            true
                    );
                }
            }
        } else if (sectionType==2) {
            ResumeDatabase dbHelper = new ResumeDatabase(0);
            dbHelper.deleteRecordsByMainId(
                    profileId,
                    R.string.MyAdditionalDetails
            );

            // Additional details reuse AchievementItemBinding, bound with bindAchievementAdd to
            // match addAdditionalRow. Binding these rows with bindAchievementEdit would read a
            // different layout's fields.
            for (int i = 0; i < ((LinearLayout) binding.k).getChildCount(); i++) {
                AchievementItemBinding additionalItem = AchievementItemBinding.bindAchievementAdd(
                        ((LinearLayout) binding.k).getChildAt(i)
                );
                // The title text goes into firstName and the details text into lastName. index
                // holds the row position, label holds profileId and sortOrder gets DEFAULT_TYPE,
                // unlike the other types, where sortOrder is the position.
                PersonName details = new PersonName();
                details.index = i;
                details.label = profileId;
                MultiAutoCompleteTextView title = additionalItem.achievementTitle;
                details.firstName = ActivityHelpers.getSanitizedTextChecked(title);
                MultiAutoCompleteTextView text = additionalItem.achievementDetails;
                details.lastName = ActivityHelpers.getSanitizedTextChecked(text);
                details.sortOrder = DEFAULT_TYPE;

                if(!ActivityHelpers.textEquals(title,"") ||
                        !ActivityHelpers.textEquals(text,"")
                ){
                    new ResumeDatabase(0).saveAdditionalDetails(
                            details,
                            true
                    );
                }
            }
        } else if (sectionType==3) {
            ResumeDatabase dbHelper = new ResumeDatabase(0);
            dbHelper.deleteRecordsByMainId(
                    profileId,
                    R.string.MyCertifications
            );

            // Certification rows carry the position in sortOrder, while id is always DEFAULT_TYPE.
            // A row is saved when any of name, issuer or date is non-empty.
            for (int i = 0; i < ((LinearLayout) binding.k).getChildCount(); i++) {
                CertificationItemBinding certificationItem =
                        CertificationItemBinding.bindCertification(
                                ((LinearLayout) binding.k).getChildAt(i)
                        );
                Certification certification = new Certification();
                certification.sortOrder = i;
                certification.mainId = profileId;
                MultiAutoCompleteTextView certName = (MultiAutoCompleteTextView) certificationItem.certName;
                certification.certificationTitle = ActivityHelpers.getSanitizedTextChecked(certName);
                MultiAutoCompleteTextView certIssuer = (MultiAutoCompleteTextView) certificationItem.certIssuer;
                certification.providerName = ActivityHelpers.getSanitizedTextChecked(certIssuer);
                MultiAutoCompleteTextView certDate = (MultiAutoCompleteTextView) certificationItem.certDate;
                certification.date = ActivityHelpers.getSanitizedTextChecked(certDate);
                certification.id = DEFAULT_TYPE;

                if(!ActivityHelpers.textEquals(certName,"") ||
                        !ActivityHelpers.textEquals(certIssuer,"") ||
                        !ActivityHelpers.textEquals(certDate,"")
                ){
                    new ResumeDatabase(0).saveCertification(
                            certification,
                            true
                    );
                }
            }
        } else if (sectionType==4) {
            // items is emptied here, and this branch never adds to it. After a save, the education
            // list in items stays empty until readItemsFromViews or onCreateView fills it again.
            items.clear();
            ResumeDatabase dbHelper = new ResumeDatabase(0);
            dbHelper.deleteRecordsByMainId(
                    profileId,
                    R.string.MyEducation
            );

            for (int i = 0; i < ((LinearLayout) binding.k).getChildCount(); i++) {
                CourseDetailBinding detailItem = CourseDetailBinding.bind(
                        ((LinearLayout) binding.k).getChildAt(i)
                );
                Education education = new Education();
                education.sortOrder = i;
                education.mainId = profileId;
                MultiAutoCompleteTextView courseName = (MultiAutoCompleteTextView) detailItem.courseNameField;
                education.course = ActivityHelpers.getSanitizedTextChecked(courseName);
                MultiAutoCompleteTextView universityField = (MultiAutoCompleteTextView) detailItem.universityField;
                education.school = ActivityHelpers.getSanitizedTextChecked(universityField);
                MultiAutoCompleteTextView locationField = (MultiAutoCompleteTextView) detailItem.locationField;
                education.location = ActivityHelpers.getSanitizedTextChecked(locationField);
                MultiAutoCompleteTextView startDateField = (MultiAutoCompleteTextView) detailItem.startDateField;
                education.periodEnd = ActivityHelpers.getSanitizedTextChecked(startDateField);
                MultiAutoCompleteTextView endDateField = (MultiAutoCompleteTextView) detailItem.endDateField;
                education.periodStart = ActivityHelpers.getSanitizedTextChecked(endDateField);
                MultiAutoCompleteTextView detailsField = (MultiAutoCompleteTextView) detailItem.detailsField;
                education.details = ActivityHelpers.getSanitizedTextChecked(detailsField);
                education.marks = ActivityHelpers.getSanitizedTextChecked(
                        (MultiAutoCompleteTextView) detailItem.marksField
                );
                // id is the row index here, as for experience, interests, languages, projects and
                // references.
                education.id = i;

                // Six fields are tested; marks is copied but not part of the test. A row whose
                // only filled field is marks is therefore not saved.
                if(!ActivityHelpers.textEquals(courseName,"") ||
                        !ActivityHelpers.textEquals(universityField,"") ||
                        !ActivityHelpers.textEquals(locationField,"") ||
                        !ActivityHelpers.textEquals(startDateField,"") ||
                        !ActivityHelpers.textEquals(endDateField,"") ||
                        !ActivityHelpers.textEquals(detailsField,"")
                ){
                    new ResumeDatabase(0).saveEducation(
                            education,
                            true
                    );
                }
            }
        } else if (sectionType==5) {
            ResumeDatabase dbHelper = new ResumeDatabase(0);
            dbHelper.deleteRecordsByMainId(
                    profileId,
                    R.string.MyExperience
            );

            for (int i = 0; i < ((LinearLayout) binding.k).getChildCount(); i++) {
                ExperienceItemBinding experienceItem = ExperienceItemBinding
                        .bindExperience(
                                ((LinearLayout) binding.k).getChildAt(i)
                        );
                Experience experience = new Experience();
                experience.sortOrder = i;
                experience.mainId = profileId;
                MultiAutoCompleteTextView designation = experienceItem.designation;
                experience.jobTitle = ActivityHelpers.getSanitizedTextChecked(designation);
                MultiAutoCompleteTextView companyName = experienceItem.companyName;
                experience.companyName = ActivityHelpers.getSanitizedTextChecked(companyName);
                experience.location = ActivityHelpers.getSanitizedTextChecked(experienceItem.location);
                MultiAutoCompleteTextView startDate = experienceItem.startDate;
                experience.periodStart = ActivityHelpers.getSanitizedTextChecked(startDate);
                MultiAutoCompleteTextView endDate = experienceItem.endDate;
                experience.periodEnd = ActivityHelpers.getSanitizedTextChecked(endDate);
                MultiAutoCompleteTextView details = experienceItem.details;
                experience.details = ActivityHelpers.getSanitizedTextChecked(details);
                experience.id = i;

                // The non-empty test covers job title, company, both dates and details. Location
                // is saved with a row but does not on its own keep a row from being skipped.
                if(!ActivityHelpers.textEquals(designation,"") ||
                        !ActivityHelpers.textEquals(companyName,"") ||
                        !ActivityHelpers.textEquals(startDate,"") ||
                        !ActivityHelpers.textEquals(endDate,"") ||
                        !ActivityHelpers.textEquals(details,"")
                ){
                    new ResumeDatabase(0).saveExperience(
                            experience,
                            true
                    );
                }
            }
        } else if (sectionType==6) {
            ResumeDatabase dbHelper = new ResumeDatabase(0);
            dbHelper.deleteRecordsByMainId(
                    profileId,
                    R.string.MyInterests
            );

            for (int i = 0; i < ((LinearLayout) binding.k).getChildCount(); i++) {
                // Interest rows bind with p6_2.b, as addInterestRow does. The single
                // MultiAutoCompleteTextView cast from its field e is the only input read. The row
                // is saved only when that text is non-empty.
                MultiAutoCompleteTextView name = (MultiAutoCompleteTextView) p6_2.b(
                        ((LinearLayout) binding.k).getChildAt(i)
                ).e;
                if (!ActivityHelpers.textEquals(name, "")) {
                    Interest interest = new Interest();
                    interest.sortOrder = i;
                    interest.mainId = profileId;
                    interest.name = ActivityHelpers.getSanitizedTextChecked(name);
                    interest.id = i;
                    new ResumeDatabase(0).saveInterests(
                            interest,
                            true
                    );
                }
            }
        } else if (sectionType==7) {
            ResumeDatabase dbHelper = new ResumeDatabase(0);
            dbHelper.deleteRecordsByMainId(
                    profileId,
                    R.string.MyLanguages
            );

            for (int i = 0; i < ((LinearLayout) binding.k).getChildCount(); i++) {
                SkillItemBinding languageItem = SkillItemBinding.bindSkillEdit(
                        ((LinearLayout) binding.k).getChildAt(i)
                );
                MultiAutoCompleteTextView name = languageItem.language;
                if (!ActivityHelpers.textEquals(name, "")) {
                    Language language = new Language();
                    language.sortOrder = i;
                    language.mainId = profileId;
                    language.language = ActivityHelpers.getSanitizedTextChecked(name);
                    // The language level is the seek bar progress at the moment of saving, stored
                    // as an int. updateLanguageLevel maps the same value to a label.
                    language.level = languageItem.seekBar.getProgress();
                    language.id = i;
                    new ResumeDatabase(0).saveLanguages(
                            language,
                            true
                    );
                }
            }
        } else if (sectionType==8) {
            ResumeDatabase dbHelper = new ResumeDatabase(0);
            dbHelper.deleteRecordsByMainId(
                    profileId,
                    R.string.MyProject
            );

            for (int i = 0; i < ((LinearLayout) binding.k).getChildCount(); i++) {
                // Project rows bind with xw.a, as addProjectRow does. Five text fields are copied
                // into role, link, roll, description and time. A row is kept when any one of the
                // five is non-empty.
                xw projectItem = xw.a(
                        ((LinearLayout) binding.k).getChildAt(i)
                );
                Project project = new Project();
                project.sortOrder = i;
                project.mainId = profileId;
                project.role = ActivityHelpers.getSanitizedTextChecked((MultiAutoCompleteTextView) projectItem.k);
                project.link = ActivityHelpers.getSanitizedTextChecked((MultiAutoCompleteTextView) projectItem.i);
                project.roll = ActivityHelpers.getSanitizedTextChecked((MultiAutoCompleteTextView) projectItem.j);
                project.description = ActivityHelpers.getSanitizedTextChecked(
                        (MultiAutoCompleteTextView) projectItem.c
                );
                project.time = ActivityHelpers.getSanitizedTextChecked(
                        (MultiAutoCompleteTextView) projectItem.h
                );
                project.id = i;

                if(!ActivityHelpers.textEquals((MultiAutoCompleteTextView) projectItem.k,"") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) projectItem.i,"") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) projectItem.j,"") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) projectItem.c,"") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) projectItem.h,"")
                ){
                    new ResumeDatabase(0).saveProject(
                            project,
                            true
                    );
                }
            }
        } else if (sectionType==9) {
            // As with education, items is cleared and not refilled by the reference branch. It
            // stays empty after the save until it is rebuilt elsewhere.
            items.clear();
            ResumeDatabase dbHelper = new ResumeDatabase(0);
            dbHelper.deleteRecordsByMainId(
                    profileId,
                    R.string.MyReference
            );

            for (int i = 0; i < ((LinearLayout) binding.k).getChildCount(); i++) {
                // Six reference fields are copied, and all six take part in the non-empty test. A
                // row with only a phone number, for example, is still saved.
                n50 referenceItem = n50.a(
                        ((LinearLayout) binding.k).getChildAt(i)
                );
                Reference reference = new Reference();
                reference.sortOrder = i;
                reference.mainId = profileId;
                reference.name = ActivityHelpers.getSanitizedTextChecked((MultiAutoCompleteTextView) referenceItem.m);
                reference.designation = ActivityHelpers.getSanitizedTextChecked(
                        (MultiAutoCompleteTextView) referenceItem.k
                );
                reference.email = ActivityHelpers.getSanitizedTextChecked((MultiAutoCompleteTextView) referenceItem.l);
                reference.phone = ActivityHelpers.getSanitizedTextChecked((MultiAutoCompleteTextView) referenceItem.o);
                reference.organization = ActivityHelpers.getSanitizedTextChecked(
                        (MultiAutoCompleteTextView) referenceItem.j
                );
                reference.relationship = ActivityHelpers.getSanitizedTextChecked(
                        (MultiAutoCompleteTextView) referenceItem.n
                );
                reference.id = i;

                if(!ActivityHelpers.textEquals((MultiAutoCompleteTextView) referenceItem.m,"") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) referenceItem.k,"") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) referenceItem.l,"") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) referenceItem.o,"") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) referenceItem.j,"") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) referenceItem.n,"")
                ){
                    new ResumeDatabase(0).saveReference(
                            reference,
                            true
                    );
                }
            }
        }
        else {
            // The skill branch, which handles every sectionType outside 0 to 9, finds its views by
            // id instead of through a binding.
            ResumeDatabase dbHelper = new ResumeDatabase(0);
            dbHelper.deleteRecordsByMainId(
                    profileId,
                    R.string.MySkill
            );

            for (int i = 0; i < ((LinearLayout) binding.k).getChildCount(); i++) {
                View skillItem = ((LinearLayout) binding.k).getChildAt(i);
                // Every skill row must contain views with ids R.id.skill and R.id.seek_bar_skill.
                // Otherwise findViewById returns null, and for a non-empty row getProgress throws
                // NullPointerException.
                MultiAutoCompleteTextView skillText = (MultiAutoCompleteTextView) skillItem.findViewById(R.id.skill);
                SeekBar seekBar = (SeekBar) skillItem.findViewById(R.id.seek_bar_skill);
                // title holds the skill text, itemId the seek bar progress, text the owner id and
                // depth DEFAULT_TYPE. This field use differs from the Language model even though
                // the row layout is similar.
                if (!ActivityHelpers.textEquals(skillText, "")) {
                    SectionItem skill = new SectionItem();
                    skill.sortOrder = i;
                    skill.text = profileId;
                    skill.title = ActivityHelpers.getSanitizedTextChecked(skillText);
                    skill.itemId = seekBar.getProgress();
                    skill.depth = DEFAULT_TYPE;
                    new ResumeDatabase(0).saveSkill(
                            skill,
                            true
                    );
                }
            }
        }
    }

    /**
     * Set in onCreateView before any row is built. setupHeader, rebuildRows, addNewEntry and
     * readItemsFromViews all read it, so none of them may run before onCreateView.
     */
    public xw binding;

    /**
     * This public no-argument constructor lets the framework recreate the fragment. In that case
     * profileId and sectionType come back from the arguments in onCreate, and items are loaded
     * by profileId.
     */
    public ResumeSectionFragment2() {
        super();
    }

    /**
     * The given list stays in use until onCreateView replaces it with the stored entries. That
     * replacement happens only when profileId is non-null.
     */
    public ResumeSectionFragment2(
            ArrayList items,
            String profileId,
            int sectionType
    ) {
        // The fields are set directly so that code running before onCreate sees them.
        this.sectionType = sectionType;
        this.items = items;
        this.profileId = profileId;
        // The values are mirrored into the arguments under the keys "profileId" and "sectionType",
        // which onCreate reads back. The key strings must stay identical in both places.
        Bundle args = new Bundle();
        args.putString("profileId", profileId);
        args.putInt("sectionType", sectionType);
        setArguments(args);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read back first, so a recreated fragment edits the same section.
        profileId = requireArguments().getString("profileId");
        sectionType = requireArguments().getInt("sectionType");
        // All eleven branches make the same super call, so sectionType does not change what
        // happens here.
        if (sectionType==0) {
            super.onCreate(savedInstanceState);
        } else if (sectionType==1) {
            super.onCreate(savedInstanceState);
        } else if (sectionType==2) {
            super.onCreate(savedInstanceState);
        } else if (sectionType==3) {
            super.onCreate(savedInstanceState);
        } else if (sectionType==4) {
            super.onCreate(savedInstanceState);
        } else if (sectionType==5) {
            super.onCreate(savedInstanceState);
        } else if (sectionType==6) {
            super.onCreate(savedInstanceState);
        } else if (sectionType==7) {
            super.onCreate(savedInstanceState);
        } else if (sectionType==8) {
            super.onCreate(savedInstanceState);
        } else if (sectionType==9) {
            super.onCreate(savedInstanceState);
        } else {
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * A new binding is inflated with xw.e on every call, so any rows from an earlier view are
     * discarded and rebuildRows starts again from items. For each type, the load query takes the
     * section's string resource and profileId. The list it returns replaces items as a whole, so
     * anything passed to the constructor is lost once profileId is non-null.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The letter body differs from the other types. setupHeader runs both before and after the
        // load, and rebuildRows runs whenever items is non-null. That includes the list passed to
        // the constructor when profileId is null.
        if (sectionType==0) {
            binding = xw.e(inflater);

            setupHeader();

            if(profileId!=null){
                ResumeDatabase database = new ResumeDatabase(0);
                CoverLetterData letterData = new CoverLetterData();
                MyApp app = database.app;
                items = letterData.loadBodies(
                        app.getResources(),
                        ActivityHelpers.queryCursor(
                                app,
                                R.string.MyLetterBody,
                                database,
                                profileId
                        )
                );
            }

            if(items!=null){
                rebuildRows();
            }

            setupHeader();

            return binding.d();

        } else if (sectionType==1) {
            binding = xw.e(inflater);

            // For this type and every later one, rows and header are set up only when profileId is
            // non-null and the load returns a non-null list. Otherwise the inflated view comes
            // back with an empty row list and no header listeners.
            if(profileId!=null){
                ResumeDatabase database = new ResumeDatabase(0);
                Resume resume = new Resume();
                MyApp app = database.app;
                items = resume.readAchievements(
                        app.getResources(),
                        ActivityHelpers.queryCursor(
                                app,
                                R.string.MyAchievement,
                                database,
                                profileId
                        )
                );

                if(items!=null){
                    rebuildRows();
                    setupHeader();
                }
            }

            return binding.d();

        } else if (sectionType==2) {
            binding = xw.e(inflater);

            if(profileId!=null){
                ResumeDatabase database = new ResumeDatabase(0);
                Resume resume = new Resume();
                MyApp app = database.app;
                items = resume.readAdditionalDetails(
                        app.getResources(),
                        ActivityHelpers.queryCursor(
                                app,
                                R.string.MyAdditionalDetails,
                                database,
                                profileId
                        )
                );

                if(items!=null){
                    rebuildRows();
                    setupHeader();
                }
            }

            return binding.d();

        } else if (sectionType==3) {
            binding = xw.e(inflater);

            if(profileId!=null){
                ResumeDatabase database = new ResumeDatabase(0);
                Resume resume = new Resume();
                MyApp app = database.app;
                items = resume.readCertifications(
                        app.getResources(),
                        ActivityHelpers.queryCursor(
                                app,
                                R.string.MyCertifications,
                                database,
                                profileId
                        )
                );
                if(items!=null){
                    rebuildRows();
                    setupHeader();
                }
            }

            return binding.d();

        } else if (sectionType==4) {
            binding = xw.e(inflater);

            if(profileId!=null){
                ResumeDatabase database = new ResumeDatabase(0);
                Resume resume = new Resume();
                MyApp app = database.app;
                items = resume.readEducations(
                        app.getResources(),
                        ActivityHelpers.queryCursor(
                                app,
                                R.string.MyEducation,
                                database,
                                profileId
                        )
                );
                if(items!=null){
                    rebuildRows();
                    setupHeader();
                }
            }

            return binding.d();

        } else if (sectionType==5) {
            binding = xw.e(inflater);

            if(profileId!=null){
                ResumeDatabase database = new ResumeDatabase(0);
                Resume resume = new Resume();
                MyApp app = database.app;
                items = resume.readExperiences(
                        app.getResources(),
                        ActivityHelpers.queryCursor(
                                app,
                                R.string.MyExperience,
                                database,
                                profileId
                        )
                );
                if(items!=null){
                    rebuildRows();
                    setupHeader();
                }
            }
            return binding.d();
        } else if (sectionType==6) {
            binding = xw.e(inflater);

            if(profileId!=null){
                ResumeDatabase database = new ResumeDatabase(0);
                Resume resume = new Resume();
                MyApp app = database.app;
                items = resume.readInterests(
                        app.getResources(),
                        ActivityHelpers.queryCursor(
                                app,
                                R.string.MyInterests,
                                database,
                                profileId
                        )
                );
                if(items!=null){
                    rebuildRows();
                    setupHeader();
                }
            }
            return binding.d();
        } else if (sectionType==7) {
            binding = xw.e(inflater);

            if(profileId!=null){
                ResumeDatabase database = new ResumeDatabase(0);
                Resume resume = new Resume();
                MyApp app = database.app;
                items = resume.readLanguages(
                        app.getResources(),
                        ActivityHelpers.queryCursor(
                                app,
                                R.string.MyLanguages,
                                database,
                                profileId
                        )
                );

                if(items!=null){
                    rebuildRows();
                    setupHeader();
                }
            }

            return binding.d();
        } else if (sectionType==8) {
            binding = xw.e(inflater);

            if(profileId!=null){
                ResumeDatabase database = new ResumeDatabase(0);
                Resume resume = new Resume();
                MyApp app = database.app;
                items = resume.readProjects(
                        app.getResources(),
                        ActivityHelpers.queryCursor(
                                app,
                                R.string.MyProject,
                                database,
                                profileId
                        )
                );
                if(items!=null){
                    rebuildRows();
                    setupHeader();
                }
            }

            return binding.d();
        } else if (sectionType==9) {
            binding = xw.e(inflater);

            if(profileId!=null){
                ResumeDatabase database = new ResumeDatabase(0);
                Resume resume = new Resume();
                MyApp app = database.app;
                items = resume.readReferences(
                        app.getResources(),
                        ActivityHelpers.queryCursor(
                                app,
                                R.string.MyReference,
                                database,
                                profileId
                        )
                );
                if(items!=null){
                    rebuildRows();
                    setupHeader();
                }
            }

            return binding.d();
        } else {
            binding = xw.e(inflater);

            if(profileId!=null){
                ResumeDatabase database = new ResumeDatabase(0);
                Resume resume = new Resume();
                MyApp app = database.app;
                items = resume.readSkills(
                        app.getResources(),
                        ActivityHelpers.queryCursor(
                                app,
                                R.string.MySkill,
                                database,
                                profileId
                        )
                );

                if(items!=null){
                    rebuildRows();
                    setupHeader();
                }
            }

            return binding.d();
        }
    }

    /**
     * Only the letter body copies the rows into items here. Its save and its onResume rebuild both
     * work from items. The other types read their views directly when saving, so they need no
     * copy.
     */
    @Override
    public final void onPause() {
        if (sectionType==0) {
            readItemsFromViews();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The letter body rebuilds its rows from items on every resume. Rows come back collapsed,
        // and an empty list produces one new row opened for editing.
        if (sectionType==0) {
            super.onResume();
            // items can be null here only if onCreateView got a null load result.
            if (items != null) {
                rebuildRows();
            }
        } else if (sectionType==1) {
            // For every other type the direction is reversed: items is refreshed from the rows,
            // and the rows are left as they are.
            super.onResume();
            readItemsFromViews();
        } else if (sectionType==2) {
            super.onResume();
            readItemsFromViews();
        } else if (sectionType==3) {
            super.onResume();
            readItemsFromViews();
        } else if (sectionType==4) {
            super.onResume();
            readItemsFromViews();
        } else if (sectionType==5) {
            super.onResume();
            readItemsFromViews();
        } else if (sectionType==6) {
            super.onResume();
            readItemsFromViews();
        } else if (sectionType==7) {
            super.onResume();
            readItemsFromViews();
        } else if (sectionType==8) {
            super.onResume();
            readItemsFromViews();
        } else if (sectionType==9) {
            super.onResume();
            readItemsFromViews();
        } else {
            super.onResume();
            readItemsFromViews();
        }
    }

    /**
     * Every branch ends in saveSection before super.onStop, so each stop rewrites the stored
     * section. Only type 0 refreshes items first.
     */
    @Override
    public final void onStop() {
        if (sectionType==0) {

            readItemsFromViews();

            saveSection();

        } else if (sectionType==1) {

            saveSection();

        } else if (sectionType==2) {

            saveSection();

        } else if (sectionType==3) {

            saveSection();
        } else if (sectionType==4) {
            saveSection();

        } else if (sectionType==5) {

            saveSection();
        } else if (sectionType==6) {

            saveSection();
        } else if (sectionType==7) {

            saveSection();
        } else if (sectionType==8) {

            saveSection();
        } else if (sectionType==9) {
            saveSection();

        } else {
            saveSection();

        }
        super.onStop();
    }

    /**
     * Rebuilds items from the rows. It clears the list, walks the children in order, and adds one
     * model per child that passes the same non-empty test saveSection uses. The child index
     * becomes the order value. A freshly added blank row never appears in items, so a blank model
     * added by addNewEntry is gone after the next call. binding and items must both be set before
     * this runs.
     */
    public final void readItemsFromViews() {
        if (sectionType==0) {
            items.clear();
            for (
                    int i = 0;
                    i < ((LinearLayout) binding.k).getChildCount();
                    i++
            ) {
                // Letter bodies are held as PhotoInfo. The text cast from field f becomes path,
                // sortOrder and id both take the index, and no owner id is set on the model.
                p6_2 letterItem = p6_2.c(
                        ((LinearLayout) binding.k).getChildAt(i)
                );
                PhotoInfo letter = new PhotoInfo();
                letter.sortOrder = i;
                MultiAutoCompleteTextView pathField = (MultiAutoCompleteTextView)
                        letterItem.f;
                letter.path = ActivityHelpers.getSanitizedTextChecked(pathField);
                letter.id = i;

                // Only non-empty letter bodies enter items. saveSection for type 0 then writes
                // exactly these entries.
                if (!ActivityHelpers.textEquals(pathField, "")) {
                    items.add(letter);
                }
            }
        } else if (sectionType==1) {
            // Every branch from here on copies the same fields and applies the same non-empty test
            // as the matching branch of saveSection. A change to one must be made in the other to
            // keep items and the stored data in step.
            items.clear();
            for (
                    int i = 0;
                    i < ((LinearLayout) binding.k).getChildCount();
                    i++
            ) {
                AchievementItemBinding achievementItem = AchievementItemBinding.bindAchievementEdit(
                        ((LinearLayout) binding.k).getChildAt(i)
                );
                RunnerProfile achievement = new RunnerProfile();
                achievement.count = i;
                achievement.tag = profileId;
                MultiAutoCompleteTextView title = achievementItem.achievementTitle;
                achievement.title = ActivityHelpers.getSanitizedTextChecked(title);
                MultiAutoCompleteTextView details = achievementItem.achievementDetails;
                achievement.description = ActivityHelpers.getSanitizedTextChecked(details);
                achievement.index = DEFAULT_TYPE;

                if (!ActivityHelpers.textEquals(title, "") ||
                        !ActivityHelpers.textEquals(details, "")
                ) {
                    items.add(achievement);
                }
            }
        } else if (sectionType==2) {
            items.clear();
            for (
                    int i = 0;
                    i < ((LinearLayout) binding.k).getChildCount();
                    i++
            ) {
                AchievementItemBinding additionalItem = AchievementItemBinding.bindAchievementAdd(
                        ((LinearLayout) binding.k).getChildAt(i)
                );
                PersonName details = new PersonName();
                details.index = i;
                details.label = profileId;
                MultiAutoCompleteTextView title = additionalItem.achievementTitle;
                details.firstName = ActivityHelpers.getSanitizedTextChecked(title);
                MultiAutoCompleteTextView text = additionalItem.achievementDetails;
                details.lastName = ActivityHelpers.getSanitizedTextChecked(text);
                details.sortOrder = DEFAULT_TYPE;

                if (!ActivityHelpers.textEquals(title, "") ||
                        !ActivityHelpers.textEquals(text, "")
                ) {
                    items.add(details);
                }
            }
        } else if (sectionType==3) {
            items.clear();
            for (
                    int i = 0;
                    i < ((LinearLayout) binding.k).getChildCount();
                    i++
            ) {
                CertificationItemBinding certificationItem =
                        CertificationItemBinding.bindCertification(
                                ((LinearLayout) binding.k).getChildAt(i)
                        );
                Certification certification = new Certification();
                certification.sortOrder = i;
                certification.mainId = profileId;
                MultiAutoCompleteTextView certName = (MultiAutoCompleteTextView) certificationItem.certName;
                certification.certificationTitle = ActivityHelpers.getSanitizedTextChecked(certName);
                MultiAutoCompleteTextView certIssuer = (MultiAutoCompleteTextView) certificationItem.certIssuer;
                certification.providerName = ActivityHelpers.getSanitizedTextChecked(certIssuer);
                MultiAutoCompleteTextView certDate = (MultiAutoCompleteTextView) certificationItem.certDate;
                certification.date = ActivityHelpers.getSanitizedTextChecked(certDate);
                certification.id = DEFAULT_TYPE;

                if (!ActivityHelpers.textEquals(certName, "") ||
                        !ActivityHelpers.textEquals(certIssuer, "") ||
                        !ActivityHelpers.textEquals(certDate, "")
                ) {
                    items.add(certification);
                }
            }
        } else if (sectionType==4) {
            items.clear();
            for (
                    int i = 0;
                    i < ((LinearLayout) binding.k).getChildCount();
                    i++
            ) {
                CourseDetailBinding detailItem = CourseDetailBinding.bind(
                        ((LinearLayout) binding.k).getChildAt(i)
                );
                Education education = new Education();
                education.sortOrder = i;
                education.mainId = profileId;
                MultiAutoCompleteTextView courseName = (MultiAutoCompleteTextView) detailItem.courseNameField;
                education.course = ActivityHelpers.getSanitizedTextChecked(courseName);
                MultiAutoCompleteTextView universityField = (MultiAutoCompleteTextView) detailItem.universityField;
                education.school = ActivityHelpers.getSanitizedTextChecked(universityField);
                MultiAutoCompleteTextView locationField = (MultiAutoCompleteTextView) detailItem.locationField;
                education.location = ActivityHelpers.getSanitizedTextChecked(locationField);
                MultiAutoCompleteTextView startDateField = (MultiAutoCompleteTextView) detailItem.startDateField;
                education.periodEnd = ActivityHelpers.getSanitizedTextChecked(startDateField);
                MultiAutoCompleteTextView endDateField = (MultiAutoCompleteTextView) detailItem.endDateField;
                education.periodStart = ActivityHelpers.getSanitizedTextChecked(endDateField);
                education.marks = ActivityHelpers.getSanitizedTextChecked(
                        (MultiAutoCompleteTextView) detailItem.marksField
                );
                MultiAutoCompleteTextView detailsField = (MultiAutoCompleteTextView) detailItem.detailsField;
                education.details = ActivityHelpers.getSanitizedTextChecked(detailsField);

                education.id = i;

                if (!ActivityHelpers.textEquals(courseName, "") ||
                        !ActivityHelpers.textEquals(universityField, "") ||
                        !ActivityHelpers.textEquals(locationField, "") ||
                        !ActivityHelpers.textEquals(startDateField, "") ||
                        !ActivityHelpers.textEquals(endDateField, "") ||
                        !ActivityHelpers.textEquals(detailsField, "")
                ) {
                    items.add(education);
                }
            }
        } else if (sectionType==5) {
            items.clear();
            for (
                    int i = 0;
                    i < ((LinearLayout) binding.k).getChildCount();
                    i++
            ) {
                ExperienceItemBinding experienceItem = ExperienceItemBinding
                        .bindExperience(
                                ((LinearLayout) binding.k).getChildAt(i)
                        );
                Experience experience = new Experience();
                experience.sortOrder = i;
                experience.mainId = profileId;
                MultiAutoCompleteTextView designation = experienceItem.designation;
                experience.jobTitle = ActivityHelpers.getSanitizedTextChecked(designation);
                MultiAutoCompleteTextView companyName = experienceItem.companyName;
                experience.companyName = ActivityHelpers.getSanitizedTextChecked(companyName);
                experience.location = ActivityHelpers.getSanitizedTextChecked(experienceItem.location);
                MultiAutoCompleteTextView startDate = experienceItem.startDate;
                experience.periodStart = ActivityHelpers.getSanitizedTextChecked(startDate);
                MultiAutoCompleteTextView endDate = experienceItem.endDate;
                experience.periodEnd = ActivityHelpers.getSanitizedTextChecked(endDate);
                MultiAutoCompleteTextView details = experienceItem.details;
                experience.details = ActivityHelpers.getSanitizedTextChecked(details);
                experience.id = i;

                if (!ActivityHelpers.textEquals(designation, "") ||
                        !ActivityHelpers.textEquals(companyName, "") ||
                        !ActivityHelpers.textEquals(startDate, "") ||
                        !ActivityHelpers.textEquals(endDate, "") ||
                        !ActivityHelpers.textEquals(details, "")
                ) {
                    items.add(experience);
                }
            }
        } else if (sectionType==6) {
            items.clear();
            for (
                    int i = 0;
                    i < ((LinearLayout) binding.k).getChildCount();
                    i++
            ) {
                // The interest name is the only field read; a row with empty text contributes
                // nothing.
                MultiAutoCompleteTextView name = (MultiAutoCompleteTextView) p6_2.b(
                        ((LinearLayout) binding.k).getChildAt(i)
                ).e;
                if (!ActivityHelpers.textEquals(name, "")) {
                    Interest interest = new Interest();
                    interest.sortOrder = i;
                    interest.mainId = profileId;
                    interest.name = ActivityHelpers.getSanitizedTextChecked(name);
                    interest.id = i;
                    items.add(interest);
                }
            }
        } else if (sectionType==7) {

            items.clear();
            for (
                    int i = 0;
                    i < ((LinearLayout) binding.k).getChildCount();
                    i++
            ) {
                SkillItemBinding languageItem = SkillItemBinding.bindSkillEdit(
                        ((LinearLayout) binding.k).getChildAt(i)
                );
                MultiAutoCompleteTextView name = languageItem.language;
                if (!ActivityHelpers.textEquals(name, "")) {
                    Language language = new Language();
                    language.sortOrder = i;
                    language.mainId = profileId;
                    language.language = ActivityHelpers.getSanitizedTextChecked(name);
                    language.level = languageItem.seekBar.getProgress();
                    language.id = i;
                    items.add(language);
                }
            }

        } else if (sectionType==8) {
            items.clear();
            for (
                    int i = 0;
                    i < ((LinearLayout) binding.k).getChildCount();
                    i++
            ) {
                xw projectItem = xw.a(
                        ((LinearLayout) binding.k).getChildAt(i)
                );
                Project project = new Project();
                project.sortOrder = i;
                project.mainId = profileId;
                project.role = ActivityHelpers.getSanitizedTextChecked((MultiAutoCompleteTextView) projectItem.k);
                project.link = ActivityHelpers.getSanitizedTextChecked((MultiAutoCompleteTextView) projectItem.i);
                project.roll = ActivityHelpers.getSanitizedTextChecked((MultiAutoCompleteTextView) projectItem.j);
                project.description = ActivityHelpers.getSanitizedTextChecked(
                        (MultiAutoCompleteTextView) projectItem.c
                );
                project.time = ActivityHelpers.getSanitizedTextChecked(
                        (MultiAutoCompleteTextView) projectItem.h
                );
                project.id = i;

                if (!ActivityHelpers.textEquals((MultiAutoCompleteTextView) projectItem.k, "") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) projectItem.i, "") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) projectItem.j, "") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) projectItem.c, "") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) projectItem.h, "")
                ) {
                    items.add(project);
                }
            }

        } else if (sectionType==9) {
            items.clear();
            for (
                    int i = 0;
                    i < ((LinearLayout) binding.k).getChildCount();
                    i++
            ) {
                n50 referenceItem = n50.a(
                        ((LinearLayout) binding.k).getChildAt(i)
                );
                Reference reference = new Reference();
                reference.sortOrder = i;
                reference.mainId = profileId;
                reference.name = ActivityHelpers.getSanitizedTextChecked((MultiAutoCompleteTextView) referenceItem.m);
                reference.designation = ActivityHelpers.getSanitizedTextChecked(
                        (MultiAutoCompleteTextView) referenceItem.k
                );
                reference.email = ActivityHelpers.getSanitizedTextChecked((MultiAutoCompleteTextView) referenceItem.l);
                reference.phone = ActivityHelpers.getSanitizedTextChecked((MultiAutoCompleteTextView) referenceItem.o);
                reference.organization = ActivityHelpers.getSanitizedTextChecked(
                        (MultiAutoCompleteTextView) referenceItem.j
                );
                reference.relationship = ActivityHelpers.getSanitizedTextChecked(
                        (MultiAutoCompleteTextView) referenceItem.n
                );
                reference.id = i;

                if (!ActivityHelpers.textEquals((MultiAutoCompleteTextView) referenceItem.m, "") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) referenceItem.k, "") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) referenceItem.l, "") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) referenceItem.o, "") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) referenceItem.j, "") ||
                        !ActivityHelpers.textEquals((MultiAutoCompleteTextView) referenceItem.n, "")
                ) {
                    items.add(reference);
                }
            }

        } else {
            // Skills again look up R.id.skill and R.id.seek_bar_skill by id, so the same layout
            // requirement as in saveSection applies here.
            items.clear();
            for (
                    int i = 0;
                    i < ((LinearLayout) binding.k).getChildCount();
                    i++
            ) {
                View skillItem = ((LinearLayout) binding.k).getChildAt(i);
                MultiAutoCompleteTextView skillText = (MultiAutoCompleteTextView) skillItem.findViewById(R.id.skill);
                SeekBar seekBar = (SeekBar) skillItem.findViewById(R.id.seek_bar_skill);
                if (!ActivityHelpers.textEquals(skillText, "")) {
                    SectionItem skill = new SectionItem();
                    skill.sortOrder = i;
                    skill.text = profileId;
                    skill.title = ActivityHelpers.getSanitizedTextChecked(skillText);
                    skill.itemId = seekBar.getProgress();
                    skill.depth = DEFAULT_TYPE;
                    items.add(skill);
                }
            }
        }
    }

    /**
     * Sets the image on binding.i and the title text on binding.l for the current section. It then
     * attaches click listeners to binding.o and to one more view, each built with this fragment
     * and a mode number, 0 or 1, or 0 to 2 for references. The second view varies: binding.e as a
     * FloatingActionButton for most types, binding.f for education, and binding.g as an
     * ImageButton for experience and skills. References wire both e and g. Only type 0 also sets
     * binding.o to visible.
     */
    public final void setupHeader() {
        // The titles are literal strings, not resources, and they are the only place in this code
        // that names each sectionType value.
        if (sectionType==0) {
            ((ImageView) binding.i).setImageResource(R.drawable.ic_baseline_notes_24);
            ((TextView) binding.l).setText("Letter Body");
            ((TextView) binding.o).setOnClickListener(new FormActionListener(this,0));
            ((TextView) binding.o).setVisibility(View.VISIBLE);
            ((FloatingActionButton) binding.e).setOnClickListener(new FormActionListener(this,1));

        } else if (sectionType==1) {
            ((ImageView) binding.i).setImageResource(R.drawable.ic_baseline_workspace_premium_24);
            ((TextView) binding.l).setText("Achievements");
            ((TextView) binding.o).setOnClickListener(new ResetClickListener(this,0));
            ((FloatingActionButton) binding.e).setOnClickListener(new ResetClickListener(this,1));

        } else if (sectionType==2) {
            ((ImageView) binding.i).setImageResource(R.drawable.ic_baseline_notes_24);
            ((TextView) binding.l).setText("Additional Details");
            ((TextView) binding.o).setOnClickListener(new SaveClickListener(this,0));
            ((FloatingActionButton) binding.e).setOnClickListener(new SaveClickListener(this,1));

        } else if (sectionType==3) {
            ((ImageView) binding.i).setImageResource(R.drawable.certificate_16);
            ((TextView) binding.l).setText("Certifications");
            ((TextView) binding.o).setOnClickListener(new CancelClickListener(this,0));
            ((FloatingActionButton) binding.e).setOnClickListener(new CancelClickListener(this,1));

        } else if (sectionType==4) {
            ((ImageView) binding.i).setImageResource(R.drawable.ic_baseline_school_24);
            ((TextView) binding.l).setText("Education");
            ((TextView) binding.o).setOnClickListener(new ActionClickListener(this,0));
            ((FloatingActionButton) binding.f).setOnClickListener(new ActionClickListener(this,1));

        } else if (sectionType==5) {
            ((ImageView) binding.i).setImageResource(R.drawable.ic_experience_24);
            ((TextView) binding.l).setText("Experience");
            ((TextView) binding.o).setOnClickListener(new ExperienceClickListener(this,0));
            ((ImageButton) binding.g).setOnClickListener(new ExperienceClickListener(this,1));

        } else if (sectionType==6) {
            ((FloatingActionButton) binding.e).setOnClickListener(new RefreshClickListener(this,0));
            ((ImageView) binding.i).setImageResource(R.drawable.ic_baseline_lightbulb_24);
            ((TextView) binding.l).setText("Interests");
            ((TextView) binding.o).setOnClickListener(new RefreshClickListener(this,1));

        } else if (sectionType==7) {
            ((FloatingActionButton) binding.e).setOnClickListener(new ResetClickListener2(this,0));
            ((ImageView) binding.i).setImageResource(R.drawable.baseline_translate_24);
            ((TextView) binding.l).setText("Languages");
            ((TextView) binding.o).setOnClickListener(new ResetClickListener2(this,1));

        } else if (sectionType==8) {
            ((ImageView) binding.i).setImageResource(R.drawable.ic_project_24);
            ((TextView) binding.l).setText("Project");
            ((TextView) binding.o).setOnClickListener(new SaveClickListener2(this,0));
            ((FloatingActionButton) binding.e).setOnClickListener(new SaveClickListener2(this,1));

        } else if (sectionType==9) {
            ((ImageView) binding.i).setImageResource(R.drawable.baseline_short_text_24);
            ((TextView) binding.l).setText("Reference");
            ((TextView) binding.o).setOnClickListener(new ReferenceClickListener(this,0));
            ((FloatingActionButton) binding.e).setOnClickListener(new ReferenceClickListener(this,1));
            ((ImageButton) binding.g).setOnClickListener(new ReferenceClickListener(this,2));
        }
        else {
            ((ImageView) binding.i).setImageResource(R.drawable.skill);
            ((TextView) binding.l).setText("Skill");
            ((TextView) binding.o).setOnClickListener(new SkillDetailsClickListener(this,0));
            ((ImageButton) binding.g).setOnClickListener(new SkillDetailsClickListener(this,1));
        }
    }

    /**
     * Clears the row container and adds one collapsed row per element of items, casting each
     * element to the model class of the current type. If no row results, addNewEntry appends one
     * blank row opened for editing, so the section never shows an empty list. For example, two
     * stored entries give two collapsed rows, and zero entries give one open blank row.
     */
    public final void rebuildRows() {
        if (sectionType==0) {
            ((LinearLayout) binding.k).removeAllViews();
            // The loop reads items.size() on each pass. Nothing in the add-row calls with newEntry
            // false changes items, so the count stays fixed.
            for (int i = 0; i < items.size(); i++) {
                Object index = items.get(i);
                addLetterBodyRow(
                        (PhotoInfo) index,
                        (LinearLayout) binding.k,
                        false
                );
            }

            // getChildCount is checked instead of items.size(). The test therefore reflects the
            // rows actually attached.
            if(((LinearLayout) binding.k).getChildCount()<=0){
                addNewEntry();
            }
        } else if (sectionType==1) {
            ((LinearLayout) binding.k).removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                Object index = items.get(i);
                addAchievementRow(
                        (RunnerProfile) index,
                        (LinearLayout) binding.k,
                        false
                );
            }

            if(((LinearLayout) binding.k).getChildCount()<=0){
                addNewEntry();
            }

        } else if (sectionType==2) {
            ((LinearLayout) binding.k).removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                Object index = items.get(i);
                addAdditionalRow(
                        (PersonName) index,
                        (LinearLayout) binding.k,
                        false
                );
            }

            if(((LinearLayout) binding.k).getChildCount()<=0){
                addNewEntry();
            }

        } else if (sectionType==3) {
            ((LinearLayout) binding.k).removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                Object index = items.get(i);
                addCertificationRow(
                        (Certification) index,
                        (LinearLayout) binding.k,
                        false
                );
            }

            if(((LinearLayout) binding.k).getChildCount()<=0){
                addNewEntry();
            }

        } else if (sectionType==4) {
            ((LinearLayout) binding.k).removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                Object index = items.get(i);
                addEducationRow(
                        (Education) index,
                        (LinearLayout) binding.k,
                        false
                );
            }

            addNewEntry();

        } else if (sectionType==5) {
            ((LinearLayout) binding.k).removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                Object index = items.get(i);
                addExperienceRow(
                        (Experience) index,
                        (LinearLayout) binding.k,
                        false
                );
            }

            if(((LinearLayout) binding.k).getChildCount()<=0){
                addNewEntry();
            }

        } else if (sectionType==6) {
            ((LinearLayout) binding.k).removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                Object index = items.get(i);
                addInterestRow(
                        (Interest) index,
                        (LinearLayout) binding.k,
                        false
                );
            }

            if(((LinearLayout) binding.k).getChildCount()<=0){
                addNewEntry();
            }

        } else if (sectionType==7) {
            ((LinearLayout) binding.k).removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                Object index = items.get(i);
                addLanguageRow(
                        (Language) index,
                        (LinearLayout) binding.k,
                        false
                );
            }

            if(((LinearLayout) binding.k).getChildCount()<=0){
                addNewEntry();
            }

        } else if (sectionType==8) {
            ((LinearLayout) binding.k).removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                Object index = items.get(i);
                addProjectRow(
                        (Project) index,
                        (LinearLayout) binding.k,
                        false
                );
            }

            if(((LinearLayout) binding.k).getChildCount()<=0){
                addNewEntry();
            }

        } else if (sectionType==9) {
            ((LinearLayout) binding.k).removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                Object index = items.get(i);
                addReferenceRow(
                        (Reference) index,
                        (LinearLayout) binding.k,
                        false
                );
            }

            if(((LinearLayout) binding.k).getChildCount()<=0){
                addNewEntry();
            }

        } else {
            ((LinearLayout) binding.k).removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                Object index = items.get(i);
                addSkillRow(
                        (SectionItem) index,
                        (LinearLayout) binding.k,
                        false
                );
            }

            if(((LinearLayout) binding.k).getChildCount()<=0){
                addNewEntry();
            }
        }
    }

    /**
     * Appends a blank model to items and adds a matching row in edit mode. The add-row call
     * collapses the other rows and runs readItemsFromViews before the new row is attached. That
     * clears items and refills it from the existing non-blank rows only, so the model added here
     * is not in items afterwards. binding must already exist, so this cannot run before
     * onCreateView.
     */
    public final void addNewEntry() {

        if (sectionType==0) {
            PhotoInfo letterItem = new PhotoInfo();
            items.add(letterItem);
            addLetterBodyRow(letterItem,(LinearLayout) binding.k,true);

        } else if (sectionType==1) {
            RunnerProfile achievement = new RunnerProfile();
            items.add(achievement);
            addAchievementRow(achievement,(LinearLayout) binding.k,true);

        } else if (sectionType==2) {
            PersonName additionalItem = new PersonName();
            items.add(additionalItem);
            addAdditionalRow(additionalItem,(LinearLayout) binding.k,true);

        } else if (sectionType==3) {
            Certification certificationItem = new Certification();
            items.add(certificationItem);
            addCertificationRow(certificationItem,(LinearLayout) binding.k,true);

        } else if (sectionType==4) {
            Education detailItem = new Education();
            items.add(detailItem);
            addEducationRow(detailItem,(LinearLayout) binding.k,true);

        } else if (sectionType==5) {
            Experience experienceItem = new Experience();
            items.add(experienceItem);
            addExperienceRow(experienceItem,(LinearLayout) binding.k,true);

        } else if (sectionType==6) {
            Interest interestItem = new Interest();
            items.add(interestItem);
            addInterestRow(interestItem,(LinearLayout) binding.k,true);

        } else if (sectionType==7) {
            Language languageItem = new Language();
            items.add(languageItem);
            addLanguageRow(languageItem,(LinearLayout) binding.k,true);

        } else if (sectionType==8) {
            Project projectItem = new Project();
            items.add(projectItem);
            addProjectRow(projectItem,(LinearLayout) binding.k,true);

        } else if (sectionType==9) {
            Reference referenceItem = new Reference();
            items.add(referenceItem);
            addReferenceRow(referenceItem,(LinearLayout) binding.k,true);

        } else {
            SectionItem skillItem = new SectionItem();
            items.add(skillItem);
            addSkillRow(skillItem,(LinearLayout) binding.k,true);
        }

    }

    /**
     * Builds one letter body row. It fills the field from photoInfo.path, shown as empty when
     * null, draws the summary and picks the visible layout. It then hooks six
     * SectionToggleListener instances with modes 0 to 5 and finally attaches the row. Modes 0 and
     * 1 receive the row binding before the list; modes 2 to 5 receive the list before the binding.
     */
    public final void addLetterBodyRow(
            PhotoInfo photoInfo,
            LinearLayout list,
            boolean newEntry
    ) {
        // Inflating with a null parent and attachToRoot false gives a detached view. The layout_
        // attributes of the row's root element are not applied, and addView later gives it the
        // LinearLayout's default parameters.
        p6_2 letterItem = p6_2.c(
                getLayoutInflater().inflate(R.layout.item_letter_body,
                        null,
                        false
                )
        );
        // A null path would otherwise reach setText, so the ternary below maps it to an empty
        // field.
        MultiAutoCompleteTextView letterField = (MultiAutoCompleteTextView) letterItem.f;
        String path = photoInfo.path;
        letterField.setText(
                path == null ? "" : path
        );
        updateLetterBodySummary(letterItem);

        Object editLayout = letterItem.d;
        Object viewLayout = letterItem.e;

        // A new entry opens for editing with focus in its field, after the other rows are
        // collapsed. Loaded entries start collapsed, showing only their summary.
        if (newEntry) {
            // Collapsing happens before this row is attached at the end of the method. The loop
            // and the readItemsFromViews inside it therefore see only rows that already existed.
            collapseLetterRows(letterItem, list);
            ((LinearLayout) viewLayout).setVisibility(View.GONE);
            ((LinearLayout) editLayout).setVisibility(View.VISIBLE);
            letterField.requestFocus();
        } else {
            ((LinearLayout) viewLayout).setVisibility(View.VISIBLE);
            ((LinearLayout) editLayout).setVisibility(View.GONE);
        }

        ((LinearLayout) viewLayout).setOnClickListener(new SectionToggleListener(this,letterItem,list,0));
        ((TextView) letterItem.j).setOnClickListener(new SectionToggleListener(this,letterItem,list,1));
        ((TextView) letterItem.i).setOnClickListener(new SectionToggleListener(this,list,letterItem,2));

        ((ImageButton) letterItem.b).setOnClickListener(new SectionToggleListener(this,list,letterItem,3));
        ((TextView) letterItem.h).setOnClickListener(new SectionToggleListener(this,list,letterItem,4));
        ((TextView) letterItem.g).setOnClickListener(new SectionToggleListener(this,list,letterItem,5));

        // Attaching last means the summary, visibility and listener setup above all run on a
        // detached row.
        list.addView((LinearLayout) letterItem.a);
    }

    /**
     * Sets the collapsed summary to the field's text, encoded by appendEncodedText between a bold
     * bullet prefix and a closing </b>. When the field is empty the summary is an empty string.
     * Html.fromHtml turns the markup into styled text for the TextView.
     */
    public final void updateLetterBodySummary(p6_2 letterItem) {
        MultiAutoCompleteTextView letterField = (MultiAutoCompleteTextView) letterItem.f;
        String summary = "";
        // The empty check uses encodedTextEquals rather than the raw text, matching the encoded
        // form that appendEncodedText produces.
        if(!ActivityHelpers.encodedTextEquals(letterField,this,"")){
            summary = ActivityHelpers.appendEncodedText(letterField, this, new StringBuilder("<b> &#x2022; "), "</b>");
        }
        ((TextView) letterItem.k).setText(Html.fromHtml(summary));
    }

    /**
     * Switches every row except the given one to its view layout, and refreshes the summary of
     * every row, including the given one. It then copies all rows into items. Each child must
     * contain views with ids item_view_layout and item_edit_layout; findViewById returns null
     * otherwise, and setVisibility would throw NullPointerException.
     */
    public final void collapseLetterRows(
            p6_2 letterItem,
            LinearLayout list
    ) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The comparison is by reference against the row's root view. When this is called for
            // a row not yet attached, no child matches and every row is collapsed.
            if ((LinearLayout) letterItem.a != list.getChildAt(i)) {
                list.getChildAt(i).findViewById(R.id.item_view_layout).setVisibility(View.VISIBLE);
                list.getChildAt(i).findViewById(R.id.item_edit_layout).setVisibility(View.GONE);
            }
            updateLetterBodySummary(
                    p6_2.c(
                            list.getChildAt(i)
                    )
            );
        }
        // After the loop, items again matches the attached rows, which matters for type 0 because
        // its save reads items.
        readItemsFromViews();
    }

    /**
     * Follows the same add-row pattern as the letter body, with ContactRowClickListener on the six
     * controls. The three fields are filled from the model before the summary is built, so a
     * loaded certification shows its text in the collapsed state at once.
     */
    public final void addCertificationRow(
            Certification cert,
            LinearLayout list,
            boolean newEntry
    ) {
        CertificationItemBinding certificationItem = CertificationItemBinding.bindCertification(
                getLayoutInflater().inflate(R.layout.item_certification, null, false)
        );
        MultiAutoCompleteTextView certName = (MultiAutoCompleteTextView) certificationItem.certName;
        certName.setText(cert.certificationTitle);
        ((MultiAutoCompleteTextView) certificationItem.certIssuer).setText(cert.providerName);
        ((MultiAutoCompleteTextView) certificationItem.certDate).setText(cert.date);
        // The summary is drawn before the row is collapsed or opened, so it is correct whichever
        // layout ends up visible.
        updateCertificationSummary(certificationItem);
        View editLayout = certificationItem.editLayout;
        View viewLayout = certificationItem.viewLayout;
        if (newEntry) {
            collapseCertificationRows(certificationItem, list);
            ((LinearLayout) viewLayout).setVisibility(View.GONE);
            ((LinearLayout) editLayout).setVisibility(View.VISIBLE);
            certName.requestFocus();
        } else {
            ((LinearLayout) viewLayout).setVisibility(View.VISIBLE);
            ((LinearLayout) editLayout).setVisibility(View.GONE);
        }
        ((LinearLayout) viewLayout).setOnClickListener(new ContactRowClickListener(
                this, certificationItem,list,0));
        ((TextView) certificationItem.saveButton).setOnClickListener(new ContactRowClickListener(
                this, certificationItem,list,1));

        ((TextView) certificationItem.removeButton).setOnClickListener(new ContactRowClickListener(
                this, list,certificationItem,2));
        ((ImageButton) certificationItem.deleteButton).setOnClickListener(new ContactRowClickListener(
                this, list,certificationItem,3));
        ((TextView) certificationItem.moveUpButton).setOnClickListener(new ContactRowClickListener(
                this, list,certificationItem,4));
        ((TextView) certificationItem.moveDownButton).setOnClickListener(new ContactRowClickListener(
                this, list,certificationItem,5));
        list.addView(certificationItem.getRoot());
    }

    /**
     * Collapses the other certification rows and refreshes every certification summary, then syncs
     * items. It has the same id requirements as collapseLetterRows.
     */
    public final void collapseCertificationRows(
            CertificationItemBinding certificationItem,
            LinearLayout list
    ) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (certificationItem.getRoot() != list.getChildAt(i)) {
                list.getChildAt(i).findViewById(R.id.item_view_layout).setVisibility(View.VISIBLE);
                list.getChildAt(i).findViewById(R.id.item_edit_layout).setVisibility(View.GONE);
            }
            updateCertificationSummary(
                    CertificationItemBinding.bindCertification(list.getChildAt(i))
            );
        }
        readItemsFromViews();
    }

    /**
     * Builds the collapsed text from up to three parts, each added only when its field is
     * non-empty. The name comes first, in bold after a bullet, then the issuer with the same bold
     * wrapping, then the date with only its bullet in bold. With only a date filled in, the
     * summary starts from an empty string and shows just the bulleted date.
     */
    public final void updateCertificationSummary(CertificationItemBinding certificationItem) {
        MultiAutoCompleteTextView certName = (MultiAutoCompleteTextView) certificationItem.certName;
        String summary;
        if(!ActivityHelpers.encodedTextEquals(certName,this,"")){
            summary = ActivityHelpers.appendEncodedText(certName, this, new StringBuilder("<b> &#x2022; "), "</b>");
        } else {
            summary = "";
        }
        // The issuer is appended to whatever the name step produced, empty or not, so the parts
        // never need to be reordered.
        MultiAutoCompleteTextView certIssuer = (MultiAutoCompleteTextView) certificationItem.certIssuer;
        if(!ActivityHelpers.encodedTextEquals(certIssuer,this,"")){
            summary = ActivityHelpers.appendEncodedText(certIssuer, this, zx0.s(summary, "<b> &#x2022; "), "</b>");
        }
        MultiAutoCompleteTextView certDate = (MultiAutoCompleteTextView) certificationItem.certDate;
        String text = !ActivityHelpers.encodedTextEquals(certDate,this,"")
                ? ActivityHelpers.appendEncodedText(certDate, this, zx0.s(summary, "<b> &#x2022; </b>"), "")
                : summary;
        ((TextView) certificationItem.titleText).setText(Html.fromHtml(text));
    }

    /**
     * Skill rows are bound with bindSkill on item_skills and reuse the binding's language field
     * for the skill name. There is no separate collapse method for skills: the loop below both
     * collapses the other rows and refreshes their summaries. It skips the matching row, whose
     * summary is drawn before the loop.
     */
    public final void addSkillRow(SectionItem skill,
                             LinearLayout list,
                             boolean newEntry
    ) {
        SkillItemBinding skillItem = SkillItemBinding.bindSkill(getLayoutInflater().inflate(R.layout.item_skills, null, false));
        MultiAutoCompleteTextView skillField = skillItem.language;
        skillField.setText(skill.title);
        SeekBar seekBar = skillItem.seekBar;
        seekBar.setProgress(skill.itemId);
        // updateSkillLevel runs before updateSkillSummary because the summary copies levelText.
        // Reversing the two calls would show the layout's initial level text in a new row's
        // summary.
        updateSkillLevel(skillItem);
        updateSkillSummary(skillItem);
        View editLayout = skillItem.editLayout;
        View viewLayout = skillItem.viewLayout;
        if (newEntry) {
            // Only rows other than this one get their summary refreshed here. The new row is not
            // attached yet, so in practice every attached row is collapsed.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (skillItem.getRoot() != list.getChildAt(i)) {
                    list.getChildAt(i).findViewById(R.id.item_view_layout).setVisibility(View.VISIBLE);
                    list.getChildAt(i).findViewById(R.id.item_edit_layout).setVisibility(View.GONE);
                    updateSkillSummary(
                            SkillItemBinding.bindSkill(list.getChildAt(i))
                    );
                }
            }
            // As in the other sections, items is synced before the new row is attached, so the
            // blank skill is not in items afterwards.
            readItemsFromViews();
            viewLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
            skillField.requestFocus();
        } else {
            viewLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }
        viewLayout.setOnClickListener(new ItemActionListener(
                this, skillItem,list,0));
        skillItem.saveButton.setOnClickListener(new ItemActionListener(
                this, skillItem,list,1));
        skillItem.removeButton.setOnClickListener(new ItemActionListener(
                this, list,skillItem,2));
        skillItem.deleteButton.setOnClickListener(new ItemActionListener(
                this, list,skillItem,3));
        skillItem.moveUpButton.setOnClickListener(new ItemActionListener(
                this, list,skillItem,4));
        skillItem.moveDownButton.setOnClickListener(new ItemActionListener(
                this, list,skillItem,5));
        // The listener gets mode 2 for skills; addLanguageRow passes mode 1 for languages with the
        // same binding class.
        seekBar.setOnSeekBarChangeListener(
                new SeekBarListener(this, 2, skillItem));
        list.addView(skillItem.getRoot());
    }

    /**
     * Builds two labelled lines. The first is a bold skill label followed by the encoded skill
     * text and a line break. The second is a bold level label followed by the current levelText.
     * There is no empty check, so an empty skill still shows both labels.
     */
    public final void updateSkillSummary(SkillItemBinding skillItem) {
        StringBuilder builder = new StringBuilder("<b>").append(getString(R.string.label_skill)).append(" </b>");

        String summary = zx0.s(
                ActivityHelpers.appendEncodedText(
                        skillItem.language,
                        this,
                        builder,
                        "<br></br>"
                ),
                "<b>"
        )
                .append(getString(R.string.label_level))
                .append(" </b>")
                .append(skillItem.levelText.getText().toString())
                .toString();
        skillItem.titleText.setText(Html.fromHtml(summary));
    }

    /**
     * Maps the seek bar progress to a level string: 1 basic, 2 normal, 3 skilled, 4 mastered, 5
     * expert. Any other value, 0 included, gives none. For example, a stored level of 3 shows the
     * skilled string after addLanguageRow sets the progress.
     */
    public final void updateLanguageLevel(SkillItemBinding skillItem) {
        int levelValue = skillItem.seekBar.getProgress();
        int levelText;

        // Only the exact values 1 to 5 have labels. A progress value outside that range falls to
        // the default and shows none.
        switch (levelValue) {
            case 1:
                levelText = R.string.basic;
                break;
            case 2:
                levelText = R.string.normal;
                break;
            case 3:
                levelText = R.string.skilled;
                break;
            case 4:
                levelText = R.string.mastered;
                break;
            case 5:
                levelText = R.string.expert;
                break;
            default:
                levelText = R.string.none;
                break;
        }

        skillItem.levelText.setText(getString(levelText));
    }

    /**
     * Applies the same collapse rule as the other sections, comparing by the binding's rootLayout
     * field. It refreshes language summaries for every row before syncing items.
     */
    public final void collapseLanguageRows(
            SkillItemBinding languageItem,
            LinearLayout list
    ) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View childAt = list.getChildAt(i);
            if (languageItem.rootLayout != childAt) {
                list.getChildAt(i).findViewById(R.id.item_view_layout).setVisibility(View.VISIBLE);
                list.getChildAt(i).findViewById(R.id.item_edit_layout).setVisibility(View.GONE);
            }
            updateLanguageSummary(
                    SkillItemBinding.bindSkillEdit(list.getChildAt(i))
            );
        }
        readItemsFromViews();
    }

    /**
     * Only the language name appears in the collapsed text; the level label is not part of the
     * summary.
     */
    public final void updateLanguageSummary(SkillItemBinding languageItem) {
        MultiAutoCompleteTextView languageField = languageItem.language;
        String summary = !ActivityHelpers.encodedTextEquals(languageField,this,"")
                ? ActivityHelpers.appendEncodedText(languageField, this, new StringBuilder("<b> &#x2022; "), "</b>")
                : "";
        languageItem.titleText.setText(Html.fromHtml(summary));
    }

    /**
     * Uses the same mapping as updateLanguageLevel but is a separate method, so a change to the
     * level labels must be made in both.
     */
    public final void updateSkillLevel(SkillItemBinding skillItem) {
        int levelText;

        switch (skillItem.seekBar.getProgress()) {
            case 1:
                levelText = R.string.basic;
                break;
            case 2:
                levelText = R.string.normal;
                break;
            case 3:
                levelText = R.string.skilled;
                break;
            case 4:
                levelText = R.string.mastered;
                break;
            case 5:
                levelText = R.string.expert;
                break;
            default:
                levelText = R.string.none;
                break;
        }

        skillItem.levelText.setText(getString(levelText));
    }

    /**
     * Uses bindAchievementEdit on item_achievements. addAdditionalRow uses the same binding class
     * through bindAchievementAdd on item_additional, and readItemsFromViews and saveSection pick
     * the matching bind call by sectionType. Listeners are SectionRowClickListener with modes 0 to
     * 5.
     */
    public final void addAchievementRow(
            RunnerProfile achievement,
            LinearLayout list,
            boolean newEntry
    ) {
        AchievementItemBinding achievementItem = AchievementItemBinding.bindAchievementEdit(
                getLayoutInflater().inflate(R.layout.item_achievements, null, false)
        );
        MultiAutoCompleteTextView titleField = achievementItem.achievementTitle;
        titleField.setText(achievement.title);
        achievementItem.achievementDetails.setText(achievement.description);
        updateAchievementSummary(achievementItem);
        View editLayout = achievementItem.editLayout;
        View viewLayout = achievementItem.viewLayout;
        if (newEntry) {
            collapseAchievementRows(achievementItem, list);
            viewLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
            titleField.requestFocus();
        } else {
            viewLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }
        viewLayout.setOnClickListener(new SectionRowClickListener(
                this, achievementItem,list,0));
        achievementItem.saveButton.setOnClickListener(new SectionRowClickListener(
                this, achievementItem,list,1));

        achievementItem.removeButton.setOnClickListener(new SectionRowClickListener(
                this, list,achievementItem,2));
        achievementItem.deleteButton.setOnClickListener(new SectionRowClickListener(
                this, list,achievementItem,3));
        achievementItem.moveUpButton.setOnClickListener(new SectionRowClickListener(
                this, list,achievementItem,4));
        achievementItem.moveDownButton.setOnClickListener(new SectionRowClickListener(
                this, list,achievementItem,5));
        list.addView(achievementItem.getRoot());
    }

    /**
     * The title goes first, in bold after a bullet, followed by the details after a bold bullet.
     * Either part is left out when its field is empty, so a row with only details shows just the
     * bulleted details.
     */
    public final void updateAchievementSummary(AchievementItemBinding achievementItem) {
        MultiAutoCompleteTextView titleField = achievementItem.achievementTitle;
        String summary;
        if(!ActivityHelpers.encodedTextEquals(titleField,this,"")){
            summary = ActivityHelpers.appendEncodedText(titleField, this, new StringBuilder("<b> &#x2022; "), "</b>");
        } else {
            summary = "";
        }
        MultiAutoCompleteTextView detailsField = achievementItem.achievementDetails;
        String text = !ActivityHelpers.encodedTextEquals(detailsField,this,"")
                ? ActivityHelpers.appendEncodedText(detailsField, this, zx0.s(summary, "<b> &#x2022; </b>"), "")
                : summary;
        achievementItem.titleText.setText(Html.fromHtml(text));
    }

    /**
     * Collapses the other achievement rows, redraws every achievement summary and then syncs
     * items. It compares by rootLayout.
     */
    public final void collapseAchievementRows(
            AchievementItemBinding achievementItem,
            LinearLayout list
    ) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View childAt = list.getChildAt(i);
            if (achievementItem.rootLayout != childAt) {
                list.getChildAt(i).findViewById(R.id.item_view_layout).setVisibility(View.VISIBLE);
                list.getChildAt(i).findViewById(R.id.item_edit_layout).setVisibility(View.GONE);
            }
            updateAchievementSummary(
                    AchievementItemBinding.bindAchievementEdit(list.getChildAt(i))
            );
        }
        readItemsFromViews();
    }

    /**
     * Project values are read through getters rather than public fields. The five text fields are
     * filled in the same order saveSection reads them: role, link, roll, description, time.
     * Listeners are ItemPanelListener with modes 0 to 5, and the field that receives role takes
     * focus for a new entry.
     */
    public final void addProjectRow(
            Project item,
            LinearLayout list,
            boolean newEntry
    ) {
        // The view returned by projectItem.d() is both what addView attaches and what
        // collapseProjectRows compares each child against.
        xw projectItem = xw.a(getLayoutInflater().inflate(R.layout.item_project, null, false));
        ((MultiAutoCompleteTextView) projectItem.k).setText(item.getRole());
        ((MultiAutoCompleteTextView) projectItem.i).setText(item.getLink());
        ((MultiAutoCompleteTextView) projectItem.j).setText(item.getRoll());
        ((MultiAutoCompleteTextView) projectItem.c).setText(item.getDescription());
        ((MultiAutoCompleteTextView) projectItem.h).setText(item.getTime());
        // The summary is drawn from the filled fields before visibility is chosen, so collapsed
        // loaded rows show their text immediately.
        updateProjectSummary(projectItem);
        if (newEntry) {
            collapseProjectRows(projectItem, list);
            ((LinearLayout) projectItem.e).setVisibility(View.GONE);
            ((LinearLayout) projectItem.d).setVisibility(View.VISIBLE);
            ((MultiAutoCompleteTextView) projectItem.k).requestFocus();
        } else {
            ((LinearLayout) projectItem.e).setVisibility(View.VISIBLE);
            ((LinearLayout) projectItem.d).setVisibility(View.GONE);
        }
        ((LinearLayout) projectItem.e).setOnClickListener(new ItemPanelListener(
                this, projectItem,list,0));
        ((TextView) projectItem.b).setOnClickListener(new ItemPanelListener(
                this, projectItem,list,1));

        ((TextView) projectItem.l).setOnClickListener(new ItemPanelListener(
                this, list,projectItem,2));
        ((ImageButton) projectItem.o).setOnClickListener(new ItemPanelListener(
                this, list,projectItem,3));
        ((TextView) projectItem.g).setOnClickListener(new ItemPanelListener(
                this, list,projectItem,4));
        ((TextView) projectItem.f).setOnClickListener(new ItemPanelListener(
                this, list,projectItem,5));
        list.addView(projectItem.d());
    }

    /**
     * Parts appear in the order role, link, roll, time, description, which differs from the fill
     * order. Each part is skipped when its field is empty. Only the first part is fully bold; the
     * later ones have just their bullet in bold.
     */
    public final void updateProjectSummary(xw projectItem) {
        String summary;
        if(!ActivityHelpers.encodedTextEquals((MultiAutoCompleteTextView) projectItem.k,this,"")){
            summary = ActivityHelpers.appendEncodedText((MultiAutoCompleteTextView) projectItem.k, this, new StringBuilder("<b> &#x2022; "), "</b>");
        } else {
            summary = "";
        }
        if(!ActivityHelpers.encodedTextEquals((MultiAutoCompleteTextView) projectItem.i,this,"")){
            summary = ActivityHelpers.appendEncodedText((MultiAutoCompleteTextView) projectItem.i, this, zx0.s(summary, "<b> &#x2022; </b>"), "");
        }
        if(!ActivityHelpers.encodedTextEquals((MultiAutoCompleteTextView) projectItem.j,this,"")){
            summary = ActivityHelpers.appendEncodedText((MultiAutoCompleteTextView) projectItem.j, this, zx0.s(summary, "<b> &#x2022; </b>"), "");
        }
        if(!ActivityHelpers.encodedTextEquals((MultiAutoCompleteTextView) projectItem.h,this,"")){
            summary = ActivityHelpers.appendEncodedText((MultiAutoCompleteTextView) projectItem.h, this, zx0.s(summary, "<b> &#x2022; </b>"), "");
        }
        if(!ActivityHelpers.encodedTextEquals((MultiAutoCompleteTextView) projectItem.c,this,"")){
            summary = ActivityHelpers.appendEncodedText((MultiAutoCompleteTextView) projectItem.c, this, zx0.s(summary, "<b> &#x2022; </b>"), "");
        }
        ((TextView) projectItem.m).setText(Html.fromHtml(summary));
    }

    /**
     * Collapses the other project rows, redraws every project summary and then syncs items.
     */
    public final void collapseProjectRows(
            xw projectItem,
            LinearLayout list
    ) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (projectItem.d() != list.getChildAt(i)) {
                list.getChildAt(i).findViewById(R.id.item_view_layout).setVisibility(View.VISIBLE);
                list.getChildAt(i).findViewById(R.id.item_edit_layout).setVisibility(View.GONE);
            }
            updateProjectSummary(
                    xw.a(list.getChildAt(i))
            );
        }
        readItemsFromViews();
    }

    /**
     * Fills six fields, then applies the "Present" state to the end-date field.
     * PresentCheckListener with mode 1 is attached only after the initial setChecked calls, so
     * setting the state from stored data does not trigger it. Listeners for the row controls are
     * CertificationRowClickListener with modes 0 to 5.
     */
    public final void addExperienceRow(
            Experience experience,
            LinearLayout list,
            boolean newEntry
    ) {
        ExperienceItemBinding experienceItem = ExperienceItemBinding.bindExperience(
                getLayoutInflater().inflate(R.layout.item_experiences, null, false)
        );
        MultiAutoCompleteTextView companyName = experienceItem.companyName;
        companyName.setText(experience.companyName);
        experienceItem.designation.setText(experience.jobTitle);
        experienceItem.location.setText(experience.location);
        experienceItem.startDate.setText(experience.periodStart);
        MultiAutoCompleteTextView endDate = experienceItem.endDate;
        endDate.setText(experience.periodEnd);
        experienceItem.details.setText(experience.details);
        // The match is exact and case-sensitive. Only an end date stored as "Present" checks the
        // box and disables the field; "present" leaves it editable.
        boolean isChecked = endDate.getText().toString().equals("Present");
        // Apply the state to the checkbox

        if (isChecked) {
            experienceItem.workingStatesCheckBox.setChecked(true);
            endDate.setText("Present");
            endDate.setEnabled(false);
        } else {
            endDate.setEnabled(true);
            experienceItem.workingStatesCheckBox.setChecked(false);
        }

        // Set up the checkbox listener
        experienceItem.workingStatesCheckBox.setOnCheckedChangeListener(new PresentCheckListener(
                experienceItem,1));

        // A new experience row gets focus in the company field.
        updateExperienceSummary(experienceItem);
        View editLayout = experienceItem.editLayout;
        View viewLayout = experienceItem.viewLayout;
        if (newEntry) {
            collapseExperienceRows(experienceItem, list);
            viewLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
            companyName.requestFocus();
        } else {
            viewLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }
        viewLayout.setOnClickListener(new CertificationRowClickListener(
                this, experienceItem,list,0));
        experienceItem.saveButton.setOnClickListener(new CertificationRowClickListener(
                this, experienceItem,list,1));

        experienceItem.removeButton.setOnClickListener(new CertificationRowClickListener(
                this, list,experienceItem,2));
        experienceItem.deleteButton.setOnClickListener(new CertificationRowClickListener(
                this, list,experienceItem,3));
        experienceItem.moveUpButton.setOnClickListener(new CertificationRowClickListener(
                this, list,experienceItem,4));
        experienceItem.moveDownButton.setOnClickListener(new CertificationRowClickListener(
                this, list,experienceItem,5));
        list.addView(experienceItem.rootLayout);
    }

    /**
     * The order is company, location, job title, dates, details. The dates part appears when
     * either date is non-empty and joins both truncated texts with a hyphen. For example, start
     * "Jan 2020" with end "Present" gives "Jan 2020-Present", and an empty start gives "-Present".
     * The dates are appended as plain text rather than through appendEncodedText.
     */
    public final void updateExperienceSummary(ExperienceItemBinding experienceItem) {
        MultiAutoCompleteTextView companyName = experienceItem.companyName;
        String summary;
        if(!ActivityHelpers.encodedTextEquals(companyName,this,"")){
            summary = ActivityHelpers.appendEncodedText(companyName, this, new StringBuilder("<b> &#x2022; "), "</b>");
        } else {
            summary = "";
        }
        if(!ActivityHelpers.encodedTextEquals(experienceItem.location,this,"")){
            summary = ActivityHelpers.appendEncodedText(experienceItem.location, this, zx0.s(summary, "<b> &#x2022; </b>"), "");
        }
        if(!ActivityHelpers.encodedTextEquals(experienceItem.designation,this,"")){
            summary = ActivityHelpers.appendEncodedText(experienceItem.designation, this, zx0.s(summary, "<b> &#x2022; </b>"), "");
        }
        MultiAutoCompleteTextView startDate = experienceItem.startDate;
        boolean startEmpty = ActivityHelpers.encodedTextEquals(startDate,this,"");
        MultiAutoCompleteTextView endDate = experienceItem.endDate;
        // The dates part is added when either date is present; both must be empty to leave it out.
        if(!startEmpty || !ActivityHelpers.encodedTextEquals(endDate,this,"")){
            summary = zx0.s(summary, "<b> &#x2022; </b>").append(truncate(startDate.getText().toString())).append("-")
                    .append(truncate(endDate.getText().toString())).append("</b>").toString();
        }
        MultiAutoCompleteTextView details = experienceItem.details;
        String text = !ActivityHelpers.encodedTextEquals(details,this,"")
                ? ActivityHelpers.appendEncodedText(details, this, zx0.s(summary, "<b> &#x2022; </b>"), "")
                : summary;
        experienceItem.titleText.setText(Html.fromHtml(text));
    }

    /**
     * Collapses the other experience rows, redraws every experience summary and then syncs items.
     * It compares by rootLayout.
     */
    public final void collapseExperienceRows(
            ExperienceItemBinding experienceItem,
            LinearLayout list
    ) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (experienceItem.rootLayout != list.getChildAt(i)) {
                list.getChildAt(i).findViewById(R.id.item_view_layout).setVisibility(View.VISIBLE);
                list.getChildAt(i).findViewById(R.id.item_edit_layout).setVisibility(View.GONE);
            }
            updateExperienceSummary(
                    ExperienceItemBinding.bindExperience(list.getChildAt(i))
            );
        }
        readItemsFromViews();
    }

    /**
     * Interest rows bind through p6_2.b. Their root is the FrameLayout cast from field a, which is
     * both what addView attaches and what collapseInterestRows compares against. Listeners are
     * PanelToggleListener with modes 0 to 5.
     */
    public final void addInterestRow(
            Interest interest,
            LinearLayout list,
            boolean newEntry
    ) {
        // The same p6_2 type also binds letter body rows, but through p6_2.c. The interest
        // branches in readItemsFromViews and saveSection must keep using p6_2.b.
        p6_2 interestItem = p6_2.b(
                getLayoutInflater().inflate(R.layout.item_interests, null, false)
        );
        MultiAutoCompleteTextView interestField = (MultiAutoCompleteTextView) interestItem.e;
        interestField.setText(interest.name);
        updateInterestSummary(interestItem);
        Object editLayout = interestItem.f;
        Object viewLayout = interestItem.g;
        if (newEntry) {
            collapseInterestRows(interestItem, list);
            ((LinearLayout) viewLayout).setVisibility(View.GONE);
            ((LinearLayout) editLayout).setVisibility(View.VISIBLE);
            interestField.requestFocus();
        } else {
            ((LinearLayout) viewLayout).setVisibility(View.VISIBLE);
            ((LinearLayout) editLayout).setVisibility(View.GONE);
        }
        ((LinearLayout) viewLayout).setOnClickListener(new PanelToggleListener(
                this, interestItem,list,0));
        ((TextView) interestItem.c).setOnClickListener(new PanelToggleListener(
                this, interestItem,list,1));

        ((TextView) interestItem.j).setOnClickListener(new PanelToggleListener(
                this, list,interestItem,2));
        ((ImageButton) interestItem.d).setOnClickListener(new PanelToggleListener(
                this, list,interestItem,3));
        ((TextView) interestItem.i).setOnClickListener(new PanelToggleListener(
                this, list,interestItem,4));
        ((TextView) interestItem.h).setOnClickListener(new PanelToggleListener(
                this, list,interestItem,5));
        list.addView((FrameLayout) interestItem.a);
    }

    /**
     * Shows the interest name in bold after a bullet, or nothing when the field is empty.
     */
    public final void updateInterestSummary(p6_2 interestItem) {
        MultiAutoCompleteTextView interestField = (MultiAutoCompleteTextView) interestItem.e;
        String summary = "";
        if(!ActivityHelpers.encodedTextEquals(interestField,this,"")){
            summary = ActivityHelpers.appendEncodedText(interestField, this, new StringBuilder("<b> &#x2022; "), "</b>");
        }
        ((TextView) interestItem.k).setText(Html.fromHtml(summary));
    }

    /**
     * Collapses the other interest rows, redraws every interest summary and then syncs items.
     */
    public final void collapseInterestRows(
            p6_2 interestItem,
            LinearLayout list
    ) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if ((FrameLayout) interestItem.a != list.getChildAt(i)) {
                list.getChildAt(i).findViewById(R.id.item_view_layout).setVisibility(View.VISIBLE);
                list.getChildAt(i).findViewById(R.id.item_edit_layout).setVisibility(View.GONE);
            }
            updateInterestSummary(
                    p6_2.b(list.getChildAt(i))
            );
        }
        readItemsFromViews();
    }

    /**
     * Language rows use the skills binding class through bindSkillEdit on item_languages. The
     * level text is set from the stored level before the summary is drawn. Listeners are
     * MenuPanelListener with modes 0 to 5.
     */
    public final void addLanguageRow(
            Language language,
            LinearLayout list,
            boolean newEntry
    ) {
        SkillItemBinding languageItem = SkillItemBinding.bindSkillEdit(
                getLayoutInflater().inflate(R.layout.item_languages, null, false)
        );
        MultiAutoCompleteTextView languageField = languageItem.language;
        languageField.setText(language.language);
        SeekBar seekBar = languageItem.seekBar;
        seekBar.setProgress(language.level);
        // setProgress above must run first, because the label is read back from the seek bar, not
        // from language.level.
        updateLanguageLevel(languageItem);
        updateLanguageSummary(languageItem);
        View editLayout = languageItem.editLayout;
        View viewLayout = languageItem.viewLayout;
        if (newEntry) {
            collapseLanguageRows(languageItem, list);
            viewLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
            languageField.requestFocus();
        } else {
            viewLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }
        viewLayout.setOnClickListener(new MenuPanelListener(
                this, languageItem,list,0));
        languageItem.saveButton.setOnClickListener(new MenuPanelListener(
                this, languageItem,list,1));

        languageItem.removeButton.setOnClickListener(new MenuPanelListener(
                this, list,languageItem,2));
        languageItem.deleteButton.setOnClickListener(new MenuPanelListener(
                this, list,languageItem,3));
        languageItem.moveUpButton.setOnClickListener(new MenuPanelListener(
                this, list,languageItem,4));
        languageItem.moveDownButton.setOnClickListener(new MenuPanelListener(
                this, list,languageItem,5));
        // Mode 1 is passed for languages, matching the value addSkillRow does not use, so the two
        // row kinds get different listener behavior from one class.
        seekBar.setOnSeekBarChangeListener(
                new SeekBarListener(this, 1, languageItem));
        list.addView(languageItem.getRoot());
    }

    /**
     * Fills seven fields, including marks, then applies the same "Present" rule as experience to
     * the end-date field, using PresentCheckListener with mode 0. Listeners for the row controls
     * are ContactFrameClickListener with modes 0 to 5, and the row root is the FrameLayout cast
     * from rootView.
     */
    public final void addEducationRow(
            Education education,
            LinearLayout list,
            boolean newEntry
    ) {
        CourseDetailBinding educationItem = CourseDetailBinding.bind(
                getLayoutInflater().inflate(R.layout.item_education, null, false)
        );
        ((MultiAutoCompleteTextView) educationItem.courseNameField).setText(education.course);
        ((MultiAutoCompleteTextView) educationItem.universityField).setText(education.school);
        ((MultiAutoCompleteTextView) educationItem.locationField).setText(education.location);
        ((MultiAutoCompleteTextView) educationItem.startDateField).setText(education.periodEnd);
        MultiAutoCompleteTextView endDateField = (MultiAutoCompleteTextView) educationItem.endDateField;
        endDateField.setText(education.periodStart);
        ((MultiAutoCompleteTextView) educationItem.detailsField).setText(education.details);
        ((MultiAutoCompleteTextView) educationItem.marksField).setText(education.marks);

        // The check reads the field after it has been filled from the model, so it reflects the
        // stored end value.
        boolean isChecked = endDateField.getText().toString().equals("Present");
        View workingStatesView = educationItem.workingStatesView;
        // Apply the state to the checkbox

        if (isChecked) {
            ((CheckBox) workingStatesView).setChecked(true);
            endDateField.setText("Present");
            endDateField.setEnabled(false);
        } else {
            endDateField.setEnabled(true);
            ((CheckBox) workingStatesView).setChecked(false);
        }

        // Set up the checkbox listener
        ((CheckBox) workingStatesView).setOnCheckedChangeListener(new PresentCheckListener(
                educationItem,0));

        updateEducationSummary(educationItem);
        View editLayout = educationItem.itemEditLayout;
        View viewLayout = educationItem.itemViewLayout;
        // A new education row opens for editing, but unlike the other sections no field requests
        // focus.
        if (newEntry) {
            collapseEducationRows(educationItem, list);
            viewLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
        } else {
            viewLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }
        viewLayout.setOnClickListener(new ContactFrameClickListener(
                this, educationItem,list,0));
        educationItem.saveButton.setOnClickListener(new ContactFrameClickListener(
                this, educationItem,list,1));

        ((TextView) educationItem.removeButton).setOnClickListener(new ContactFrameClickListener(
                this, list,educationItem,2));
        ((ImageButton) educationItem.deleteButton).setOnClickListener(new ContactFrameClickListener(
                this, list,educationItem,3));
        ((TextView) educationItem.moveUpButton).setOnClickListener(new ContactFrameClickListener(
                this, list,educationItem,4));
        ((TextView) educationItem.moveDownButton).setOnClickListener(new ContactFrameClickListener(
                this, list,educationItem,5));
        list.addView((FrameLayout) educationItem.rootView);
    }

    /**
     * The order is course, university, location, dates, details. When either date is non-empty,
     * the start date is appended as truncated plain text followed by a hyphen. The end date then
     * goes through appendEncodedText with a closing </b>, unlike experience, where both dates are
     * truncated plain text.
     */
    public final void updateEducationSummary(CourseDetailBinding educationItem) {
        MultiAutoCompleteTextView courseName = (MultiAutoCompleteTextView) educationItem.courseNameField;
        String summary;
        if(!ActivityHelpers.encodedTextEquals(courseName,this,"")){
            summary = ActivityHelpers.appendEncodedText(courseName, this, new StringBuilder("<b> &#x2022; "), "</b>");
        } else {
            summary = "";
        }
        MultiAutoCompleteTextView universityField = (MultiAutoCompleteTextView) educationItem.universityField;
        if(!ActivityHelpers.encodedTextEquals(universityField,this,"")){
            summary = ActivityHelpers.appendEncodedText(universityField, this, zx0.s(summary, "<b> &#x2022; </b>"), "");
        }
        MultiAutoCompleteTextView locationField = (MultiAutoCompleteTextView) educationItem.locationField;
        if(!ActivityHelpers.encodedTextEquals(locationField,this,"")){
            summary = ActivityHelpers.appendEncodedText(locationField, this, zx0.s(summary, "<b> &#x2022; </b>"), "");
        }
        MultiAutoCompleteTextView startDateField = (MultiAutoCompleteTextView) educationItem.startDateField;
        boolean startEmpty = ActivityHelpers.encodedTextEquals(startDateField,this,"");
        View endDateField = educationItem.endDateField;
        // Both the start and the end must be empty for the date part to be left out.
        if(!startEmpty || !ActivityHelpers.encodedTextEquals((MultiAutoCompleteTextView) endDateField,this,"")){
            StringBuilder builder = zx0.s(summary, "<b> &#x2022; </b>").append(truncate(startDateField.getText().toString())).append("-");
            summary = ActivityHelpers.appendEncodedText((MultiAutoCompleteTextView) endDateField, this, builder, "</b>");
        }
        MultiAutoCompleteTextView detailsField = (MultiAutoCompleteTextView) educationItem.detailsField;
        String text = !ActivityHelpers.encodedTextEquals(detailsField,this,"")
                ? ActivityHelpers.appendEncodedText(detailsField, this, zx0.s(summary, "<b> &#x2022; </b>"), "")
                : summary;
        ((TextView) educationItem.titleView).setText(Html.fromHtml(text));
    }

    /**
     * Collapses the other education rows, redraws every education summary and then syncs items. It
     * compares by the FrameLayout root.
     */
    public final void collapseEducationRows(
            CourseDetailBinding educationItem,
            LinearLayout list
    ) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if ((FrameLayout) educationItem.rootView != list.getChildAt(i)) {
                list.getChildAt(i).findViewById(R.id.item_view_layout).setVisibility(View.VISIBLE);
                list.getChildAt(i).findViewById(R.id.item_edit_layout).setVisibility(View.GONE);
            }
            updateEducationSummary(
                    CourseDetailBinding.bind(list.getChildAt(i))
            );
        }
        readItemsFromViews();
    }

    /**
     * Fills six text fields from name, designation, email, phone, organization and relationship.
     * Listeners are ValuePanelListener with modes 0 to 5. A new entry gets focus in the field that
     * holds the name.
     */
    public final void addReferenceRow(
            Reference item,
            LinearLayout list,
            boolean newEntry
    ) {
        n50 referenceItem = n50.a(getLayoutInflater().inflate(R.layout.item_reference, null, false));
        ((MultiAutoCompleteTextView) referenceItem.m).setText(item.name);
        ((MultiAutoCompleteTextView) referenceItem.k).setText(item.designation);
        ((MultiAutoCompleteTextView) referenceItem.l).setText(item.email);
        ((MultiAutoCompleteTextView) referenceItem.o).setText(item.phone);
        ((MultiAutoCompleteTextView) referenceItem.j).setText(item.organization);
        ((MultiAutoCompleteTextView) referenceItem.n).setText(item.relationship);
        // The summary is drawn before the visibility choice, so collapsed reference rows show
        // their text when first shown.
        updateReferenceSummary(referenceItem);
        if (newEntry) {
            collapseReferenceRows(referenceItem, list);
            ((LinearLayout) referenceItem.g).setVisibility(View.GONE);
            ((LinearLayout) referenceItem.f).setVisibility(View.VISIBLE);
            ((MultiAutoCompleteTextView) referenceItem.m).requestFocus();
        } else {
            ((LinearLayout) referenceItem.g).setVisibility(View.VISIBLE);
            ((LinearLayout) referenceItem.f).setVisibility(View.GONE);
        }
        ((LinearLayout) referenceItem.g).setOnClickListener(new ValuePanelListener(
                this, referenceItem,list,0));
        ((TextView) referenceItem.d).setOnClickListener(new ValuePanelListener(
                this, referenceItem,list,1));

        ((TextView) referenceItem.p).setOnClickListener(new ValuePanelListener(
                this, list,referenceItem,2));
        ((ImageButton) referenceItem.e).setOnClickListener(new ValuePanelListener(
                this, list,referenceItem,3));
        ((TextView) referenceItem.i).setOnClickListener(new ValuePanelListener(
                this, list,referenceItem,4));
        ((TextView) referenceItem.h).setOnClickListener(new ValuePanelListener(
                this, list,referenceItem,5));
        list.addView(referenceItem.b());
    }

    /**
     * The order is name, designation, phone, email, organization, relationship, judging by the
     * fields each part reads in addReferenceRow. Each part is skipped when empty, and only the
     * name is fully bold.
     */
    public final void updateReferenceSummary(n50 referenceItem) {
        String summary;
        if(!ActivityHelpers.encodedTextEquals((MultiAutoCompleteTextView) referenceItem.m,this,"")){
            summary = ActivityHelpers.appendEncodedText((MultiAutoCompleteTextView) referenceItem.m, this, new StringBuilder("<b> &#x2022; "), "</b>");
        } else {
            summary = "";
        }
        if(!ActivityHelpers.encodedTextEquals((MultiAutoCompleteTextView) referenceItem.k,this,"")){
            summary = ActivityHelpers.appendEncodedText((MultiAutoCompleteTextView) referenceItem.k, this, zx0.s(summary, "<b> &#x2022; </b>"), "");
        }
        if(!ActivityHelpers.encodedTextEquals((MultiAutoCompleteTextView) referenceItem.o,this,"")){
            summary = ActivityHelpers.appendEncodedText((MultiAutoCompleteTextView) referenceItem.o, this, zx0.s(summary, "<b> &#x2022; </b>"), "");
        }
        if(!ActivityHelpers.encodedTextEquals((MultiAutoCompleteTextView) referenceItem.l,this,"")){
            summary = ActivityHelpers.appendEncodedText((MultiAutoCompleteTextView) referenceItem.l, this, zx0.s(summary, "<b> &#x2022; </b>"), "");
        }
        if(!ActivityHelpers.encodedTextEquals((MultiAutoCompleteTextView) referenceItem.j,this,"")){
            summary = ActivityHelpers.appendEncodedText((MultiAutoCompleteTextView) referenceItem.j, this, zx0.s(summary, "<b> &#x2022; </b>"), "");
        }
        if(!ActivityHelpers.encodedTextEquals((MultiAutoCompleteTextView) referenceItem.n,this,"")){
            summary = ActivityHelpers.appendEncodedText((MultiAutoCompleteTextView) referenceItem.n, this, zx0.s(summary, "<b> &#x2022; </b>"), "");
        }
        ((TextView) referenceItem.q).setText(Html.fromHtml(summary));
    }

    /**
     * Collapses the other reference rows, comparing by the view from referenceItem.b(). It redraws
     * every reference summary and then syncs items.
     */
    public final void collapseReferenceRows(
            n50 referenceItem,
            LinearLayout list
    ) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (referenceItem.b() != list.getChildAt(i)) {
                list.getChildAt(i).findViewById(R.id.item_view_layout).setVisibility(View.VISIBLE);
                list.getChildAt(i).findViewById(R.id.item_edit_layout).setVisibility(View.GONE);
            }
            updateReferenceSummary(
                    n50.a(list.getChildAt(i))
            );
        }
        readItemsFromViews();
    }

    /**
     * Additional details share the achievement binding class but use bindAchievementAdd on
     * item_additional. The title is filled from firstName and the details from lastName, mirroring
     * how saveSection stores them. Listeners are SectionRowAltClickListener with modes 0 to 5.
     */
    public final void addAdditionalRow(
            PersonName detail,
            LinearLayout list,
            boolean newEntry
    ) {
        AchievementItemBinding additionalItem = AchievementItemBinding.bindAchievementAdd(
                getLayoutInflater().inflate(R.layout.item_additional, null, false)
        );
        MultiAutoCompleteTextView titleField = additionalItem.achievementTitle;
        titleField.setText(detail.firstName);
        additionalItem.achievementDetails.setText(detail.lastName);
        updateAdditionalSummary(additionalItem);
        View editLayout = additionalItem.editLayout;
        View viewLayout = additionalItem.viewLayout;
        if (newEntry) {
            collapseAdditionalRows(additionalItem, list);
            viewLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
            titleField.requestFocus();
        } else {
            viewLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }
        viewLayout.setOnClickListener(new SectionRowAltClickListener(
                this, additionalItem,list,0));
        additionalItem.saveButton.setOnClickListener(new SectionRowAltClickListener(
                this, additionalItem,list,1));

        additionalItem.removeButton.setOnClickListener(new SectionRowAltClickListener(
                this, list,additionalItem,2));
        additionalItem.deleteButton.setOnClickListener(new SectionRowAltClickListener(
                this, list,additionalItem,3));
        additionalItem.moveUpButton.setOnClickListener(new SectionRowAltClickListener(
                this, list,additionalItem,4));
        additionalItem.moveDownButton.setOnClickListener(new SectionRowAltClickListener(
                this, list,additionalItem,5));
        list.addView(additionalItem.getRoot());
    }

    /**
     * Builds the same two-part summary as achievements: the title in bold after a bullet, then the
     * details after a bold bullet. Either part is omitted when empty.
     */
    public final void updateAdditionalSummary(AchievementItemBinding additionalItem) {
        MultiAutoCompleteTextView titleField = additionalItem.achievementTitle;
        String summary;
        if(!ActivityHelpers.encodedTextEquals(titleField,this,"")){
            summary = ActivityHelpers.appendEncodedText(titleField, this, new StringBuilder("<b> &#x2022; "), "</b>");
        } else {
            summary = "";
        }
        MultiAutoCompleteTextView detailsField = additionalItem.achievementDetails;
        String text = !ActivityHelpers.encodedTextEquals(detailsField,this,"")
                ? ActivityHelpers.appendEncodedText(detailsField, this, zx0.s(summary, "<b> &#x2022; </b>"), "")
                : summary;
        additionalItem.titleText.setText(Html.fromHtml(text));
    }

    /**
     * Collapses the other additional-detail rows, redraws every summary and then syncs items. It
     * compares by rootLayout.
     */
    public final void collapseAdditionalRows(
            AchievementItemBinding additionalItem,
            LinearLayout list
    ) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View childAt = list.getChildAt(i);
            if (additionalItem.rootLayout != childAt) {
                list.getChildAt(i).findViewById(R.id.item_view_layout).setVisibility(View.VISIBLE);
                list.getChildAt(i).findViewById(R.id.item_edit_layout).setVisibility(View.GONE);
            }
            updateAdditionalSummary(
                    AchievementItemBinding.bindAchievementAdd(list.getChildAt(i))
            );
        }
        readItemsFromViews();
    }

    /**
     * Reads one string from the first object of a JSON array, using the text of a string resource
     * as the key. Both branches do the same thing. A missing key or a JSON null gives an empty
     * string. For an array whose first object maps "title" to "Lead", a key resource whose text is
     * title returns "Lead".
     */
    public final String readJsonField(int keyRes, JSONArray array) {
        if (sectionType==5) {
            String key = getString(keyRes);
            try {
                // getJSONObject is called twice with the same index; both calls read the same
                // first element.
                return !array.getJSONObject(DEFAULT_TYPE).isNull(key)
                        ? array.getJSONObject(DEFAULT_TYPE).getString(key)
                        : "";
            } catch (JSONException e) {
                // An empty array or a first element that is not an object makes getJSONObject
                // throw JSONException. That exception is rethrown unchecked, so callers get a
                // RuntimeException and not a default value.
                throw new RuntimeException(e);
            }
        }
        else {
            String key = getString(keyRes);
            try {
                return !array.getJSONObject(DEFAULT_TYPE).isNull(key)
                        ? array.getJSONObject(DEFAULT_TYPE).getString(key)
                        : "";
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    // Helper method to truncate text to 50 characters
    public final String truncate(String text) {
        // Every branch does the same thing. Text longer than 50 characters keeps its first 50
        // characters and gains "...", so a 60-character date becomes 53 characters. Text of
        // exactly 50 characters is returned unchanged. text must be non-null; the callers pass
        // getText().toString().
        if (sectionType==0) {
            return text.length() > 50 ? text.substring(0, 50) + "..." : text;
        } else if (sectionType==1) {
            return text.length() > 50 ? text.substring(0, 50) + "..." : text;

        } else if (sectionType==2) {
            return text.length() > 50 ? text.substring(0, 50) + "..." : text;

        } else if (sectionType==3) {
            return text.length() > 50 ? text.substring(0, 50) + "..." : text;
        } else if (sectionType==4) {
            return text.length() > 50 ? text.substring(0, 50) + "..." : text;
        } else if (sectionType==5) {
            return text.length() > 50 ? text.substring(0, 50) + "..." : text;
        } else if (sectionType==6) {
            return text.length() > 50 ? text.substring(0, 50) + "..." : text;
        } else if (sectionType==7) {
            return text.length() > 50 ? text.substring(0, 50) + "..." : text;
        } else if (sectionType==8) {
            return text.length() > 50 ? text.substring(0, 50) + "..." : text;
        } else if (sectionType==9) {
            return text.length() > 50 ? text.substring(0, 50) + "..." : text;
        } else {
            return text.length() > 50 ? text.substring(0, 50) + "..." : text;
        }
    }
}
