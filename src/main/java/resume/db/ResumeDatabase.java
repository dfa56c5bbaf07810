/*
 * Stores resume, CV, cover-letter, bio-data and layout records in SQLite and reads them back into
 * the app's model objects. Document rows in every table are tied together by a shared MainId
 * string and, inside a section, by an integer Id. Savers build ContentValues with column names
 * taken from string resources, write only when zx0.B returns true, and either insert or, when
 * their flag is set, update the MainId/Id row and insert only if no row matched. saveCv and
 * saveProfileData fan out to these per-section savers, and the loaders mirror them. tableExists
 * guards most reads and creates every table through createTables when the one asked for is
 * missing.
 */
package resume.db;

import android.content.ContentValues;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LetterContact;

import com.google.android.gms.internal.ads.PhotoItem;
import com.google.android.gms.internal.ads.zx0;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;

import app.inject.LetterOpening;
import app.resume.AboutItem;
import app.resume.BioPersonalItemDetail;
import app.resume.Certification;
import app.resume.ContactDetail;
import app.resume.CoverLetterData;
import app.resume.DocumentSettings;
import app.resume.Education;
import app.resume.EducationDetail;
import app.resume.Experience;
import app.resume.FamilyDetail;
import app.resume.HeaderInfo;
import app.resume.HoroscopeDetail;
import app.resume.Interest;
import app.resume.Language;
import app.resume.PersonName;
import app.resume.PhotoInfo;
import app.resume.Profile;
import app.resume.Project;
import app.resume.RecipientInfo;
import app.resume.Reference;
import app.resume.Resume;
import app.resume.Resume2;
import app.resume.ResumeData;
import app.resume.ResumeExporter;
import app.resume.RunnerProfile;
import app.resume.SectionItem;
import app.resume.ThemeSetting;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Holds no state besides the app field, so separate instances behave alike. Each instance method
 * opens its own database handle, through zx0.k(0) or a new DatabaseHelper(0), instead of sharing
 * one, so calls do not depend on each other's open handles.
 */
public final class ResumeDatabase {
    /**
     * Taken from MyApp.MyAPP when the object is built. If that is still null at that moment,
     * every method here that calls app.getResources() throws NullPointerException.
     */
    public final MyApp app = MyApp.MyAPP;

    static {
        // Runs once, when the class is first initialised and before any constructor or static
        // method; if the native library cannot be found, System.loadLibrary throws
        // UnsatisfiedLinkError and the class cannot be used at all.
        System.loadLibrary("SqlLightDGCV");
    }

    public ResumeDatabase() {
    }

    public ResumeDatabase(int flag) {
    }

    /**
     * Runs every statement from MyApp.MyAPP.getLibrarySqlList, in list order, on the handle it is
     * given, and leaves that handle open for the caller. It reads the static MyApp.MyAPP, not the
     * app field, so it works without an instance; tableExists and logAndReset both call it to
     * build missing tables.
     */
    public static void createTables(SQLiteDatabase executor) {
        for (String str : MyApp.MyAPP.getLibrarySqlList()) {
            executor.execSQL(str);
        }
    }

    /**
     * Builds an id from the prefix, padding letters and today's date. For prefix "CV": six random
     * letters bring the length to 8, then six date digits follow, giving 14 characters in all, for
     * example CV plus six letters plus the yyMMdd digits.
     */
    public static String generateUniqueId(String prefix) {
        StringBuilder uniqueIdBuilder = new StringBuilder(prefix);
        Random random = new Random();

        String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        // The loop counts the prefix too, so it adds 8 minus the prefix length letters; a prefix
        // of eight characters or more gets no letters at all, and only the date is appended.
        while (uniqueIdBuilder.length() < 8) { // length of the string
            // nextFloat returns a value in [0, 1), so the product stays below 26 and the cast
            // yields an index from 0 to 25; for example 0.5f gives 13, the letter N.
            int index = (int) (random.nextFloat() * ALPHABET.length());
            uniqueIdBuilder.append(ALPHABET.charAt(index));
        }
        // yyMMdd gives two digits each for year, month and day in the default time zone, always
        // six characters, so the id length is the padded length plus six.
        String date = new SimpleDateFormat("yyMMdd").format(new Date());
        uniqueIdBuilder.append(date);
        return uniqueIdBuilder.toString();
    }

