/*
 * Holds one resume as six lists of titled entries, plus a header, a photo and settings. It fills
 * each part from a database Cursor and serializes everything to a JSONObject keyed by string
 * resources. The load methods write into the lists and header the constructor created, clearing a
 * list only when given a non-null cursor. toJson writes the bio data fields, then experiences,
 * photo, header, abouts, educations, families, contacts, horoscopes and settings, passing each
 * section's object through zx0.u. Each list entry is written as its TitleId, Title and Text, the
 * same columns its loader reads.
 */
package app.resume;

import android.content.res.Resources;
import android.database.Cursor;

import com.google.android.gms.internal.ads.PhotoItem;
import com.google.android.gms.internal.ads.zx0;
import com.bridalor.dgcv.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResumeData {
    /**
     * toJson writes these to the top-level bio data object; layout starts as DEFAULT and language
     * as an empty string.
     */
    public String name, layout, mainId, modifyDate, language;
    /**
     * toJson casts each list to one element type: BioPersonalItemDetail, AboutItem,
     * EducationDetail, FamilyDetail, ContactDetail and HoroscopeDetail in declaration order; any
     * other element throws ClassCastException.
     */
    public final ArrayList experiences, abouts, educations, families, contacts, horoscopes;
    /**
     * Built with layout type 1; its title, text and footer map to the Title, greeting and GodPhoto
     * keys.
     */
    public final HeaderInfo header;
    public final PhotoItem photo;
    public final ArrayList settings;
    /**
     * Returns root, which is touched only by the first zx0.u call; a JSONException from any put
     * reaches the caller.
     */
    public final JSONObject toJson(Resources resources) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject bioData = new JSONObject();
        String key = resources.getString(R.string.Id);
        // Id is always 0 in the output.
        bioData.put(key, 0);
        key = resources.getString(R.string.name);
        bioData.put(key, this.name);
        key = resources.getString(R.string.MainId);
        bioData.put(key, this.mainId);
        key = resources.getString(R.string.Layout);
        bioData.put(key, this.layout);
        key = resources.getString(R.string.modify_date);
        bioData.put(key, this.modifyDate);
        key = resources.getString(R.string.language);
        bioData.put(key, this.language);
        // The returned object receives the experience entries, which are then passed on under the
        // MyPersonalDetails key.
        JSONObject personalDetails = zx0.u(resources, R.string.MyBioData, root, bioData);
        // Each list loop advances only through the value zx0.j returns and stops once that reaches
        // the list size; an empty list of size 0 skips its loop and leaves that section object
        // empty.
        int position = 0;

        while (position < this.experiences.size()) {
            BioPersonalItemDetail experience = (BioPersonalItemDetail)this.experiences.get(position);
            JSONObject entry = new JSONObject();
            key = resources.getString(R.string.TitleId);
            entry.put(key, experience.titleId);
            key = resources.getString(R.string.Title);
            entry.put(key, experience.title);
            key = resources.getString(R.string.Text);
            // Text goes to zx0.j along with the entry and the section object instead of being put
            // here.
            position = zx0.j(entry, key, experience.text, position, personalDetails, entry, position, 1);
        }

        // MyPersonalDetails is passed with the finished experiences object; the returned object is
        // where the photo value is written.
        JSONObject photoDetails = zx0.u(resources, R.string.MyPersonalDetails, bioData, personalDetails);
        key = resources.getString(R.string.Photo);
        photoDetails.put(key, this.photo.e);
        JSONObject headerDetails = zx0.u(resources, R.string.MyPhoto, bioData, photoDetails);
        key = resources.getString(R.string.Title);
        // Header strings are put without null checks; the constructor starts them empty, but if
        // loadHeader stores null, Android's JSONObject drops that key.
        headerDetails.put(key, this.header.title);
        key = resources.getString(R.string.greeting);
        headerDetails.put(key, this.header.text);
        key = resources.getString(R.string.GodPhoto);
        headerDetails.put(key, this.header.footer);
        JSONObject aboutDetails = zx0.u(resources, R.string.MyHeaderDetails, bioData, headerDetails);
        position = 0;

        // Abouts use the same entry layout as experiences: TitleId, Title, Text.
        while (position < this.abouts.size()) {
            AboutItem about = (AboutItem)this.abouts.get(position);
            JSONObject entry = new JSONObject();
            key = resources.getString(R.string.TitleId);
            entry.put(key, about.titleId);
            key = resources.getString(R.string.Title);
            entry.put(key, about.title);
            key = resources.getString(R.string.Text);
            position = zx0.j(entry, key, about.text, position, aboutDetails, entry, position, 1);
        }

        JSONObject educationDetails = zx0.u(resources, R.string.MyAboutDetails, bioData, aboutDetails);
        position = 0;

        while (position < this.educations.size()) {
            EducationDetail education = (EducationDetail)this.educations.get(position);
            JSONObject entry = new JSONObject();
            key = resources.getString(R.string.TitleId);
            entry.put(key, education.titleId);
            key = resources.getString(R.string.Title);
            entry.put(key, education.title);
            key = resources.getString(R.string.Text);
            position = zx0.j(entry, key, education.text, position, educationDetails, entry, position, 1);
        }

        JSONObject familyDetails = zx0.u(resources, R.string.MyEducationDetails, bioData, educationDetails);
        position = 0;

        while (position < this.families.size()) {
            FamilyDetail family = (FamilyDetail)this.families.get(position);
            JSONObject entry = new JSONObject();
            key = resources.getString(R.string.TitleId);
            entry.put(key, family.titleId);
            key = resources.getString(R.string.Title);
            entry.put(key, family.title);
            key = resources.getString(R.string.Text);
            position = zx0.j(entry, key, family.text, position, familyDetails, entry, position, 1);
        }

        JSONObject contactDetails = zx0.u(resources, R.string.MyFamilyDetails, bioData, familyDetails);
        position = 0;

        while (position < this.contacts.size()) {
            ContactDetail contact = (ContactDetail)this.contacts.get(position);
            JSONObject entry = new JSONObject();
            key = resources.getString(R.string.TitleId);
            entry.put(key, contact.titleId);
            key = resources.getString(R.string.Title);
            entry.put(key, contact.title);
            key = resources.getString(R.string.Text);
            position = zx0.j(entry, key, contact.text, position, contactDetails, entry, position, 1);
        }

        JSONObject horoscopeDetails = zx0.u(resources, R.string.MyContactDetails, bioData, contactDetails);
        position = 0;

        while (position < this.horoscopes.size()) {
            HoroscopeDetail horoscope = (HoroscopeDetail)this.horoscopes.get(position);
            JSONObject entry = new JSONObject();
            key = resources.getString(R.string.TitleId);
            entry.put(key, horoscope.titleId);
            key = resources.getString(R.string.Title);
            entry.put(key, horoscope.title);
            key = resources.getString(R.string.Text);
            position = zx0.j(entry, key, horoscope.text, position, horoscopeDetails, entry, position, 1);
        }

        // Horoscopes are attached with a direct put, ending the zx0.u chain before the settings.
        key = resources.getString(R.string.MyHoroscopeDetails);
        bioData.put(key, horoscopeDetails);
        key = resources.getString(R.string.MySetting);
        bioData.put(key, ThemeSetting.settingsToJson(resources, this.settings));
        return root;
    }

    /**
     * Creates every list, the header and the photo, so the load methods and toJson never meet a
     * null part.
     */
    public ResumeData() {
        this.layout = "DEFAULT";
        this.language = "";
        this.experiences = new ArrayList();
        this.abouts = new ArrayList();
        this.educations = new ArrayList();
        this.families = new ArrayList();
        this.contacts = new ArrayList();
        this.horoscopes = new ArrayList();
        this.header = new HeaderInfo(1);
        this.photo = new PhotoItem(0);
        this.settings = new ArrayList();
    }
    public final HeaderInfo getHeader() {
        return this.header;
    }

    public final ArrayList getAbouts() {
        return this.abouts;
    }

    public final ArrayList getContacts() {
        return this.contacts;
    }

    public final ArrayList getEducations() {
        return this.educations;
    }

    public final ArrayList getFamilies() {
        return this.families;
    }

    public final ArrayList getHoroscopes() {
        return this.horoscopes;
    }

    public final ArrayList getExperiences() {
        return this.experiences;
    }

    /**
     * Rebuilds abouts with one AboutItem per row in cursor order and returns that same list. A
     * null cursor keeps the existing items, and an empty cursor leaves the list cleared. MainId
     * and TitleId are looked up with getColumnIndexOrThrow, so a missing column throws
     * IllegalArgumentException after the clear, leaving the list partly rebuilt.
     */
    public final ArrayList loadAbouts(Resources resources, Cursor cursor) {
        if (cursor != null) {
            this.abouts.clear();

            if (cursor.moveToFirst()) {
                do {
                    // Starts from zero and nulls; all five fields are then set from the row.
                    AboutItem item = new AboutItem(0, null, null, null);

                    // Map Columns
                    item.itemId = zx0.i(resources, R.string.Id, cursor);
                    String mainIdColumn = resources.getString(R.string.MainId);
                    cursor.getString(cursor.getColumnIndexOrThrow(mainIdColumn));

                    item.titleId = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.TitleId)));
                    item.title = zx0.l(resources, R.string.Title, cursor);
                    item.text = zx0.l(resources, R.string.Text, cursor);
                    item.hidden = zx0.i(resources, R.string.Hidden, cursor);

                    this.abouts.add(item);
                } while (cursor.moveToNext());
            }
        }
        return this.abouts;
    }

    /**
     * Same pattern as loadAbouts, building one ContactDetail per row into contacts; a null cursor
     * keeps the old items.
     */
    public final ArrayList loadContacts(Resources resources, Cursor cursor) {
        if (cursor != null) {
            this.contacts.clear();

            if (cursor.moveToFirst()) {
                do {
                    ContactDetail item = new ContactDetail();

                    // Map Columns
                    item.id = zx0.i(resources, R.string.Id, cursor);
                    String mainIdColumn = resources.getString(R.string.MainId);
                    cursor.getString(cursor.getColumnIndexOrThrow(mainIdColumn));

                    item.titleId = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.TitleId)));
                    item.title = zx0.l(resources, R.string.Title, cursor);
                    item.text = zx0.l(resources, R.string.Text, cursor);
                    item.hidden = zx0.i(resources, R.string.Hidden, cursor);

                    this.contacts.add(item);
                } while (cursor.moveToNext());
            }
        }
        return this.contacts;
    }

    /**
     * Same pattern as loadAbouts, building one EducationDetail per row into educations; a null
     * cursor keeps the old items.
     */
    public final ArrayList loadEducations(Resources resources, Cursor cursor) {
        if (cursor != null) {
            this.educations.clear();

            if (cursor.moveToFirst()) {
                do {
                    EducationDetail item = new EducationDetail();

                    // Map Columns
                    item.id = zx0.i(resources, R.string.Id, cursor);
                    String mainIdColumn = resources.getString(R.string.MainId);
                    cursor.getString(cursor.getColumnIndexOrThrow(mainIdColumn));

                    item.titleId = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.TitleId)));
                    item.title = zx0.l(resources, R.string.Title, cursor);
                    item.text = zx0.l(resources, R.string.Text, cursor);
                    item.hidden = zx0.i(resources, R.string.Hidden, cursor);

                    this.educations.add(item);
                } while (cursor.moveToNext());
            }
        }
        return this.educations;
    }

    /**
     * Fills experiences with BioPersonalItemDetail rows; toJson writes them under
     * MyPersonalDetails, not under a key named for experiences.
     */
    public final ArrayList loadExperiences(Resources resources, Cursor cursor) {
        if (cursor != null) {
            this.experiences.clear();

            if (cursor.moveToFirst()) {
                do {
                    BioPersonalItemDetail item = new BioPersonalItemDetail();

                    // Map Columns
                    item.id = zx0.i(resources, R.string.Id, cursor);
                    String mainIdColumn = resources.getString(R.string.MainId);
                    cursor.getString(cursor.getColumnIndexOrThrow(mainIdColumn));

                    item.titleId = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.TitleId)));

                    item.title = zx0.l(resources, R.string.Title, cursor);
                    item.text = zx0.l(resources, R.string.Text, cursor);
                    item.hidden = zx0.i(resources, R.string.Hidden, cursor);

                    this.experiences.add(item);
                } while (cursor.moveToNext());
            }
        }
        return this.experiences;
    }

    /**
     * Same pattern as loadAbouts, building one FamilyDetail per row into families; a null cursor
     * keeps the old items.
     */
    public final ArrayList loadFamilies(Resources resources, Cursor cursor) {
        if (cursor != null) {
            this.families.clear();

            if (cursor.moveToFirst()) {
                do {
                    FamilyDetail item = new FamilyDetail();

                    // Map Columns
                    item.id = zx0.i(resources, R.string.Id, cursor);
                    String mainIdColumn = resources.getString(R.string.MainId);
                    cursor.getString(cursor.getColumnIndexOrThrow(mainIdColumn));

                    item.titleId = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.TitleId)));

                    item.title = zx0.l(resources, R.string.Title, cursor);
                    item.text = zx0.l(resources, R.string.Text, cursor);
                    item.hidden = zx0.i(resources, R.string.Hidden, cursor);

                    this.families.add(item);
                } while (cursor.moveToNext());
            }
        }
        return this.families;
    }

    /**
     * Copies each row into the shared header, so the last row wins; a null or empty cursor returns
     * it unchanged. The row id becomes order, Title becomes title, greeting becomes text and
     * GodPhoto becomes footer, the same pairs toJson writes back.
     */
    public final HeaderInfo loadHeader(Resources resources, Cursor cursor) {
        HeaderInfo header = this.header;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    int id = zx0.i(resources, R.string.Id, cursor);

                    switch (header.layoutType) {
                        case 0:
                            header.order = id;
                            break;
                        default: // Case 1 or others
                            header.order = id;
                            break;
                    }

                    // The cursor must contain a MainId column, or getColumnIndexOrThrow throws
                    // IllegalArgumentException.
                    String mainIdColumn = resources.getString(R.string.MainId);
                    cursor.getString(cursor.getColumnIndexOrThrow(mainIdColumn));

                    header.title = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.Title)));

                    header.text = zx0.l(resources, R.string.greeting, cursor);
                    header.footer = zx0.l(resources, R.string.GodPhoto, cursor);

                    int hidden = zx0.i(resources, R.string.Hidden, cursor);

                    switch (header.layoutType) {
                        case 0:
                            header.hidden = hidden;
                            break;
                        default:
                            header.hidden = hidden;
                            break;
                    }
                } while (cursor.moveToNext());
            }
        }
        return header;
    }

    /**
     * Same pattern as loadAbouts, building one HoroscopeDetail per row into horoscopes; a null
     * cursor keeps the old items.
     */
    public final ArrayList loadHoroscopes(Resources resources, Cursor cursor) {
        if (cursor != null) {
            this.horoscopes.clear();

            if (cursor.moveToFirst()) {
                do {
                    HoroscopeDetail item = new HoroscopeDetail();

                    // Map Columns
                    item.id = zx0.i(resources, R.string.Id, cursor);
                    String mainIdColumn = resources.getString(R.string.MainId);
                    cursor.getString(cursor.getColumnIndexOrThrow(mainIdColumn));
                    // TitleId is looked up with getColumnIndexOrThrow, so that column is required.
                    item.titleId = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.TitleId)));
                    item.title = zx0.l(resources, R.string.Title, cursor);
                    item.text = zx0.l(resources, R.string.Text, cursor);
                    item.hidden = zx0.i(resources, R.string.Hidden, cursor);

                    this.horoscopes.add(item);
                } while (cursor.moveToNext());
            }
        }
        return this.horoscopes;
    }
}