    /**
     * Formats the current time with day/month/year and hours and minutes. hh is the 12-hour clock
     * with no am/pm marker, so 14:05 and 02:05 both print as 02:05.
     */
    public static String currentDateTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm");
        String currentDateTime = sdf.format(new Date());
        return currentDateTime.toString();
    }

    /**
     * Formats the current moment with whatever SimpleDateFormat pattern is passed in, using the
     * default locale and time zone; a malformed pattern makes the SimpleDateFormat constructor
     * throw IllegalArgumentException.
     */
    public static String formatDate(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String currentDateTime = sdf.format(new Date());
        return currentDateTime.toString();
    }

    /**
     * Writes the bio-data header of document str into the MyHeaderDetails table, using
     * headerInfo.getOrder() as the row Id, and returns whether a row was written. A null
     * headerInfo writes nothing and returns false; zx0.B returning false skips every write as
     * well.
     */
    public final boolean saveHeaderDetails(HeaderInfo headerInfo, String str, boolean z) {
        boolean flag = false;
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String titles = resources.getString(R.string.MyHeaderDetails);
        if (headerInfo != null) {
            ContentValues dataValues = new ContentValues();
            dataValues.put(resources.getString(R.string.Id), headerInfo.getOrder());
            dataValues.put(resources.getString(R.string.MainId), str);
            dataValues.put(resources.getString(R.string.Title), headerInfo.title);
            // The text field goes to the greeting column and footer to the GodPhoto column;
            // whatever reads this table back has to take them from those same columns.
            dataValues.put(resources.getString(R.string.greeting), headerInfo.text);
            dataValues.put(resources.getString(R.string.GodPhoto), headerInfo.footer);
            if (zx0.B(headerInfo.hidden, dataValues, resources.getString(R.string.Hidden), this, titles)) {
                // With z false only an insert is tried, so calling this twice for the same order
                // adds a second row rather than replacing the first.
                if (!z) {
                    if (writableDatabase.insert(titles, null, dataValues) > 0) {
                        flag = true;
                    }
                } else if (writableDatabase.update(titles, dataValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{str, String.valueOf(headerInfo.getOrder())}) > 0 || writableDatabase.insert(titles, null, dataValues) > 0) {
                    flag = true;
                }
            }
        }
        // Reached on every path, including a null headerInfo, so the handle opened at the start is
        // always released.
        writableDatabase.close();
        return flag;
    }

    /**
     * Saves each HoroscopeDetail of the list as its own row of document str, keyed by MainId and
     * the item's id. A null list writes nothing but still closes the handle; an empty list does
     * the same.
     */
    public final void saveHoroscopeDetails(String str, List<HoroscopeDetail> list, boolean z) {
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String horoscopeDetails = resources.getString(R.string.MyHoroscopeDetails);
        if (list != null) {
            for (HoroscopeDetail horoscopeDetail : list) {
                ContentValues dataValues = new ContentValues();
                dataValues.put(resources.getString(R.string.Id), horoscopeDetail.id);
                dataValues.put(resources.getString(R.string.MainId), str);
                dataValues.put(resources.getString(R.string.TitleId), horoscopeDetail.titleId);
                dataValues.put(resources.getString(R.string.Title), horoscopeDetail.title);
                dataValues.put(resources.getString(R.string.Text), horoscopeDetail.text);
                if (zx0.B(horoscopeDetail.hidden, dataValues, resources.getString(R.string.Hidden), this, horoscopeDetails)) {
                    // Per item: insert when z is false; when z is true, update the MainId/Id row
                    // and insert only if the update touched nothing. The insert result is not
                    // checked, and the loop moves on to the next item either way.
                    if (!z || writableDatabase.update(horoscopeDetails, dataValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{str, String.valueOf(horoscopeDetail.id)}) <= 0) {
                        writableDatabase.insert(horoscopeDetails, null, dataValues);
                    }
                }
            }
        }
        writableDatabase.close();
    }

    /**
     * Saves one interest row keyed by interest.mainId and interest.id. The interest must not be
     * null, since its fields are read before any check; saveCv and saveProfileData fill mainId and
     * id before calling.
     */
    public final void saveInterests(Interest interest, boolean z) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = this.app.getResources();
        String string = resources.getString(R.string.MyInterests);
        contentValues.put(resources.getString(R.string.Id), interest.id);
        contentValues.put(resources.getString(R.string.MainId), interest.mainId);
        contentValues.put(resources.getString(R.string.MyInterests_Interests), interest.name);
        if (zx0.B(interest.hidden, contentValues, resources.getString(R.string.Hidden), this, string)) {
            // z true means update-then-insert: an update that changes a row stops there, while one
            // that changes no row falls through to the insert. z false always inserts.
            if (!z || writableDatabase.update(string, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{interest.mainId, String.valueOf(interest.id)}) <= 0) {
                writableDatabase.insert(string, null, contentValues);
            }
        }
        writableDatabase.close();
    }

    /**
     * Saves one language row, keyed like saveInterests by mainId and id, with the language text
     * and its level; the Language must not be null since its fields are read first.
     */
    public final void saveLanguages(Language language, boolean z) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = this.app.getResources();
        String string = resources.getString(R.string.MyLanguages);
        contentValues.put(resources.getString(R.string.Id), language.id);
        contentValues.put(resources.getString(R.string.MainId), language.mainId);
        contentValues.put(resources.getString(R.string.MyLanguages_Languages), language.language);
        contentValues.put(resources.getString(R.string.MyLanguages_Level), language.level);
        if (zx0.B(language.hidden, contentValues, resources.getString(R.string.Hidden), this, string)) {
            if (!z || writableDatabase.update(string, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{language.mainId, String.valueOf(language.id)}) <= 0) {
                writableDatabase.insert(string, null, contentValues);
            }
        }
        writableDatabase.close();
    }

    /**
     * Saves a layout keyed by its LayoutId text and Id instead of a MainId, and returns whether a
     * row was written. A null documentSettings writes nothing and returns false without closing
     * the handle it opened.
     */
    public final boolean saveLayout(DocumentSettings documentSettings, boolean z) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = this.app.getResources();
        String string = resources.getString(R.string.MyLayout);
        boolean z3 = false;
        if (documentSettings != null) {
            contentValues.put(resources.getString(R.string.Id), documentSettings.id);
            contentValues.put(resources.getString(R.string.MyLayout_LayoutId), documentSettings.layout);
            contentValues.put(resources.getString(R.string.MyLayout_Title), documentSettings.title);
            contentValues.put(resources.getString(R.string.MyLayout_Online), documentSettings.online);
            // The pairs follow the column resources, not the field names: fontName goes to
            // MyLayout_Image, color to Description, margin to MyLayout_Url, textColor to
            // MyLayout_Type and size to PrimeLevel; loadLayout and loadAllLayouts read them back
            // through the same pairs.
            contentValues.put(resources.getString(R.string.MyLayout_Image), documentSettings.fontName);
            contentValues.put(resources.getString(R.string.Description), documentSettings.color);
            contentValues.put(resources.getString(R.string.MyLayout_Url), documentSettings.margin);
            contentValues.put(resources.getString(R.string.MyLayout_Type), documentSettings.textColor);
            contentValues.put(resources.getString(R.string.MyLayout_CreateDate), documentSettings.createDate);
            contentValues.put(resources.getString(R.string.PrimeLevel), documentSettings.size);
            // version is stored boxed as a Float, and the loaders read it back with getFloat.
            contentValues.put(resources.getString(R.string.Version), Float.valueOf(documentSettings.version));
            if (zx0.B(documentSettings.hidden, contentValues, resources.getString(R.string.Hidden), this, string)) {
                if (z) {
                    // Update only: when no row matches both LayoutId and Id, nothing is inserted
                    // and the method returns false.
                    if (writableDatabase.update(string, contentValues, "LayoutId = ? AND Id = ?", new String[]{documentSettings.layout, String.valueOf(documentSettings.id)}) > 0) {
                        z3 = true;
                    }
                } else {
                    // insert only when no layout with this LayoutId is stored yet
                    String str = documentSettings.layout;
                    SQLiteDatabase lookupDatabase = zx0.k(0);
                    boolean exists = false;
                    if (str != null && lookupDatabase != null && lookupDatabase.isOpen()) {
                        Cursor rawQuery = lookupDatabase.rawQuery("SELECT * FROM MyLayout WHERE LayoutId = ?;", new String[]{str});
                        if (rawQuery.moveToFirst()) {
                            // moveToFirst is true only when a row came back, so exists ends up
                            // true exactly when at least one stored layout carries this LayoutId;
                            // a null layout text skips the lookup and leaves exists false.
                            exists = rawQuery.getCount() > 0;
                        }
                        rawQuery.close();
                    }
                    // For example, saving LayoutId "L7" twice with z false inserts on the first
                    // call and returns false on the second, leaving the stored row as it was.
                    if (!exists && writableDatabase.insert(string, null, contentValues) > 0) {
                        z3 = true;
                    }
                }
            }
            writableDatabase.close();
        }
        return z3;
    }

    /**
     * Saves each letter body of document str as a row keyed by MainId and the item's id. A null
     * path is stored as an empty string, so the LetterBody column gets text rather than SQL NULL.
     */
    public final void saveLetterBodies(String str, List<PhotoInfo> list, boolean z) {
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String bodies = resources.getString(R.string.MyLetterBody);
        if (list != null) {
            for (PhotoInfo bodyInfo : list) {
                ContentValues values = new ContentValues();
                values.put(resources.getString(R.string.Id), bodyInfo.id);
                values.put(resources.getString(R.string.MainId), str);
                values.put(resources.getString(R.string.LetterBody), bodyInfo.path != null ? bodyInfo.path : "");
                if (zx0.B(bodyInfo.hidden, values, resources.getString(R.string.Hidden), this, bodies)) {
                    // Same update-then-insert rule as the other list savers; with z false every
                    // body becomes a new row, so saving a letter twice this way stores its bodies
                    // twice.
                    if (!z || writableDatabase.update(bodies, values, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{str, String.valueOf(bodyInfo.id)}) <= 0) {
                        writableDatabase.insert(bodies, null, values);
                    }
                }
            }
        }
        writableDatabase.close();
    }

    /**
     * Saves the opening block of cover letter str: date, subject, greeting and opening text in one
     * row keyed by MainId and letterOpening.id. A null letterOpening writes nothing and leaves the
     * handle it opened unclosed.
     */
    public final void saveLetterOpening(LetterOpening letterOpening, String str, boolean z) {
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = this.app.getResources();
        String string = resources.getString(R.string.MyLetterOpening);
        if (letterOpening != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(resources.getString(R.string.Id), letterOpening.id);
            contentValues.put(resources.getString(R.string.MainId), str);
            contentValues.put(resources.getString(R.string.Date), letterOpening.getDate());
            contentValues.put(resources.getString(R.string.Subject), letterOpening.getSubject());
            contentValues.put(resources.getString(R.string.Greeting), letterOpening.getGreeting());
            contentValues.put(resources.getString(R.string.LetterOpening), letterOpening.getLetterOpening());
            if (zx0.B(letterOpening.hidden, contentValues, resources.getString(R.string.Hidden), this, string)) {
                if (!z || writableDatabase.update(string, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{str, String.valueOf(letterOpening.id)}) <= 0) {
                    writableDatabase.insert(string, null, contentValues);
                }
            }
            writableDatabase.close();
        }
    }

    /**
     * Saves the personal-details rows of bio-data document str, each with title id, title and
     * text, keyed by MainId and the item's id; a null list writes nothing.
     */
    public final void savePersonalDetails(String str, List<BioPersonalItemDetail> list, boolean z) {
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String personalDetails = resources.getString(R.string.MyPersonalDetails);
        if (list != null) {
            for (BioPersonalItemDetail bioPersonalItemDetail : list) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(resources.getString(R.string.Id), bioPersonalItemDetail.id);
                contentValues.put(resources.getString(R.string.MainId), str);
                contentValues.put(resources.getString(R.string.TitleId), bioPersonalItemDetail.titleId);
                contentValues.put(resources.getString(R.string.Title), bioPersonalItemDetail.title);
                contentValues.put(resources.getString(R.string.Text), bioPersonalItemDetail.text);
                if (zx0.B(bioPersonalItemDetail.hidden, contentValues, resources.getString(R.string.Hidden), this, personalDetails)) {
                    if (!z || writableDatabase.update(personalDetails, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{str, String.valueOf(bioPersonalItemDetail.id)}) <= 0) {
                        writableDatabase.insert(personalDetails, null, contentValues);
                    }
                }
            }
        }
        writableDatabase.close();
    }

    /**
     * Saves the photo row of a document and returns whether a row was written. It opens its handle
     * through new DatabaseHelper(0) and takes resources from MyApp.MyAPP instead of the app field;
     * a null photo returns false.
     */
    public final boolean savePhoto(PhotoItem photo, boolean z) {
        ContentValues contentValues = new ContentValues();
        boolean z2 = false;
        SQLiteDatabase writableDatabase = new DatabaseHelper(0).getWritableDatabase();
        Resources resources = MyApp.MyAPP.getResources();
        String string = resources.getString(R.string.MyPhoto);
        if (photo != null) {
            contentValues.put(resources.getString(R.string.Id), Integer.valueOf(photo.a()));
            contentValues.put(resources.getString(R.string.MainId), photo.b());
            contentValues.put(resources.getString(R.string.Photo), photo.e);
            if (zx0.B(photo.c, contentValues, resources.getString(R.string.Hidden), this, string)) {
                // When z is true and the update changed a row, z2 is already true and the || on
                // the next test skips the insert. Otherwise, including every call with z false, an
                // insert is tried and its success decides the result.
                if (z) {
                    if (writableDatabase.update(string, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{photo.b(), String.valueOf(photo.a())}) > 0) {
                        z2 = true;
                    }
                }
                if (z2 || writableDatabase.insert(string, null, contentValues) > 0) {
                    z2 = true;
                }
            }
            writableDatabase.close();
        }
        return z2;
    }

    /**
     * Saves the profile of document str in one row keyed by MainId and profile.id; saveCv and
     * saveProfileData set that id to 1 before calling, so one document holds a single profile row
     * when saved through them.
     */
    public final void saveProfile(Profile profile, String str, boolean z) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = this.app.getResources();
        String string = resources.getString(R.string.MyProfile);
        if (profile != null) {
            contentValues.put(resources.getString(R.string.Id), profile.id);
            contentValues.put(resources.getString(R.string.MainId), str);
            contentValues.put(resources.getString(R.string.profile_FirstName), profile.firstName);
            contentValues.put(resources.getString(R.string.profile_LastName), profile.lastName);
            contentValues.put(resources.getString(R.string.profile_BirthDate), profile.birthDate);
            contentValues.put(resources.getString(R.string.profile_Gender), profile.gender);
            contentValues.put(resources.getString(R.string.profile_Nationality), profile.nationality);
            contentValues.put(resources.getString(R.string.profile_Email), profile.email);
            contentValues.put(resources.getString(R.string.profile_Phone), profile.phone);
            contentValues.put(resources.getString(R.string.profile_MaritalStatus), profile.maritalStatus);
            contentValues.put(resources.getString(R.string.profile_Profession), profile.profession);
            contentValues.put(resources.getString(R.string.profile_Address), profile.address);
            contentValues.put(resources.getString(R.string.profile_Designation), profile.designation);
            // careerObjective goes to the column named by profile_CarrierObjective, so readers
            // must use that resource to get it back.
            contentValues.put(resources.getString(R.string.profile_CarrierObjective), profile.careerObjective);
            contentValues.put(resources.getString(R.string.profile_Summary), profile.summary);
            if (zx0.B(profile.hidden, contentValues, resources.getString(R.string.Hidden), this, string)) {
                // With z true, an update that matches nothing falls back to an insert; with z
                // false the insert is unconditional, so repeated saves leave several profile rows
                // for the same MainId.
                if (z) {
                    if (writableDatabase.update(string, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{str, String.valueOf(profile.id)}) <= 0) {
                        writableDatabase.insert(string, null, contentValues);
                    }
                } else {
                    writableDatabase.insert(string, null, contentValues);
                }
            }

            writableDatabase.close();
        }
    }

    /**
     * Saves one project row keyed by project.mainId and project.id. The role goes to
     * MyProject_Title, and a null teamSize is stored as an empty string; the project must not be
     * null.
     */
    public final void saveProject(Project project, boolean z) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = this.app.getResources();
        String string = resources.getString(R.string.MyProject);
        contentValues.put(resources.getString(R.string.Id), project.id);
        contentValues.put(resources.getString(R.string.MainId), project.mainId);
        contentValues.put(resources.getString(R.string.MyProject_Title), project.getRole());
        contentValues.put(resources.getString(R.string.MyProject_Description), project.getDescription());
        contentValues.put(resources.getString(R.string.MyProject_ProjectLink), project.getLink());
        contentValues.put(resources.getString(R.string.MyProject_Time), project.getTime());
        contentValues.put(resources.getString(R.string.MyProject_Roll), project.getRoll());
        contentValues.put(resources.getString(R.string.MyProject_TeamSize), project.teamSize != null ? project.teamSize : "");
        if (zx0.B(project.hidden, contentValues, resources.getString(R.string.Hidden), this, string)) {
            if (!z || writableDatabase.update(string, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{project.mainId, String.valueOf(project.id)}) <= 0) {
                writableDatabase.insert(string, null, contentValues);
            }
        }
        writableDatabase.close();
    }

    /**
     * Saves the recipient block of cover letter str, with every null text field stored as an empty
     * string. Any exception thrown while building or writing the row is caught and passed to
     * logAndReset.
     */
    public final void saveRecipient(RecipientInfo recipientInfo, String str, boolean z) {
        SQLiteDatabase writableDatabase = new DatabaseHelper(0).getWritableDatabase();
        Resources resources = app.getResources();
        String recipient = resources.getString(R.string.MyRecipient);
        if (recipientInfo != null) {
            try {
                ContentValues dataValues = new ContentValues();
                dataValues.put(resources.getString(R.string.Id), recipientInfo.id);
                dataValues.put(resources.getString(R.string.MainId), str);
                dataValues.put(resources.getString(R.string.HiringName), recipientInfo.hiringName != null ? recipientInfo.hiringName : "");
                dataValues.put(resources.getString(R.string.Company), recipientInfo.company != null ? recipientInfo.company : "");
                dataValues.put(resources.getString(R.string.Address), recipientInfo.address != null ? recipientInfo.address : "");
                dataValues.put(resources.getString(R.string.PhoneNumber), recipientInfo.phoneNumber != null ? recipientInfo.phoneNumber : "");
                dataValues.put(resources.getString(R.string.Email), recipientInfo.email != null ? recipientInfo.email : "");
                // Hidden is put straight into the values here; unlike the other savers, zx0.B is
                // not called for this table.
                dataValues.put(resources.getString(R.string.Hidden), recipientInfo.hidden);
                // Writes happen only when tableExists returns true. When the table is missing,
                // tableExists builds the tables but still returns false, so that call writes
                // nothing and a later save is needed.
                if (tableExists(recipient)) {
                    if (!z) {
                        writableDatabase.insert(recipient, null, dataValues);
                    } else if (writableDatabase.update(recipient, dataValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{str, String.valueOf(recipientInfo.id)}) <= 0) {
                        writableDatabase.insert(recipient, null, dataValues);
                    }
                }
                writableDatabase.close();
            } catch (Exception e) {
                // logAndReset drops and rebuilds the MyRecipient table, so its stored rows for all
                // documents are lost after any failure here.
                logAndReset(recipient, e.toString());
            }
        }
    }

    /**
     * Saves one reference row keyed by reference.mainId and reference.id, with name, designation,
     * email and phone; the reference must not be null.
     */
    public final void saveReference(Reference reference, boolean z) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String string = resources.getString(R.string.MyReference);
        contentValues.put(resources.getString(R.string.Id), reference.id);
        contentValues.put(resources.getString(R.string.MainId), reference.mainId);
        contentValues.put(resources.getString(R.string.MyReference_Name), reference.name);
        contentValues.put(resources.getString(R.string.MyReference_Designation), reference.designation);
        contentValues.put(resources.getString(R.string.MyReference_Email), reference.email);
        contentValues.put(resources.getString(R.string.MyReference_Phone), reference.phone);
        if (zx0.B(reference.hidden, contentValues, resources.getString(R.string.Hidden), this, string)) {
            if (!z || writableDatabase.update(string, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{reference.mainId, String.valueOf(reference.id)}) <= 0) {
                writableDatabase.insert(string, null, contentValues);
            }
        }
        writableDatabase.close();
    }

    /**
     * Saves one theme setting and returns whether a row was written. The MainId column holds
     * setting.key and the key column holds setting.keyName, so a row is found by document, setting
     * name and Id together; a null setting returns false.
     */
    public final boolean saveSetting(ThemeSetting setting) {
        ContentValues contentValues = new ContentValues();
        boolean z = false;
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = this.app.getResources();
        String string = resources.getString(R.string.MySetting);
        if (setting != null) {
            contentValues.put(resources.getString(R.string.Id), setting.id);
            contentValues.put(resources.getString(R.string.MainId), setting.key);
            contentValues.put(resources.getString(R.string.key), setting.keyName);
            contentValues.put(resources.getString(R.string.value), setting.value);
            contentValues.put(resources.getString(R.string.defaultValue), setting.defaultValue);
            contentValues.put(resources.getString(R.string.options), setting.options);
            contentValues.put(resources.getString(R.string.description), setting.description);
            contentValues.put(resources.getString(R.string.type), setting.type);
            if (zx0.B(setting.hidden, contentValues, resources.getString(R.string.Hidden), this, string)) {
                // Always tries the update first, whatever the caller wants; z2 is true when the
                // update changed a row or, failing that, when the insert that follows did.
                boolean z2 = writableDatabase.update(string, contentValues, resources.getString(R.string.MainId) + " = ? AND " + resources.getString(R.string.key) + " = ? AND Id = ?", new String[]{setting.key, setting.keyName, String.valueOf(setting.id)}) > 0 || writableDatabase.insert(string, null, contentValues) > 0;
                // When neither write touched a row, one more insert is tried, and its result
                // becomes the return value; otherwise z2 is returned as it stands.
                if (!z2 && writableDatabase.insert(string, null, contentValues) > 0) {
                    z = true;
                } else {
                    z = z2;
                }
            }
            writableDatabase.close();
        }
        return z;
    }

    /**
     * Saves the signature row of a document, like savePhoto but without a result: it opens a new
     * DatabaseHelper(0) handle and reads resources from MyApp.MyAPP. A null signature writes
     * nothing.
     */
    public final void saveSignature(PhotoItem signature, boolean z) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase writableDatabase = new DatabaseHelper(0).getWritableDatabase();
        Resources resources = MyApp.MyAPP.getResources();
        String string = resources.getString(R.string.MySignature);
        if (signature != null) {
            contentValues.put(resources.getString(R.string.Id), Integer.valueOf(signature.a()));
            contentValues.put(resources.getString(R.string.MainId), signature.b());
            contentValues.put(resources.getString(R.string.Signature), signature.e);
            if (zx0.B(signature.c, contentValues, resources.getString(R.string.Hidden), this, string)) {
                if (!z || writableDatabase.update(string, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{signature.b(), String.valueOf(signature.a())}) <= 0) {
                    writableDatabase.insert(string, null, contentValues);
                }
            }
            writableDatabase.close();
        }
    }

    /**
     * Saves one skill row. The SectionItem fields map unusually: sortOrder is the Id, text holds
     * the MainId, title is the skill, itemId is the level and depth is passed to zx0.B;
     * readResumeFromDatabase reads them back the same way.
     */
    public final void saveSkill(SectionItem sectionItem, boolean z) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = this.app.getResources();
        String string = resources.getString(R.string.MySkill);
        contentValues.put(resources.getString(R.string.Id), sectionItem.sortOrder);
        contentValues.put(resources.getString(R.string.MainId), sectionItem.text);
        contentValues.put(resources.getString(R.string.skill_Skill), sectionItem.title);
        contentValues.put(resources.getString(R.string.skill_Level), sectionItem.itemId);
        if (zx0.B(sectionItem.depth, contentValues, resources.getString(R.string.Hidden), this, string)) {
            if (!z || writableDatabase.update(string, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{sectionItem.text, String.valueOf(sectionItem.sortOrder)}) <= 0) {
                writableDatabase.insert(string, null, contentValues);
            }
        }
        writableDatabase.close();
    }

    /**
     * Returns whether the named table exists. A null name or a handle that is null or closed
     * returns false without querying or closing anything.
     */
    public final boolean tableExists(String str) {
        SQLiteDatabase database = zx0.k(0);
        if (str != null && database != null && database.isOpen()) {
            // sqlite_master lists every schema object; filtering on type='table' keeps indexes and
            // views with the same name from counting.
            Cursor rawQuery = database.rawQuery("SELECT * FROM sqlite_master WHERE type='table' AND name='" + str + "';", new String[0]);
            rawQuery.moveToFirst();
            int count = rawQuery.getCount();
            rawQuery.close();
            // On a miss every table is created through createTables on the same handle, yet this
            // call still returns false; the next call for the same name finds it, provided
            // getLibrarySqlList creates it.
            if (count == 0) {
                new ResumeDatabase();
                createTables(database);
            }
            database.close();
            return count > 0;
        }
        return false;
    }

    /**
     * Deletes every row whose MainId equals str across the listed document tables and returns true
     * when at least one row went. The handle is opened before the loop, while each tableExists
     * call opens and closes one of its own.
     */
    public final boolean deleteAllRecords(String str) {
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();

        // Every table keyed by MainId is cleared for it. MyLayout is not: its rows are layouts, not
        // parts of a document.
        List<String> arrayList = new ArrayList<>();
        arrayList.add(resources.getString(R.string.MyAchievement));
        arrayList.add(resources.getString(R.string.MyAdditionalDetails));
        arrayList.add(resources.getString(R.string.MyCareerObjective));
        arrayList.add(resources.getString(R.string.MyCertifications));
        arrayList.add(resources.getString(R.string.MyEducation));
        arrayList.add(resources.getString(R.string.MyExperience));
        arrayList.add(resources.getString(R.string.MyInterests));
        arrayList.add(resources.getString(R.string.MyLanguages));
        arrayList.add(resources.getString(R.string.MyPhoto));
        arrayList.add(resources.getString(R.string.MySignature));
        arrayList.add(resources.getString(R.string.MyProfile));
        arrayList.add(resources.getString(R.string.MyProject));
        arrayList.add(resources.getString(R.string.MyReference));
        arrayList.add(resources.getString(R.string.MySkill));
        arrayList.add(resources.getString(R.string.MySetting));
        arrayList.add(resources.getString(R.string.MyContact));
        arrayList.add(resources.getString(R.string.MyRecipient));
        arrayList.add(resources.getString(R.string.MyLetterOpening));
        arrayList.add(resources.getString(R.string.MyLetterBody));
        arrayList.add(resources.getString(R.string.MyClosing));
        arrayList.add(resources.getString(R.string.MyBioData));
        arrayList.add(resources.getString(R.string.MyPersonalDetails));
        arrayList.add(resources.getString(R.string.MyHoroscopeDetails));
        arrayList.add(resources.getString(R.string.MyEducationDetails));
        arrayList.add(resources.getString(R.string.MyAboutDetails));
        arrayList.add(resources.getString(R.string.MyFamilyDetails));
        arrayList.add(resources.getString(R.string.MyContactDetails));
        arrayList.add(resources.getString(R.string.MyHeaderDetails));
        arrayList.add(resources.getString(R.string.MyCv));
        arrayList.add(resources.getString(R.string.MyDataProfile));
        boolean z = false;
        // true when any table held rows of this MainId
        for (String next : arrayList) {
            if (tableExists(next)) {
                // tableExists runs for every name and can create missing tables on the way; the |=
                // keeps z true once any delete removed a row, so one hit in thirty tables is
                // enough.
                z |= writableDatabase.delete(next, resources.getString(R.string.MainId) + " = ?", new String[]{str}) > 0;
            }
        }
        writableDatabase.close();
        return z;
    }

    /**
     * True when the table named by resource i holds a row whose MainId is str.
     */
    public final boolean hasEntry(String str, int i) {
        SQLiteDatabase database = zx0.k(0);
        Resources resources = this.app.getResources();
        // The table name comes from resource i; there is no tableExists check first, so if that
        // table does not exist, rawQuery throws SQLiteException and the handle stays open.
        Cursor cursor = database.rawQuery("SELECT * FROM " + resources.getString(i) + " WHERE " + resources.getString(R.string.MainId) + "= ?;", new String[]{str});
        boolean found = cursor.getCount() > 0;
        cursor.close();
        database.close();
        return found;
    }

    /**
     * Removes every row of the table named by resource i whose MainId is str. Returns true when
     * there was nothing to delete, or when the delete removed at least one row; it is false only
     * when rows existed and none could be deleted.
     */
    public final boolean deleteRecordsByMainId(String str, int i) {
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = this.app.getResources();
        String string = resources.getString(i);
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM " + string + " WHERE " + resources.getString(R.string.MainId) + "= ?;", new String[]{str});
        // Example: with no rows for "CV1" the count is 0 and the method returns true without
        // running the delete; with three rows it returns true when the delete reports a number
        // above 0.
        boolean z = rawQuery.getCount() <= 0
                || writableDatabase.delete(string, resources.getString(R.string.MainId) + " = ?", new String[]{str}) > 0;
        rawQuery.close();
        writableDatabase.close();
        return z;
    }

    /**
     * Deletes rows of the table named by resource i for document str. First it removes only the
     * row with Id 0; only when no such row was deleted does it remove every row of that MainId.
     */
    public final void deleteRecords(int i, String str) {
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = this.app.getResources();
        String string = resources.getString(i);
        if (tableExists(string)) {
            if (writableDatabase.delete(string, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{str, String.valueOf(0)}) <= 0) {
                writableDatabase.delete(string, resources.getString(R.string.MainId) + " = ?", new String[]{str});
            }
        }
        writableDatabase.close();
    }

    /**
     * Logs the error under the tag DataChanger, drops the named table, then runs createTables to
     * rebuild it along with every other statement from getLibrarySqlList, and shows a short toast.
     * The dropped table's rows for all documents are gone afterwards.
     */
    public final void logAndReset(String tableName, String errorMessage) {
        Log.d("DataChanger", errorMessage);
        SQLiteDatabase db = new DatabaseHelper(0).getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + tableName + ";");
        createTables(db);
        db.close();
        // Toast.show needs a thread with a Looper, so a failure reaching this from a plain
        // background thread would throw here instead of showing the message.
        Toast.makeText(app, "System error !", Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes a cursor from queryRows and the database it left open, if that is still open.
     */
    private static void closeCursor(Cursor cursor) {
        if (cursor == null) {
            return;
        }
        cursor.close();
        // Only an SQLiteCursor knows its database, so for any other Cursor type only the cursor is
        // closed.
        if (cursor instanceof SQLiteCursor) {
            SQLiteDatabase database = ((SQLiteCursor) cursor).getDatabase();
            if (database.isOpen()) {
                database.close();
            }
        }
    }

    /**
     * Returns a cursor over the rows of table str with MainId str2, or over the whole table when
     * str2 is null. A cursor with at least one row comes back already on its first row with the
     * database still open, and the caller must close both.
     */
    public final Cursor queryFirstRows(String str, String str2) {
        SQLiteDatabase readableDatabase = new DatabaseHelper(0).getReadableDatabase();
        Resources resources = app.getResources();
        Cursor cursor = null;
        try {
            if (tableExists(str)) {
                if (str2 != null) {
                    cursor = readableDatabase.rawQuery("SELECT * FROM " + str + " WHERE " + resources.getString(R.string.MainId) + "= ?;", new String[]{str2});
                } else {
                    cursor = readableDatabase.rawQuery("SELECT * FROM " + str + " ;", new String[0]);
                }
                // When there are no rows, or the table is missing, the database is closed and the
                // empty cursor, or null, is returned, so callers must handle both.
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor;
                }
            }
            readableDatabase.close();
        } catch (Exception e) {
            // On any exception the table str is dropped and rebuilt by logAndReset, and whatever
            // cursor was assigned so far, possibly null, is returned.
            logAndReset(str, e.toString());
        }
        return cursor;
    }

    /**
     * Same contract as queryFirstRows without the exception handling: a cursor with rows comes
     * back on its first row with its database left open, to be released through closeCursor;
     * otherwise the database is closed and an empty cursor or null is returned.
     */
    public final Cursor queryRows(String str, String str2) {
        Cursor rawQuery;
        SQLiteDatabase readableDatabase = new DatabaseHelper(0).getReadableDatabase();
        Resources resources = this.app.getResources();
        if (!tableExists(str)) {
            rawQuery = null;
        } else if (str2 != null) {
            rawQuery = readableDatabase.rawQuery("SELECT * FROM " + str + " WHERE " + resources.getString(R.string.MainId) + "= ?;", new String[]{str2});
        } else {
            rawQuery = readableDatabase.rawQuery("SELECT * FROM " + str + " ;", new String[0]);
        }
        if (rawQuery != null && rawQuery.moveToFirst()) {
            return rawQuery;
        }
        readableDatabase.close();
        return rawQuery;
    }

    /**
     * Builds a Resume for document str: first the MyCv row, then every section through
     * queryFirstRows, each cursor handed straight to the matching read method of Resume.
     */
    public final Resume loadCv(String str) {
        Resume resume = new Resume();
        SQLiteDatabase readableDatabase = new DatabaseHelper(0).getReadableDatabase();
        Resources resources = app.getResources();
        String string = resources.getString(R.string.MyCv);
        if (tableExists(string)) {
            Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + string + " WHERE " + resources.getString(R.string.MainId) + "= ?;", new String[]{str});
            if (rawQuery != null && rawQuery.moveToFirst()) {
                // Every matching MyCv row is copied into the same Resume, so when several rows
                // share the MainId the last one wins.
                do {
                    resume.resumeId = zx0.i(resources, R.string.Id, rawQuery);
                    resume.mainId = zx0.l(resources, R.string.MainId, rawQuery);
                    resume.resumeName = zx0.l(resources, R.string.MyCv_ResumeName, rawQuery);
                    resume.date = zx0.l(resources, R.string.MyCv_Date, rawQuery);
                    resume.layout = zx0.l(resources, R.string.MyCv_Layout, rawQuery);
                    // The fields are filled by zx0.i and zx0.l, each given the column's string
                    // resource and the cursor; the same pattern recurs in all loaders below.
                    resume.online = zx0.i(resources, R.string.MyCv_Online, rawQuery);
                } while (rawQuery.moveToNext());
            }
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
        // Sections are looked up by resume.mainId as read from the MyCv row; if that is still null
        // here, queryFirstRows drops the WHERE clause and returns every row of each table.
        resume.readProfile(resources, queryFirstRows(resources.getString(R.string.MyProfile), resume.mainId));
        resume.readEducations(resources, queryFirstRows(resources.getString(R.string.MyEducation), resume.mainId));
        resume.readAchievements(resources, queryFirstRows(resources.getString(R.string.MyAchievement), resume.mainId));
        resume.readCertifications(resources, queryFirstRows(resources.getString(R.string.MyCertifications), resume.mainId));
        resume.readExperiences(resources, queryFirstRows(resources.getString(R.string.MyExperience), resume.mainId));
        resume.readInterests(resources, queryFirstRows(resources.getString(R.string.MyInterests), resume.mainId));
        resume.readLanguages(resources, queryFirstRows(resources.getString(R.string.MyLanguages), resume.mainId));
        resume.readSkills(resources, queryFirstRows(resources.getString(R.string.MySkill), resume.mainId));
        resume.readPhoto(resources, queryFirstRows(resources.getString(R.string.MyPhoto), resume.mainId));
        resume.readSignature(resources, queryFirstRows(resources.getString(R.string.MySignature), resume.mainId));
        resume.readProjects(resources, queryFirstRows(resources.getString(R.string.MyProject), resume.mainId));
        resume.readReferences(resources, queryFirstRows(resources.getString(R.string.MyReference), resume.mainId));
        resume.readAdditionalDetails(resources, queryFirstRows(resources.getString(R.string.MyAdditionalDetails), resume.mainId));
        resume.readSettings(resources, queryFirstRows(resources.getString(R.string.MySetting), resume.mainId));
        // Closes only this method's own handle; the cursors returned by queryFirstRows go to the
        // Resume read methods along with the databases they keep open.
        readableDatabase.close();
        return resume;
    }

    /**
     * Lists every stored CV: one pass over the MyCv table, calling loadCv for each row's MainId
     * and adding the result. The returned list is raw and holds Resume objects.
     */
    public final ArrayList loadAllCvs() {
        ArrayList arrayList = new ArrayList();
        Cursor rawQuery;
        SQLiteDatabase readableDatabase = new DatabaseHelper(0).getReadableDatabase();
        Resources resources = app.getResources();
        String mycv = resources.getString(R.string.MyCv);
        if (tableExists(mycv)) {
            rawQuery = readableDatabase.rawQuery("SELECT * FROM " + mycv + ";", new String[0]);
            if (rawQuery != null && rawQuery.moveToFirst()) {
                do {
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    ArrayList arrayList4 = new ArrayList();
                    ArrayList arrayList5 = new ArrayList();
                    ArrayList arrayList6 = new ArrayList();
                    ArrayList arrayList7 = new ArrayList();
                    ArrayList arrayList8 = new ArrayList();
                    ArrayList arrayList9 = new ArrayList();
                    ArrayList arrayList10 = new ArrayList();
                    ArrayList arrayList11 = new ArrayList();
                    ArrayList arrayList12 = new ArrayList();
                    ArrayList arrayList13 = new ArrayList();
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // absent, so each of these reads requires the MyCv table to have that column.
                    String string = rawQuery.getString(rawQuery.getColumnIndexOrThrow(resources.getString(R.string.MainId)));
                    int i = rawQuery.getInt(rawQuery.getColumnIndexOrThrow(resources.getString(R.string.Id)));
                    String string2 = rawQuery.getString(rawQuery.getColumnIndexOrThrow(resources.getString(R.string.MyCv_ResumeName)));
                    String string3 = rawQuery.getString(rawQuery.getColumnIndexOrThrow(resources.getString(R.string.MyCv_Date)));
                    String string4 = rawQuery.getString(rawQuery.getColumnIndexOrThrow(resources.getString(R.string.MyCv_Layout)));
                    rawQuery.getInt(rawQuery.getColumnIndexOrThrow(resources.getString(R.string.MyCv_Online)));
                    // loadCv opens its own handles and runs its own queries while this cursor
                    // stays open, so the list costs one full CV load per row.
                    arrayList.add(loadCv(string));
                } while (rawQuery.moveToNext());
            }
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
        readableDatabase.close();
        return arrayList;
    }

    /**
     * Builds a Resume2 for mainId from its MyDataProfile row. With all set, the profile type also
     * decides which section reader runs and which field of resume2 receives the result; without it
     * only the summary fields are filled.
     */
    public final Resume2 loadProfile(String mainId, boolean all) {
        Cursor profileCursor;
        Resume2 resume2 = new Resume2();
        SQLiteDatabase readableDatabase = new DatabaseHelper(0).getReadableDatabase();
        Resources resources = app.getResources();
        String profileTableName = resources.getString(R.string.MyDataProfile);
        if (tableExists(profileTableName)) {
            profileCursor = readableDatabase.rawQuery("SELECT * FROM " + profileTableName + " WHERE " + resources.getString(R.string.MainId) + "= ?;", new String[]{mainId});
            if (profileCursor != null && profileCursor.moveToFirst()) {
                do {
                    String profileType = zx0.l(resources, R.string.profile_type, profileCursor);
                    resume2.type = profileType;
                    // With all true, profile_type must not be null, since equals is called on it;
                    // the four type strings are exact and case-sensitive, and any other value
                    // loads no sections.
                    if (all) {
                        if (profileType.equals("CV")) {
                            resume2.photoSection = readCvFromDatabase(resources, mainId);
                        } else if (resume2.type.equals("RESUME")) {
                            resume2.exporter = readResumeFromDatabase(resources, mainId);
                        } else if (resume2.type.equals("COVER_LATTER")) {
                            resume2.profileSection = readCoverLetterFromDatabase(resources, mainId);
                        } else if (resume2.type.equals("BIO_DATA")) {
                            // BIO_DATA replaces resume2.education, so the language copied a few
                            // lines below lands on this freshly read ResumeData.
                            resume2.education = readBioDataFromDatabase(resources, mainId);
                        }
                    }
                    resume2.id = zx0.i(resources, R.string.Id, profileCursor);
                    // The columns map to fields by position, not name: MainId goes to setJobTitle,
                    // layout_id to setAddress, create_date to setEmail, modify_date to phone and
                    // language to summary; saveProfileData writes them in the same pairs.
                    resume2.setJobTitle(profileCursor.getString(profileCursor.getColumnIndexOrThrow(resources.getString(R.string.MainId))));
                    resume2.setName(profileCursor.getString(profileCursor.getColumnIndexOrThrow(resources.getString(R.string.name))));
                    resume2.setAddress(profileCursor.getString(profileCursor.getColumnIndexOrThrow(resources.getString(R.string.layout_id))));
                    resume2.setEmail(profileCursor.getString(profileCursor.getColumnIndexOrThrow(resources.getString(R.string.create_date))));
                    resume2.phone = zx0.l(resources, R.string.modify_date, profileCursor);
                    resume2.summary = zx0.l(resources, R.string.language, profileCursor);
                    ResumeData education = resume2.education;
                    // Copies summary, the stored language, into whatever ResumeData
                    // resume2.education holds at this point.
                    education.language = resume2.summary;
                    // online is stored as pageCount and Hidden as fontSize, mirroring the pairs
                    // saveProfileData writes.
                    resume2.pageCount = profileCursor.getInt(profileCursor.getColumnIndexOrThrow(resources.getString(R.string.online)));
                    resume2.fontSize = zx0.i(resources, R.string.Hidden, profileCursor);
                    Cursor settingCursor = queryRows(resources.getString(R.string.MySetting), mainId);
                    if (settingCursor != null) {
                        // The list is cleared only when the settings cursor is non-null, so a
                        // missing MySetting table leaves whatever sections the Resume2 already
                        // held.
                        resume2.sections.clear();
                        if (settingCursor.moveToFirst()) {
                            do {
                                ThemeSetting setting = new ThemeSetting();
                                setting.id = zx0.i(resources, R.string.Id, settingCursor);
                                setting.key = zx0.l(resources, R.string.MainId, settingCursor);
                                setting.keyName = zx0.l(resources, R.string.key, settingCursor);
                                setting.value = zx0.l(resources, R.string.value, settingCursor);
                                setting.options = zx0.l(resources, R.string.options, settingCursor);
                                setting.description = zx0.l(resources, R.string.description, settingCursor);
                                setting.type = zx0.l(resources, R.string.type, settingCursor);
                                setting.hidden = zx0.i(resources, R.string.Hidden, settingCursor);
                                resume2.sections.add(setting);
                            } while (settingCursor.moveToNext());
                        }
                    }
                    // closeCursor ignores null and otherwise closes both the cursor and the
                    // database queryRows left open.
                    closeCursor(settingCursor);
                } while (profileCursor.moveToNext());
            }
            if (profileCursor != null) {
                profileCursor.close();
            }
        }
        // Closed before the fallback below, which opens its own handles through hasEntry and
        // loadCv.
        readableDatabase.close();
        // A CV of the CV dashboard has no profile row: its MyCv row gives the name, the layout and,
        // with all, the CV's own sections.
        if (resume2.jobTitle == null && mainId != null && hasEntry(mainId, R.string.MyCv)) {
            Resume cv = loadCv(mainId);
            resume2.type = "CV";
            resume2.setJobTitle(mainId);
            resume2.setName(cv.resumeName);
            resume2.setAddress(cv.layout);
            if (all) {
                resume2.photoSection = cv;
            }
        }
        return resume2;
    }

    /**
     * Lists one Resume2 per MyDataProfile row with only the summary fields filled, the same column
     * pairs as loadProfile; no section is read and no settings are loaded.
     */
    public final ArrayList loadAllProfiles() {
        Cursor profileCursor;
        ArrayList arrayList = new ArrayList();
        SQLiteDatabase readableDatabase = new DatabaseHelper(0).getReadableDatabase();
        Resources resources = app.getResources();
        String profileTableName = resources.getString(R.string.MyDataProfile);
        if (tableExists(profileTableName)) {
            profileCursor = readableDatabase.rawQuery("SELECT * FROM " + profileTableName + ";", new String[0]);
            if (profileCursor != null && profileCursor.moveToFirst()) {
                do {
                    Resume2 resume2 = new Resume2();
                    resume2.id = zx0.i(resources, R.string.Id, profileCursor);
                    resume2.setJobTitle(profileCursor.getString(profileCursor.getColumnIndexOrThrow(resources.getString(R.string.MainId))));
                    resume2.setName(profileCursor.getString(profileCursor.getColumnIndexOrThrow(resources.getString(R.string.name))));
                    resume2.type = zx0.l(resources, R.string.profile_type, profileCursor);
                    resume2.setAddress(profileCursor.getString(profileCursor.getColumnIndexOrThrow(resources.getString(R.string.layout_id))));
                    resume2.setEmail(profileCursor.getString(profileCursor.getColumnIndexOrThrow(resources.getString(R.string.create_date))));
                    resume2.phone = zx0.l(resources, R.string.modify_date, profileCursor);
                    resume2.pageCount = zx0.i(resources, R.string.online, profileCursor);
                    resume2.fontSize = zx0.i(resources, R.string.Hidden, profileCursor);
                    arrayList.add(resume2);
                } while (profileCursor.moveToNext());
            }
            if (profileCursor != null) {
                profileCursor.close();
            }
        }
        readableDatabase.close();
        return arrayList;
    }

    /**
     * Returns the layout whose LayoutId equals type, or null when type is null or empty, the table
     * is missing, no row matches, or the query fails.
     */
    public final DocumentSettings loadLayout(String type) {
        DocumentSettings layout = new DocumentSettings();
        if (type == null) {
            return null;
        } else if (type.equals("")) {
            return null;
        } else {
            SQLiteDatabase readableDatabase = new DatabaseHelper(0).getReadableDatabase();
            Resources resources = app.getResources();
            String tableName = resources.getString(R.string.MyLayout);
            if (tableExists(tableName)) {
                try {
                    Cursor query = readableDatabase.rawQuery("SELECT * FROM " + tableName + " WHERE " + resources.getString(R.string.MyLayout_LayoutId) + "= ?;", new String[]{type});
                    if (query != null) {
                        int cc = query.getCount();
                        // When no row matches, both cursor and handle are closed and null is
                        // returned instead of an empty DocumentSettings.
                        if (cc < 1) {
                            query.close();
                            readableDatabase.close();
                            return null;
                        }
                        if (query.moveToFirst()) {
                            // Only the first matching row is read; the columns map back to fields
                            // in the same pairs saveLayout wrote.
                            layout.id = query.getInt(query.getColumnIndexOrThrow(resources.getString(R.string.Id)));
                            layout.layout = query.getString(query.getColumnIndexOrThrow(resources.getString(R.string.MyLayout_LayoutId)));
                            layout.title = query.getString(query.getColumnIndexOrThrow(resources.getString(R.string.MyLayout_Title)));
                            layout.margin = query.getString(query.getColumnIndexOrThrow(resources.getString(R.string.MyLayout_Url)));
                            layout.color = query.getString(query.getColumnIndexOrThrow(resources.getString(R.string.Description)));
                            layout.fontName = query.getString(query.getColumnIndexOrThrow(resources.getString(R.string.MyLayout_Image)));
                            layout.createDate = query.getString(query.getColumnIndexOrThrow(resources.getString(R.string.MyLayout_CreateDate)));
                            layout.size = query.getInt(query.getColumnIndexOrThrow(resources.getString(R.string.PrimeLevel)));
                            layout.textColor = query.getString(query.getColumnIndexOrThrow(resources.getString(R.string.MyLayout_Type)));
                            layout.version = query.getFloat(query.getColumnIndexOrThrow(resources.getString(R.string.Version)));
                            layout.online = query.getInt(query.getColumnIndexOrThrow(resources.getString(R.string.MyLayout_Online)));
                            layout.hidden = query.getInt(query.getColumnIndexOrThrow(resources.getString(R.string.Hidden)));
                        }
                        readableDatabase.close();
                        query.close();
                        return layout;
                    }
                    return null;
                } catch (Exception e) {
                    logAndReset(tableName, e.toString());
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Reads every row of MyLayout into a new DocumentSettings each, in query order, with the same
     * column pairs as loadLayout; a missing table gives an empty list.
     */
    public final ArrayList loadAllLayouts() {

        ArrayList arrayList = new ArrayList();
        Cursor rawQuery;
        SQLiteDatabase readableDatabase = new DatabaseHelper(0).getReadableDatabase();
        Resources resources = app.getResources();
        String myLayout = resources.getString(R.string.MyLayout);
        if (tableExists(myLayout)) {
            rawQuery = readableDatabase.rawQuery("SELECT * FROM " + myLayout + ";", new String[0]);
            if (rawQuery != null && rawQuery.moveToFirst()) {
                do {
                    DocumentSettings documentSettings = new DocumentSettings();
                    documentSettings.id = zx0.i(resources, R.string.Id, rawQuery);
                    documentSettings.layout = zx0.l(resources, R.string.MyLayout_LayoutId, rawQuery);
                    documentSettings.title = zx0.l(resources, R.string.MyLayout_Title, rawQuery);
                    documentSettings.margin = zx0.l(resources, R.string.MyLayout_Url, rawQuery);
                    documentSettings.fontName = zx0.l(resources, R.string.MyLayout_Image, rawQuery);
                    documentSettings.color = zx0.l(resources, R.string.Description, rawQuery);
                    documentSettings.createDate = zx0.l(resources, R.string.MyLayout_CreateDate, rawQuery);
                    documentSettings.size = zx0.i(resources, R.string.PrimeLevel, rawQuery);
                    documentSettings.textColor = zx0.l(resources, R.string.MyLayout_Type, rawQuery);
                    documentSettings.online = zx0.i(resources, R.string.MyLayout_Online, rawQuery);
                    documentSettings.version = rawQuery.getFloat(rawQuery.getColumnIndexOrThrow(resources.getString(R.string.Version)));
                    documentSettings.hidden = zx0.i(resources, R.string.Hidden, rawQuery);
                    arrayList.add(documentSettings);
                } while (rawQuery.moveToNext());
            }
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
        readableDatabase.close();
        return arrayList;
    }

    /**
     * Returns the setting whose MainId column equals mainId and whose key column equals key. A
     * ThemeSetting is returned even when nothing matches or the table is missing, with its fields
     * left as the constructor set them.
     */
    public final ThemeSetting loadSetting(String mainId, String key) {
        ThemeSetting setting = new ThemeSetting();
        SQLiteDatabase readableDatabase = new DatabaseHelper(0).getReadableDatabase();
        Resources resources = app.getResources();
        String tableName = resources.getString(R.string.MySetting);
        if (tableExists(tableName)) {
            StringBuilder query = new StringBuilder();
            query.append("SELECT * FROM ").append(tableName).append(" WHERE ")
                    .append(resources.getString(R.string.MainId)).append(" = ? AND ")
                    .append(resources.getString(R.string.key)).append(" = ? ;");
            Cursor cursor = readableDatabase.rawQuery(query.toString(), new String[]{mainId, key});
            // Only the first row is read; when several rows share the MainId and key, the rest are
            // ignored.
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                setting.id = zx0.i(resources, R.string.Id, cursor);
                setting.key = zx0.l(resources, R.string.MainId, cursor);
                setting.keyName = zx0.l(resources, R.string.key, cursor);
                setting.value = zx0.l(resources, R.string.value, cursor);
                setting.defaultValue = zx0.l(resources, R.string.defaultValue, cursor);
                setting.description = zx0.l(resources, R.string.description, cursor);
                setting.options = zx0.l(resources, R.string.options, cursor);
                setting.type = zx0.l(resources, R.string.type, cursor);
                setting.hidden = zx0.i(resources, R.string.Hidden, cursor);
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        readableDatabase.close();
        return setting;
    }

    /**
     * Saves each AboutItem of bio-data document str as a row keyed by MainId and the item's
     * itemId, with title id, title and text; a null list writes nothing.
     */
    public final void saveAboutDetails(String str, List<AboutItem> list, boolean z) {
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String aboutDetails = resources.getString(R.string.MyAboutDetails);
        if (list != null) {
            for (AboutItem aboutItem : list) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(resources.getString(R.string.Id), aboutItem.itemId);
                contentValues.put(resources.getString(R.string.MainId), str);
                contentValues.put(resources.getString(R.string.TitleId), aboutItem.titleId);
                contentValues.put(resources.getString(R.string.Title), aboutItem.title);
                contentValues.put(resources.getString(R.string.Text), aboutItem.text);
                if (zx0.B(aboutItem.hidden, contentValues, resources.getString(R.string.Hidden), this, aboutDetails)) {
                    if (!z || writableDatabase.update(aboutDetails, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{str, String.valueOf(aboutItem.itemId)}) <= 0) {
                        writableDatabase.insert(aboutDetails, null, contentValues);
                    }
                }
            }
        }
        writableDatabase.close();
    }

    /**
     * Saves one achievement row. The RunnerProfile fields map unusually: count is the Id, tag the
     * MainId, and index is passed to zx0.B; readResumeFromDatabase reads them back the same way.
     */
    public final void saveAchievement(RunnerProfile runnerProfile, boolean z) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String string = resources.getString(R.string.MyAchievement);
        contentValues.put(resources.getString(R.string.Id), Integer.valueOf(runnerProfile.count));
        contentValues.put(resources.getString(R.string.MainId), runnerProfile.tag);
        contentValues.put(resources.getString(R.string.MyAchievement_Title), runnerProfile.title);
        contentValues.put(resources.getString(R.string.MyAchievement_Description), runnerProfile.description);
        if (zx0.B(runnerProfile.index, contentValues, resources.getString(R.string.Hidden), this, string)) {
            if (!z || writableDatabase.update(string, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{runnerProfile.tag, String.valueOf(runnerProfile.count)}) <= 0) {
                writableDatabase.insert(string, null, contentValues);
            }
        }
        writableDatabase.close();
    }

    /**
     * Saves one additional-details row: index is the Id, label the MainId, firstName the title,
     * lastName the details and sortOrder is passed to zx0.B.
     */
    public final void saveAdditionalDetails(PersonName personName, boolean z) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String string = resources.getString(R.string.MyAdditionalDetails);
        contentValues.put(resources.getString(R.string.Id), Integer.valueOf(personName.index));
        contentValues.put(resources.getString(R.string.MainId), personName.label);
        contentValues.put(resources.getString(R.string.MyAdditionalDetails_Title), personName.firstName);
        contentValues.put(resources.getString(R.string.MyAdditionalDetails_Details), personName.lastName);
        if (zx0.B(personName.sortOrder, contentValues, resources.getString(R.string.Hidden), this, string)) {
            if (!z || writableDatabase.update(string, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{personName.label, String.valueOf(personName.index)}) <= 0) {
                writableDatabase.insert(string, null, contentValues);
            }
        }
        writableDatabase.close();
    }

    /**
     * Saves one certification row keyed by certification.mainId with sortOrder as the Id; the id
     * field is the value passed to zx0.B, and readResumeFromDatabase puts the Hidden column back
     * into id.
     */
    public final void saveCertification(Certification certification, boolean z) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String string = resources.getString(R.string.MyCertifications);
        contentValues.put(resources.getString(R.string.Id), certification.sortOrder);
        contentValues.put(resources.getString(R.string.MainId), certification.mainId);
        contentValues.put(resources.getString(R.string.MyCert_CertificationsName), certification.certificationTitle);
        contentValues.put(resources.getString(R.string.MyCert_IssuingOrg), certification.providerName);
        contentValues.put(resources.getString(R.string.MyCert_IssuingDate), certification.date);
        if (zx0.B(certification.id, contentValues, resources.getString(R.string.Hidden), this, string)) {
            if (!z || writableDatabase.update(string, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{certification.mainId, String.valueOf(certification.sortOrder)}) <= 0) {
                writableDatabase.insert(string, null, contentValues);
            }
        }
        writableDatabase.close();
    }

    /**
     * Saves the closing block of cover letter str from a HeaderInfo: footer is the closing name,
     * text the closing title and title the statement, each null stored as an empty string. A null
     * headerInfo writes nothing and leaves the handle open.
     */
    public final void saveClosing(HeaderInfo headerInfo, String str, boolean z) {
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String closing = resources.getString(R.string.MyClosing);
        if (headerInfo != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(resources.getString(R.string.Id), headerInfo.getOrder());
            contentValues.put(resources.getString(R.string.MainId), str);
            contentValues.put(resources.getString(R.string.ClosingName), headerInfo.footer != null ? headerInfo.footer : "");
            contentValues.put(resources.getString(R.string.ClosingTitle), headerInfo.text != null ? headerInfo.text : "");
            contentValues.put(resources.getString(R.string.ClosingStatement), headerInfo.title != null ? headerInfo.title : "");
            if (zx0.B(headerInfo.hidden, contentValues, resources.getString(R.string.Hidden), this, closing)) {
                if (z) {
                    if (writableDatabase.update(closing, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{str, String.valueOf(headerInfo.getOrder())}) <= 0) {
                        writableDatabase.insert(closing, null, contentValues);
                    }
                } else {
                    writableDatabase.insert(closing, null, contentValues);
                }
            }
            writableDatabase.close();
        }
    }

    /**
     * Saves the sender contact block of cover letter str in one row keyed by MainId and the
     * contact's Id value, using the update-then-insert rule when z is true and a plain insert
     * otherwise.
     */
    public final void saveContact(LetterContact contactInfo, String str, boolean z) {
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String contact = resources.getString(R.string.MyContact);
        if (contactInfo != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(resources.getString(R.string.Id), Integer.valueOf(contactInfo.a));
            contentValues.put(resources.getString(R.string.MainId), str);
            contentValues.put(resources.getString(R.string.FirstName), contactInfo.e());
            contentValues.put(resources.getString(R.string.LastName), contactInfo.f());
            contentValues.put(resources.getString(R.string.Profession), contactInfo.h());
            contentValues.put(resources.getString(R.string.Address), contactInfo.c());
            contentValues.put(resources.getString(R.string.PhoneNumber), contactInfo.g());
            contentValues.put(resources.getString(R.string.Email), contactInfo.d());
            if (zx0.B(contactInfo.b, contentValues, resources.getString(R.string.Hidden), this, contact)) {
                if (z) {
                    if (writableDatabase.update(contact, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{str, String.valueOf(contactInfo.a)}) <= 0) {
                        writableDatabase.insert(contact, null, contentValues);
                    }
                } else {
                    writableDatabase.insert(contact, null, contentValues);
                }
            }
            writableDatabase.close();
        }
    }

    /**
     * Saves each ContactDetail of bio-data document str as a row keyed by MainId and the item's
     * id, with title id, title and text.
     */
    public final void saveContactDetails(String str, List<ContactDetail> list, boolean z) {
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String contactDetails = resources.getString(R.string.MyContactDetails);
        if (list != null) {
            for (ContactDetail contactDetail : list) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(resources.getString(R.string.Id), contactDetail.id);
                contentValues.put(resources.getString(R.string.MainId), str);
                contentValues.put(resources.getString(R.string.TitleId), contactDetail.titleId);
                contentValues.put(resources.getString(R.string.Title), contactDetail.title);
                contentValues.put(resources.getString(R.string.Text), contactDetail.text);
                if (zx0.B(contactDetail.hidden, contentValues, resources.getString(R.string.Hidden), this, contactDetails)) {
                    if (!z || writableDatabase.update(contactDetails, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{str, String.valueOf(contactDetail.id)}) <= 0) {
                        writableDatabase.insert(contactDetails, null, contentValues);
                    }
                }
            }
        }
        writableDatabase.close();
    }

    /**
     * Saves a CV row and, when z is true, all its sections; z2 chooses update or insert for every
     * write. Returns only whether the MyCv row was written: section results do not affect it.
     */
    public final boolean saveCv(Resume resume, boolean z, boolean z2) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String myCv = resources.getString(R.string.MyCv);
        if (resume != null) {
            // A null or empty mainId is rejected before anything is written, since every section
            // row would hang on it.
            if (resume.mainId == null) {
                writableDatabase.close();
                return false;
            }
            if (resume.mainId.equals("")) {
                writableDatabase.close();
                return false;
            }
            contentValues.put(resources.getString(R.string.Id), Integer.valueOf(resume.resumeId));
            contentValues.put(resources.getString(R.string.MainId), resume.mainId);
            contentValues.put(resources.getString(R.string.MyCv_Date), resume.date);
            contentValues.put(resources.getString(R.string.MyCv_Layout), resume.layout);
            contentValues.put(resources.getString(R.string.MyCv_ResumeName), resume.resumeName);
            // The online value goes through zx0.B with the MyCv_Online column. With z2 true only
            // an update is tried, so a CV that has no MyCv row yet returns false even though its
            // sections below are still saved.
            boolean z3 = zx0.B(resume.online, contentValues, resources.getString(R.string.MyCv_Online), this, myCv)
                    && (z2
                    ? writableDatabase.update(myCv, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{resume.mainId, String.valueOf(resume.resumeId)}) > 0
                    : writableDatabase.insert(myCv, null, contentValues) > 0);
            if (z) {
                if (resume.profile != null) {
                    // The profile Id is forced to 1, so each save reuses the same profile key for
                    // this CV.
                    resume.profile.id = 1;
                    saveProfile(resume.profile, resume.mainId, z2);
                }
                if (resume.skills != null) {
                    // Old rows of the section are deleted before saving, so removed items do not
                    // linger; as no row is left, the update in saveSkill changes nothing and falls
                    // back to insert when z2 is true.
                    deleteRecordsByMainId(resume.mainId, R.string.MySkill);
                    for (int i = 0; i < resume.skills.size(); i++) {
                        SectionItem sectionItem = (SectionItem) resume.skills.get(i);
                        // Items are renumbered from their list position, so three skills get Ids
                        // 0, 1 and 2, and the stored order follows the list.
                        sectionItem.sortOrder = i;
                        // Each item is also stamped with this CV's MainId, which overwrites
                        // whatever document it carried before.
                        sectionItem.text = resume.mainId;
                        saveSkill(sectionItem, z2);
                    }
                }
                if (resume.achievements != null) {
                    deleteRecordsByMainId(resume.mainId, R.string.MyAchievement);
                    for (int i = 0; i < resume.achievements.size(); i++) {
                        RunnerProfile runnerProfile = (RunnerProfile) resume.achievements.get(i);
                        runnerProfile.count = i;
                        runnerProfile.tag = resume.mainId;
                        saveAchievement(runnerProfile, z2);
                    }
                }
                if (resume.projects != null) {
                    deleteRecordsByMainId(resume.mainId, R.string.MyProject);
                    for (int i = 0; i < resume.projects.size(); i++) {
                        Project project = (Project) resume.projects.get(i);
                        project.id = i;
                        project.mainId = resume.mainId;
                        saveProject(project, z2);
                    }
                }
                if (resume.additionalDetails != null) {
                    deleteRecordsByMainId(resume.mainId, R.string.MyAdditionalDetails);
                    for (int i = 0; i < resume.additionalDetails.size(); i++) {
                        PersonName personName = (PersonName) resume.additionalDetails.get(i);
                        personName.index = i;
                        personName.label = resume.mainId;
                        saveAdditionalDetails(personName, z2);
                    }
                }
                if (resume.certifications != null) {
                    deleteRecordsByMainId(resume.mainId, R.string.MyCertifications);
                    for (int i = 0; i < resume.certifications.size(); i++) {
                        Certification certification = (Certification) resume.certifications.get(i);
                        certification.sortOrder = i;
                        certification.mainId = resume.mainId;
                        saveCertification(certification, z2);
                    }
                }
                if (resume.educations != null) {
                    deleteRecordsByMainId(resume.mainId, R.string.MyEducation);
                    for (int i = 0; i < resume.educations.size(); i++) {
                        Education education = (Education) resume.educations.get(i);
                        education.id = i;
                        education.mainId = resume.mainId;
                        saveEducation(education, z2);
                    }
                }
                if (resume.experiences != null) {
                    deleteRecordsByMainId(resume.mainId, R.string.MyExperience);
                    for (int i = 0; i < resume.experiences.size(); i++) {
                        Experience experience = (Experience) resume.experiences.get(i);
                        experience.id = i;
                        experience.mainId = resume.mainId;
                        saveExperience(experience, z2);
                    }
                }
                if (resume.interests != null) {
                    deleteRecordsByMainId(resume.mainId, R.string.MyInterests);
                    for (int i = 0; i < resume.interests.size(); i++) {
                        Interest interest = (Interest) resume.interests.get(i);
                        interest.id = i;
                        interest.mainId = resume.mainId;
                        saveInterests(interest, z2);
                    }
                }
                if (resume.languages != null) {
                    deleteRecordsByMainId(resume.mainId, R.string.MyLanguages);
                    for (int i = 0; i < resume.languages.size(); i++) {
                        Language language = (Language) resume.languages.get(i);
                        language.id = i;
                        language.mainId = resume.mainId;
                        saveLanguages(language, z2);
                    }
                }
                if (resume.references != null) {
                    deleteRecordsByMainId(resume.mainId, R.string.MyReference);
                    for (int i = 0; i < resume.references.size(); i++) {
                        Reference reference = (Reference) resume.references.get(i);
                        reference.id = i;
                        reference.mainId = resume.mainId;
                        saveReference(reference, z2);
                    }
                }
                // The photo and signature are single rows: the old row is deleted and the object
                // is saved again under this CV's MainId.
                if (resume.photo != null) {
                    deleteRecordsByMainId(resume.mainId, R.string.MyPhoto);
                    PhotoItem photo = resume.photo;
                    photo.d(0);
                    photo.e(resume.mainId);
                    savePhoto(resume.photo, z2);
                }
                if (resume.signature != null) {
                    deleteRecordsByMainId(resume.mainId, R.string.MySignature);
                    PhotoItem signature = resume.signature;
                    signature.d(0);
                    signature.e(resume.mainId);
                    saveSignature(resume.signature, z2);
                }
            }
            // Returns the MyCv write result only; a false here can come with sections that were
            // saved.
            return z3;
        }
        return false;
    }

    /**
     * Saves the MyDataProfile row of resume2 and, when z is true, the document sections chosen by
     * resume2.type; all picks update-then-insert over plain insert for the section writers. A null
     * resume2 closes the handle and returns false.
     */
    public final boolean saveProfileData(Resume2 resume2, boolean all, boolean z) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String tableName = resources.getString(R.string.MyDataProfile);

        if (resume2 == null) {
            writableDatabase.close();
            return false;
        }

        boolean success = true;

        contentValues.put(resources.getString(R.string.Id), resume2.id);
        // jobTitle is the document's MainId here, name its display name and address its layout id,
        // in the same pairs loadProfile reads back.
        contentValues.put(resources.getString(R.string.MainId), resume2.jobTitle);
        contentValues.put(resources.getString(R.string.name), resume2.name);
        contentValues.put(resources.getString(R.string.profile_type), resume2.type);
        contentValues.put(resources.getString(R.string.layout_id), resume2.address);
        contentValues.put(resources.getString(R.string.create_date), resume2.email);
        contentValues.put(resources.getString(R.string.language), resume2.summary);
        contentValues.put(resources.getString(R.string.modify_date), resume2.phone);
        contentValues.put(resources.getString(R.string.online), resume2.pageCount);
        // When zx0.B returns false nothing is written to the profile table and success becomes
        // false.
        if (!zx0.B( resume2.fontSize, contentValues, resources.getString(R.string.Hidden), this, tableName)) {
            success = false;
        } else if (all && resume2.jobTitle != null && !hasEntry(resume2.jobTitle, R.string.MyDataProfile)
                && hasEntry(resume2.jobTitle, R.string.MyCv)) {
            // A CV of the CV dashboard has no profile row: its name and layout go on its MyCv row.
            ContentValues cvValues = new ContentValues();
            // Only name and layout are copied; the other profile fields have no column in MyCv.
            cvValues.put(resources.getString(R.string.MyCv_ResumeName), resume2.name);
            cvValues.put(resources.getString(R.string.MyCv_Layout), resume2.address);
            // The update is keyed by MainId alone, so every MyCv row with that MainId gets the new
            // name and layout; success is true when at least one changed.
            success = writableDatabase.update(resources.getString(R.string.MyCv), cvValues,
                    resources.getString(R.string.MainId) + " = ?", new String[]{resume2.jobTitle}) > 0;
        } else if (all) {
            // With all true, a profile row matching both MainId and Id is updated; otherwise a new
            // row is inserted, and success is false only when both fail.
            if (writableDatabase.update(tableName, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{resume2.jobTitle, String.valueOf(resume2.id)}) <= 0
                    && writableDatabase.insert(tableName, null, contentValues) <= 0) {
                success = false;
            }
        } else if (writableDatabase.insert(tableName, null, contentValues) <= 0) {
            success = false;
        }

        // With z false only the profile row matters, and its outcome is returned.
        if (!z) {
            writableDatabase.close();
            return success;
        }

        boolean saved = false;
        // resume2.type must not be null when z is true, since equals is called on it.
        if (resume2.type.equals("CV")) {
            // saveCv is always told to save sections; all decides whether its MyCv row is updated
            // or inserted, and its return value becomes the result.
            saved = saveCv(resume2.photoSection, true, all);
        } else if (resume2.type.equals("RESUME")) {
            if (resume2.exporter == null) {
                Log.d("DataChanger", "insertMyResume: null mydata");
            } else {
                // For RESUME the exporter's objective carries the MainId, matching
                // readResumeFromDatabase, which stores mainId in objective.
                String mainId = resume2.exporter.objective;
                if (mainId == null) {
                    Log.d("DataChanger", "insertMyResume: null Main ID");
                } else if (!mainId.equals("")) {
                    // Save profile
                    if (resume2.exporter.profile != null) {
                        // As in saveCv, the profile Id is forced to 1 before saving.
                        resume2.exporter.profile.id = 1;
                        saveProfile(resume2.exporter.profile, mainId, all);
                    }

                    // Save skills
                    if (resume2.exporter.skills != null) {
                        // Same delete-then-renumber rule as saveCv: rows for this MainId are
                        // cleared, items get Ids 0 to n-1 and are saved under this MainId.
                        deleteRecordsByMainId(mainId, R.string.MySkill);
                        for (int i = 0; i < resume2.exporter.skills.size(); i++) {
                            SectionItem item = (SectionItem) resume2.exporter.skills.get(i);
                            item.sortOrder = i;
                            item.text = mainId;
                            saveSkill(item, all);
                        }
                    }

                    // Save achievements
                    if (resume2.exporter.achievements != null) {
                        deleteRecordsByMainId(mainId, R.string.MyAchievement);
                        for (int i = 0; i < resume2.exporter.achievements.size(); i++) {
                            RunnerProfile runnerProfile = (RunnerProfile) resume2.exporter.achievements.get(i);
                            runnerProfile.count = i;
                            runnerProfile.tag = mainId;
                            saveAchievement(runnerProfile, all);
                        }
                    }

                    // Save projects
                    if (resume2.exporter.projects != null) {
                        deleteRecordsByMainId(mainId, R.string.MyProject);
                        for (int i = 0; i < resume2.exporter.projects.size(); i++) {
                            Project project = (Project) resume2.exporter.projects.get(i);
                            project.id = i;
                            project.mainId = mainId;
                            saveProject(project, all);
                        }
                    }

                    // Save additional details
                    if (resume2.exporter.additionalDetails != null) {
                        deleteRecordsByMainId(mainId, R.string.MyAdditionalDetails);
                        for (int i = 0; i < resume2.exporter.additionalDetails.size(); i++) {
                            PersonName personName = (PersonName) resume2.exporter.additionalDetails.get(i);
                            personName.index = i;
                            personName.label = mainId;
                            saveAdditionalDetails(personName, all);
                        }
                    }

                    // Save certifications
                    if (resume2.exporter.certifications != null) {
                        deleteRecordsByMainId(mainId, R.string.MyCertifications);
                        for (int i = 0; i < resume2.exporter.certifications.size(); i++) {
                            Certification certification = (Certification) resume2.exporter.certifications.get(i);
                            certification.sortOrder = i;
                            certification.mainId = mainId;
                            saveCertification(certification, all);
                        }
                    }

                    // Save educations
                    if (resume2.exporter.educationList != null) {
                        deleteRecordsByMainId(mainId, R.string.MyEducation);
                        for (int i = 0; i < resume2.exporter.educationList.size(); i++) {
                            Education education = (Education) resume2.exporter.educationList.get(i);
                            education.id = i;
                            education.mainId = mainId;
                            saveEducation(education, all);
                        }
                    }

                    // Save experiences
                    if (resume2.exporter.experiences != null) {
                        deleteRecordsByMainId(mainId, R.string.MyExperience);
                        for (int i = 0; i < resume2.exporter.experiences.size(); i++) {
                            Experience experience = (Experience) resume2.exporter.experiences.get(i);
                            experience.id = i;
                            experience.mainId = mainId;
                            saveExperience(experience, all);
                        }
                    }

                    // Save interests
                    if (resume2.exporter.interests != null) {
                        deleteRecordsByMainId(mainId, R.string.MyInterests);
                        for (int i = 0; i < resume2.exporter.interests.size(); i++) {
                            Interest interest = (Interest) resume2.exporter.interests.get(i);
                            interest.id = i;
                            interest.mainId = mainId;
                            saveInterests(interest, all);
                        }
                    }

                    // Save languages
                    if (resume2.exporter.languages != null) {
                        deleteRecordsByMainId(mainId, R.string.MyLanguages);
                        for (int i = 0; i < resume2.exporter.languages.size(); i++) {
                            Language language = (Language) resume2.exporter.languages.get(i);
                            language.id = i;
                            language.mainId = mainId;
                            saveLanguages(language, all);
                        }
                    }

                    // Save references
                    if (resume2.exporter.references != null) {
                        deleteRecordsByMainId(mainId, R.string.MyReference);
                        for (int i = 0; i < resume2.exporter.references.size(); i++) {
                            Reference reference = (Reference) resume2.exporter.references.get(i);
                            reference.id = i;
                            reference.mainId = mainId;
                            saveReference(reference, all);
                        }
                    }

                    // Save photo
                    if (resume2.exporter.photo != null) {
                        // The photo and signature are single rows replaced under this MainId; the
                        // old row is deleted before the save.
                        deleteRecordsByMainId(mainId, R.string.MyPhoto);
                        resume2.exporter.photo.d(0);
                        resume2.exporter.photo.e(mainId);
                        savePhoto(resume2.exporter.photo, all);
                    }

                    // Save signature
                    if (resume2.exporter.signature != null) {
                        deleteRecordsByMainId(mainId, R.string.MySignature);
                        resume2.exporter.signature.d(0);
                        resume2.exporter.signature.e(mainId);
                        saveSignature(resume2.exporter.signature, all);
                    }
                    // saved is true once the sections ran, whatever the profile write or the
                    // section writes returned.
                    saved = true;
                }
            }
        } else if (resume2.type.equals("COVER_LATTER")) {
            // For COVER_LATTER the sections sit in profileSection and the MainId is jobTitle; a
            // null section object or a null or empty MainId closes the handle and returns false.
            CoverLetterData coverLetterData = resume2.profileSection;
            String mainId = resume2.jobTitle;
            if (coverLetterData != null) {
                if (mainId == null) {
                    Log.d("DataChanger", "insertMyResume: null Main ID");
                    writableDatabase.close();
                    return false;
                }
                if (mainId.equals("")) {
                    writableDatabase.close();
                    return false;
                }
            } else {
                writableDatabase.close();
                return false;
            }

            // Save contact
            saveContact(coverLetterData.contact, mainId, all);

            // Save recipient
            saveRecipient(coverLetterData.recipient, mainId, all);

            // Save letter opening
            saveLetterOpening(coverLetterData.letterOpening, mainId, all);

            // Save letter bodies
            saveLetterBodies(mainId, coverLetterData.bodies, all);

            // Save closing
            saveClosing(coverLetterData.closing, mainId, all);

            // The five savers return nothing, so saved is set to true without checking their
            // writes.
            saved = true;
        } else if (resume2.type.equals("BIO_DATA")) {
            // For BIO_DATA the sections sit in education and the MainId is jobTitle, with the same
            // null and empty checks as the cover-letter branch.
            ResumeData resumeData = resume2.education;
            String mainId = resume2.jobTitle;
            if (resumeData != null) {
                if (mainId == null) {
                    Log.d("DataChanger", "insertMyResume: null Main ID");
                    writableDatabase.close();
                    return false;
                }
                if (mainId.equals("")) {
                    writableDatabase.close();
                    return false;
                }
            } else {
                writableDatabase.close();
                return false;
            }

            // Save personal details
            savePersonalDetails(mainId, resumeData.experiences, all);

            // Save about details
            saveAboutDetails(mainId, resumeData.abouts, all);

            // Save education details
            saveEducationDetails(mainId, resumeData.educations, all);

            // Save family details
            saveFamilyDetails(mainId, resumeData.families, all);

            // Save contact details
            saveContactDetails(mainId, resumeData.contacts, all);

            // Save horoscope details
            saveHoroscopeDetails(mainId, resumeData.horoscopes, all);

            // Save header info
            saveHeaderDetails(resumeData.header, mainId, all);
            // Set to true unconditionally, as with the cover letter; saveHeaderDetails' boolean
            // result is not looked at.
            saved = true;
        } else {
            // An unrecognised type saves no sections, and the profile write decides the result.
            saved = success;
        }

        // Closes the handle opened at the start; each section saver has opened and closed its own.
        writableDatabase.close();

        return saved;
    }

    /**
     * Saves one education row keyed by education.mainId and education.id; the education must not
     * be null, since its fields are read before any check.
     */
    public final void saveEducation(Education education, boolean z) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String string = resources.getString(R.string.MyEducation);
        contentValues.put(resources.getString(R.string.Id), Integer.valueOf(education.id));
        contentValues.put(resources.getString(R.string.MainId), education.mainId);
        contentValues.put(resources.getString(R.string.MyEducation_Course), education.course);
        contentValues.put(resources.getString(R.string.MyEducation_SchoolName), education.school);
        contentValues.put(resources.getString(R.string.MyEducation_PeriodStart), education.periodEnd);
        contentValues.put(resources.getString(R.string.MyEducation_PeriodEnd), education.periodStart);
        contentValues.put(resources.getString(R.string.MyEducation_Marks), education.marks);
        if (zx0.B(education.hidden, contentValues, resources.getString(R.string.Hidden), this, string)) {
            if (!z || writableDatabase.update(string, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{education.mainId, String.valueOf(education.id)}) <= 0) {
                writableDatabase.insert(string, null, contentValues);
            }
        }
        writableDatabase.close();
    }

    /**
     * Saves each EducationDetail of bio-data document str as a row keyed by MainId and the item's
     * id, with title id, title and text.
     */
    public final void saveEducationDetails(String str, List<EducationDetail> list, boolean z) {
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String educationDetails = resources.getString(R.string.MyEducationDetails);
        if (list != null) {
            for (EducationDetail educationDetail : list) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(resources.getString(R.string.Id), educationDetail.id);
                contentValues.put(resources.getString(R.string.MainId), str);
                contentValues.put(resources.getString(R.string.TitleId), educationDetail.titleId);
                contentValues.put(resources.getString(R.string.Title), educationDetail.title);
                contentValues.put(resources.getString(R.string.Text), educationDetail.text);
                if (zx0.B(educationDetail.hidden, contentValues, resources.getString(R.string.Hidden), this, educationDetails)) {
                    if (!z || writableDatabase.update(educationDetails, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{str, String.valueOf(educationDetail.id)}) <= 0) {
                        writableDatabase.insert(educationDetails, null, contentValues);
                    }
                }
            }
        }
        writableDatabase.close();
    }

    /**
     * Saves one experience row with job title, company, period and details, keyed by
     * experience.mainId and experience.id.
     */
    public final void saveExperience(Experience experience, boolean z) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String string = resources.getString(R.string.MyExperience);
        contentValues.put(resources.getString(R.string.Id), Integer.valueOf(experience.id));
        contentValues.put(resources.getString(R.string.MainId), experience.mainId);
        contentValues.put(resources.getString(R.string.MyExperience_JobTitle), experience.jobTitle);
        contentValues.put(resources.getString(R.string.MyExperience_CompanyName), experience.companyName);
        contentValues.put(resources.getString(R.string.MyExperience_PeriodStart), experience.periodStart);
        contentValues.put(resources.getString(R.string.MyExperience_PeriodEnd), experience.periodEnd);
        contentValues.put(resources.getString(R.string.MyExperience_Details), experience.details);
        if (zx0.B(experience.hidden, contentValues, resources.getString(R.string.Hidden), this, string)) {
            if (!z || writableDatabase.update(string, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{experience.mainId, String.valueOf(experience.id)}) <= 0) {
                writableDatabase.insert(string, null, contentValues);
            }
        }
        writableDatabase.close();
    }

    /**
     * Saves each FamilyDetail of bio-data document str as a row keyed by MainId and the item's id,
     * with title id, title and text.
     */
    public final void saveFamilyDetails(String str, List<FamilyDetail> list, boolean z) {
        SQLiteDatabase writableDatabase = zx0.k(0);
        Resources resources = app.getResources();
        String familyDetails = resources.getString(R.string.MyFamilyDetails);
        if (list != null) {
            for (FamilyDetail familyDetail : list) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(resources.getString(R.string.Id), familyDetail.id);
                contentValues.put(resources.getString(R.string.MainId), str);
                contentValues.put(resources.getString(R.string.TitleId), familyDetail.titleId);
                contentValues.put(resources.getString(R.string.Title), familyDetail.title);
                contentValues.put(resources.getString(R.string.Text), familyDetail.text);
                if (zx0.B(familyDetail.hidden, contentValues, resources.getString(R.string.Hidden), this, familyDetails)) {
                    if (!z || writableDatabase.update(familyDetails, contentValues, resources.getString(R.string.MainId) + " = ? AND Id = ?", new String[]{str, String.valueOf(familyDetail.id)}) <= 0) {
                        writableDatabase.insert(familyDetails, null, contentValues);
                    }
                }
            }
        }
        writableDatabase.close();
    }

    /**
     * Builds a ResumeData for a bio-data document: the seven detail tables through queryRows and
     * the load methods of ResumeData, then its photo and its settings, read here directly.
     */
    private ResumeData readBioDataFromDatabase(Resources resources, String mainId) {
        ResumeData bioData = new ResumeData();
        bioData.mainId = mainId;
        bioData.loadExperiences(resources, queryRows(resources.getString(R.string.MyPersonalDetails), mainId));
        bioData.loadAbouts(resources, queryRows(resources.getString(R.string.MyAboutDetails), mainId));
        bioData.loadEducations(resources, queryRows(resources.getString(R.string.MyEducationDetails), mainId));
        bioData.loadFamilies(resources, queryRows(resources.getString(R.string.MyFamilyDetails), mainId));
        bioData.loadContacts(resources, queryRows(resources.getString(R.string.MyContactDetails), mainId));
        bioData.loadHoroscopes(resources, queryRows(resources.getString(R.string.MyHoroscopeDetails), mainId));
        bioData.loadHeader(resources, queryRows(resources.getString(R.string.MyHeaderDetails), mainId));

        // The loop runs over every photo row of the document, each writing into the same photo
        // object, so the last row wins.
        Cursor cursor = queryRows(resources.getString(R.string.MyPhoto), mainId);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int id = zx0.i(resources, R.string.Id, cursor);
                PhotoItem photo = bioData.photo;
                photo.d(id);
                photo.e(cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.MainId))));
                photo.e = zx0.l(resources, R.string.Photo, cursor);
                photo.c(cursor.getInt(cursor.getColumnIndexOrThrow(resources.getString(R.string.Hidden))));
            } while (cursor.moveToNext());
        }

        Cursor settingCursor = queryRows(resources.getString(R.string.MySetting), mainId);
        ArrayList settings = bioData.settings;
        if (settingCursor != null) {
            // Cleared only when a cursor came back, so a missing MySetting table leaves the list
            // as the ResumeData constructor made it.
            settings.clear();
            if (settingCursor.moveToFirst()) {
                do {
                    ThemeSetting setting = new ThemeSetting();
                    setting.id = zx0.i(resources, R.string.Id, settingCursor);
                    setting.key = zx0.l(resources, R.string.MainId, settingCursor);
                    setting.keyName = zx0.l(resources, R.string.key, settingCursor);
                    setting.value = zx0.l(resources, R.string.value, settingCursor);
                    setting.options = zx0.l(resources, R.string.options, settingCursor);
                    setting.description = zx0.l(resources, R.string.description, settingCursor);
                    setting.type = zx0.l(resources, R.string.type, settingCursor);
                    setting.hidden = zx0.i(resources, R.string.Hidden, settingCursor);
                    settings.add(setting);
                } while (settingCursor.moveToNext());
            }
        }

        return bioData;
    }

    /**
     * Builds the cover-letter data of mainId: contact, recipient, opening, closing and bodies are
     * handed to the load methods of CoverLetterData, then the settings are read here into its
     * settings list.
     */
    private CoverLetterData readCoverLetterFromDatabase(Resources resources, String mainId) {
        CoverLetterData coverLetterData = new CoverLetterData();
        coverLetterData.mainId = mainId;
        coverLetterData.loadContact(resources, queryRows(resources.getString(R.string.MyContact), mainId));
        coverLetterData.loadRecipient(resources, queryRows(resources.getString(R.string.MyRecipient), mainId));
        coverLetterData.loadLetterOpening(resources, queryRows(resources.getString(R.string.MyLetterOpening), mainId));
        coverLetterData.loadClosing(resources, queryRows(resources.getString(R.string.MyClosing), mainId));
        coverLetterData.loadBodies(resources, queryRows(resources.getString(R.string.MyLetterBody), mainId));
        Cursor cursor = queryRows(resources.getString(R.string.MySetting), coverLetterData.mainId);
        if (cursor != null) {
            // Cleared only for a non-null cursor; with a missing table the existing settings stay.
            coverLetterData.settings.clear();
            if (cursor.moveToFirst()) {
                do {
                    ThemeSetting setting = new ThemeSetting();
                    setting.id = zx0.i(resources, R.string.Id, cursor);
                    setting.key = zx0.l(resources, R.string.MainId, cursor);
                    setting.keyName = zx0.l(resources, R.string.key, cursor);
                    setting.value = zx0.l(resources, R.string.value, cursor);
                    setting.options = zx0.l(resources, R.string.options, cursor);
                    setting.description = zx0.l(resources, R.string.description, cursor);
                    setting.type = zx0.l(resources, R.string.type, cursor);
                    setting.hidden = zx0.i(resources, R.string.Hidden, cursor);
                    coverLetterData.settings.add(setting);
                } while (cursor.moveToNext());
            }
        }
        return coverLetterData;
    }

    /**
     * Builds a Resume for a CV from its section tables through queryRows, with the same read
     * methods loadCv uses, but without reading the MyCv row, so resumeName, date and layout are
     * not filled.
     */
    private Resume readCvFromDatabase(Resources resources, String mainId) {
        Resume resume = new Resume();
        resume.mainId = mainId;
        resume.readProfile(resources, queryRows(resources.getString(R.string.MyProfile), mainId));
        resume.readEducations(resources, queryRows(resources.getString(R.string.MyEducation), mainId));
        resume.readSkills(resources, queryRows(resources.getString(R.string.MySkill), mainId));
        resume.readLanguages(resources, queryRows(resources.getString(R.string.MyLanguages), mainId));
        resume.readExperiences(resources, queryRows(resources.getString(R.string.MyExperience), mainId));
        resume.readInterests(resources, queryRows(resources.getString(R.string.MyInterests), mainId));
        resume.readProjects(resources, queryRows(resources.getString(R.string.MyProject), mainId));
        resume.readReferences(resources, queryRows(resources.getString(R.string.MyReference), mainId));
        resume.readSignature(resources, queryRows(resources.getString(R.string.MySignature), mainId));
        resume.readPhoto(resources, queryRows(resources.getString(R.string.MyPhoto), mainId));
        resume.readCertifications(resources, queryRows(resources.getString(R.string.MyCertifications), mainId));
        resume.readAchievements(resources, queryRows(resources.getString(R.string.MyAchievement), mainId));
        resume.readAdditionalDetails(resources, queryRows(resources.getString(R.string.MyAdditionalDetails), mainId));
        resume.readSettings(resources, queryRows(resources.getString(R.string.MySetting), resume.mainId));
        return resume;
    }

    /**
     * Rebuilds the ResumeExporter of a RESUME document section by section. Each queryRows cursor
     * is closed through closeCursor before the next section, which also closes the database it
     * kept open.
     */
    private ResumeExporter readResumeFromDatabase(Resources resources, String mainId) {
        ResumeExporter myData = new ResumeExporter();

        // objective holds the MainId, the same field saveProfileData reads it from.
        myData.objective = mainId;

        // Read profile
        Cursor cursor = queryRows(resources.getString(R.string.MyProfile), mainId);
        // Every matching profile row overwrites the same profile object, so the last row wins.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                myData.profile.id = zx0.i(resources, R.string.Id, cursor);
                cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.MainId)));
                myData.profile.firstName = zx0.l(resources, R.string.profile_FirstName, cursor);
                myData.profile.lastName = zx0.l(resources, R.string.profile_LastName, cursor);
                myData.profile.birthDate = zx0.l(resources, R.string.profile_BirthDate, cursor);
                myData.profile.gender = zx0.l(resources, R.string.profile_Gender, cursor);
                myData.profile.nationality = zx0.l(resources, R.string.profile_Nationality, cursor);
                myData.profile.email = zx0.l(resources, R.string.profile_Email, cursor);
                myData.profile.phone = zx0.l(resources, R.string.profile_Phone, cursor);
                myData.profile.maritalStatus = zx0.l(resources, R.string.profile_MaritalStatus, cursor);
                myData.profile.profession = zx0.l(resources, R.string.profile_Profession, cursor);
                myData.profile.address = zx0.l(resources, R.string.profile_Address, cursor);
                myData.profile.designation = zx0.l(resources, R.string.profile_Designation, cursor);
                myData.profile.careerObjective = zx0.l(resources, R.string.profile_CarrierObjective, cursor);
                myData.profile.summary = zx0.l(resources, R.string.profile_Summary, cursor);
                myData.profile.hidden = zx0.i(resources, R.string.Hidden, cursor);
            } while (cursor.moveToNext());
        }

        // Called between sections even when the cursor is null, which closeCursor ignores.
        closeCursor(cursor);
        // Read educations
        cursor = queryRows(resources.getString(R.string.MyEducation), mainId);
        if (cursor != null) {
            // The list is cleared only when a cursor came back; a missing table leaves what the
            // exporter already held.
            myData.educationList.clear();
            if (cursor.moveToFirst()) {
                do {
                    Education item = new Education();
                    item.id = zx0.i(resources, R.string.Id, cursor);
                    item.mainId = zx0.l(resources, R.string.MainId, cursor);
                    item.course = zx0.l(resources, R.string.MyEducation_Course, cursor);
                    item.school = zx0.l(resources, R.string.MyEducation_SchoolName, cursor);
                    item.periodEnd = zx0.l(resources, R.string.MyEducation_PeriodStart, cursor);
                    item.periodStart = zx0.l(resources, R.string.MyEducation_PeriodEnd, cursor);
                    item.marks = zx0.l(resources, R.string.MyEducation_Marks, cursor);
                    item.hidden = zx0.i(resources, R.string.Hidden, cursor);
                    myData.educationList.add(item);
                } while (cursor.moveToNext());
            }
        }

        closeCursor(cursor);
        // Read skills
        cursor = queryRows(resources.getString(R.string.MySkill), mainId);
        if (cursor != null) {
            myData.skills.clear();
            if (cursor.moveToFirst()) {
                do {
                    SectionItem item = new SectionItem();
                    // Reverses saveSkill's mapping: Id back into sortOrder, MainId into text, the
                    // skill column into title, the level into itemId and Hidden into depth.
                    item.sortOrder = zx0.i(resources, R.string.Id, cursor);
                    item.text = zx0.l(resources, R.string.MainId, cursor);
                    item.title = zx0.l(resources, R.string.skill_Skill, cursor);
                    item.itemId = zx0.i(resources, R.string.skill_Level, cursor);
                    item.depth = zx0.i(resources, R.string.Hidden, cursor);
                    myData.skills.add(item);
                } while (cursor.moveToNext());
            }
        }

        closeCursor(cursor);
        // Read languages
        cursor = queryRows(resources.getString(R.string.MyLanguages), mainId);
        if (cursor != null) {
            myData.languages.clear();
            if (cursor.moveToFirst()) {
                do {
                    Language item = new Language();
                    item.id = zx0.i(resources, R.string.Id, cursor);
                    item.mainId = zx0.l(resources, R.string.MainId, cursor);
                    item.language = zx0.l(resources, R.string.MyLanguages_Languages, cursor);
                    item.level = zx0.i(resources, R.string.MyLanguages_Level, cursor);
                    item.hidden = zx0.i(resources, R.string.Hidden, cursor);
                    myData.languages.add(item);
                } while (cursor.moveToNext());
            }
        }

        closeCursor(cursor);
        // Read experiences
        cursor = queryRows(resources.getString(R.string.MyExperience), mainId);
        if (cursor != null) {
            myData.experiences.clear();
            if (cursor.moveToFirst()) {
                do {
                    Experience item = new Experience();
                    item.id = zx0.i(resources, R.string.Id, cursor);
                    item.mainId = zx0.l(resources, R.string.MainId, cursor);
                    item.jobTitle = zx0.l(resources, R.string.MyExperience_JobTitle, cursor);
                    item.companyName = zx0.l(resources, R.string.MyExperience_CompanyName, cursor);
                    item.periodStart = zx0.l(resources, R.string.MyExperience_PeriodStart, cursor);
                    item.periodEnd = zx0.l(resources, R.string.MyExperience_PeriodEnd, cursor);
                    item.details = zx0.l(resources, R.string.MyExperience_Details, cursor);
                    item.hidden = zx0.i(resources, R.string.Hidden, cursor);
                    myData.experiences.add(item);
                } while (cursor.moveToNext());
            }
        }

        closeCursor(cursor);
        // Read interests
        cursor = queryRows(resources.getString(R.string.MyInterests), mainId);
        if (cursor != null) {
            myData.interests.clear();
            if (cursor.moveToFirst()) {
                do {
                    Interest item = new Interest();
                    item.id = zx0.i(resources, R.string.Id, cursor);
                    item.mainId = zx0.l(resources, R.string.MainId, cursor);
                    item.name = zx0.l(resources, R.string.MyInterests_Interests, cursor);
                    item.hidden = zx0.i(resources, R.string.Hidden, cursor);
                    myData.interests.add(item);
                } while (cursor.moveToNext());
            }
        }

        closeCursor(cursor);
        // Read projects
        cursor = queryRows(resources.getString(R.string.MyProject), mainId);
        if (cursor != null) {
            myData.projects.clear();
            if (cursor.moveToFirst()) {
                do {
                    Project item = new Project();
                    item.id = zx0.i(resources, R.string.Id, cursor);
                    item.mainId = zx0.l(resources, R.string.MainId, cursor);
                    item.role = zx0.l(resources, R.string.MyProject_Title, cursor);
                    item.description = zx0.l(resources, R.string.MyProject_Description, cursor);
                    item.link = zx0.l(resources, R.string.MyProject_ProjectLink, cursor);
                    item.time = zx0.l(resources, R.string.MyProject_Time, cursor);
                    item.roll = zx0.l(resources, R.string.MyProject_Roll, cursor);
                    item.teamSize = zx0.l(resources, R.string.MyProject_TeamSize, cursor);
                    item.hidden = zx0.i(resources, R.string.Hidden, cursor);
                    myData.projects.add(item);
                } while (cursor.moveToNext());
            }
        }

        closeCursor(cursor);
        // Read references
        cursor = queryRows(resources.getString(R.string.MyReference), mainId);
        if (cursor != null) {
            myData.references.clear();
            if (cursor.moveToFirst()) {
                do {
                    Reference item = new Reference();
                    item.id = zx0.i(resources, R.string.Id, cursor);
                    item.mainId = zx0.l(resources, R.string.MainId, cursor);
                    item.name = zx0.l(resources, R.string.MyReference_Name, cursor);
                    item.designation = zx0.l(resources, R.string.MyReference_Designation, cursor);
                    item.email = zx0.l(resources, R.string.MyReference_Email, cursor);
                    item.phone = zx0.l(resources, R.string.MyReference_Phone, cursor);
                    item.hidden = zx0.i(resources, R.string.Hidden, cursor);
                    myData.references.add(item);
                } while (cursor.moveToNext());
            }
        }

        closeCursor(cursor);
        // Read signature
        cursor = queryRows(resources.getString(R.string.MySignature), mainId);
        // Signature and photo are single objects: each row writes into the same one, so the last
        // row wins.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                myData.signature.d(cursor.getInt(cursor.getColumnIndexOrThrow(resources.getString(R.string.Id))));
                myData.signature.e(cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.MainId))));
                myData.signature.e = zx0.l(resources, R.string.Signature, cursor);
                myData.signature.c(cursor.getInt(cursor.getColumnIndexOrThrow(resources.getString(R.string.Hidden))));
            } while (cursor.moveToNext());
        }

        closeCursor(cursor);
        // Read photo
        cursor = queryRows(resources.getString(R.string.MyPhoto), mainId);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                myData.photo.d(cursor.getInt(cursor.getColumnIndexOrThrow(resources.getString(R.string.Id))));
                myData.photo.e(cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.MainId))));
                myData.photo.e = zx0.l(resources, R.string.Photo, cursor);
                myData.photo.c(cursor.getInt(cursor.getColumnIndexOrThrow(resources.getString(R.string.Hidden))));
            } while (cursor.moveToNext());
        }

        closeCursor(cursor);
        // Read certifications
        cursor = queryRows(resources.getString(R.string.MyCertifications), mainId);
        if (cursor != null) {
            myData.certifications.clear();
            if (cursor.moveToFirst()) {
                do {
                    Certification item = new Certification();
                    item.sortOrder = zx0.i(resources, R.string.Id, cursor);
                    item.mainId = zx0.l(resources, R.string.MainId, cursor);
                    item.certificationTitle = zx0.l(resources, R.string.MyCert_CertificationsName, cursor);
                    item.providerName = zx0.l(resources, R.string.MyCert_IssuingOrg, cursor);
                    item.date = zx0.l(resources, R.string.MyCert_IssuingDate, cursor);
                    // The Hidden column goes into id, matching saveCertification, which passes id
                    // to zx0.B.
                    item.id = zx0.i(resources, R.string.Hidden, cursor);
                    myData.certifications.add(item);
                } while (cursor.moveToNext());
            }
        }

        closeCursor(cursor);
        // Read achievements
        cursor = queryRows(resources.getString(R.string.MyAchievement), mainId);
        if (cursor != null) {
            myData.achievements.clear();
            if (cursor.moveToFirst()) {
                do {
                    RunnerProfile item = new RunnerProfile();
                    // Reverses saveAchievement's mapping: Id into count, MainId into tag and
                    // Hidden into index.
                    item.count = zx0.i(resources, R.string.Id, cursor);
                    item.tag = zx0.l(resources, R.string.MainId, cursor);
                    item.title = zx0.l(resources, R.string.MyAchievement_Title, cursor);
                    item.description = zx0.l(resources, R.string.MyAchievement_Description, cursor);
                    item.index = zx0.i(resources, R.string.Hidden, cursor);
                    myData.achievements.add(item);
                } while (cursor.moveToNext());
            }
        }

        closeCursor(cursor);
        // Read additional details
        cursor = queryRows(resources.getString(R.string.MyAdditionalDetails), mainId);
        if (cursor != null) {
            myData.additionalDetails.clear();
            if (cursor.moveToFirst()) {
                do {
                    PersonName item = new PersonName();
                    // Reverses saveAdditionalDetails: Id into index, MainId into label, title into
                    // firstName, details into lastName and Hidden into sortOrder.
                    item.index = zx0.i(resources, R.string.Id, cursor);
                    item.label = zx0.l(resources, R.string.MainId, cursor);
                    item.firstName = zx0.l(resources, R.string.MyAdditionalDetails_Title, cursor);
                    item.lastName = zx0.l(resources, R.string.MyAdditionalDetails_Details, cursor);
                    item.sortOrder = zx0.i(resources, R.string.Hidden, cursor);
                    myData.additionalDetails.add(item);
                } while (cursor.moveToNext());
            }
        }

        closeCursor(cursor);
        // Read settings
        cursor = queryRows(resources.getString(R.string.MySetting), mainId);
        if (cursor != null) {
            myData.settings.clear();
            if (cursor.moveToFirst()) {
                do {
                    ThemeSetting item = new ThemeSetting();
                    item.id = zx0.i(resources, R.string.Id, cursor);
                    item.key = zx0.l(resources, R.string.MainId, cursor);
                    item.keyName = zx0.l(resources, R.string.key, cursor);
                    item.value = zx0.l(resources, R.string.value, cursor);
                    item.options = zx0.l(resources, R.string.options, cursor);
                    item.description = zx0.l(resources, R.string.description, cursor);
                    item.type = zx0.l(resources, R.string.type, cursor);
                    item.hidden = zx0.i(resources, R.string.Hidden, cursor);
                    myData.settings.add(item);
                } while (cursor.moveToNext());
            }
        }

        // The last section's cursor and database are released here before the exporter is
        // returned.
        closeCursor(cursor);
        return myData;
    }
}
