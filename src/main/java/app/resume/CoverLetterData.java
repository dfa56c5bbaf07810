/*
 * Holds one cover letter as a set of section objects, fills each section from a database Cursor
 * through its own load method, and serializes the whole letter to a JSONObject keyed by string
 * resources. Each load method writes into the section object the constructor created, and the
 * section fields are final, so a reference taken from a getter sees later loads. toJson walks the
 * sections in a fixed order, passing each section's JSON object through zx0.u, and substitutes
 * empty strings for null recipient and closing fields. The same resource strings name both the
 * cursor columns and the JSON keys, so renaming one changes both.
 */
package app.resume;

import android.content.res.Resources;
import android.database.Cursor;

import app.inject.LetterOpening;

import androidx.recyclerview.widget.LetterContact;

import com.google.android.gms.internal.ads.PhotoItem;
import com.google.android.gms.internal.ads.zx0;
import com.bridalor.dgcv.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class CoverLetterData {
    /**
     * toJson writes these four values to the top-level cover letter object; layout starts as
     * DEFAULT and the others start null.
     */
    public String name, layout, mainId, modifyDate;
    public final LetterContact contact;
    public final LetterOpening letterOpening;
    /**
     * Body paragraphs as PhotoInfo items; toJson casts every element to PhotoInfo, so any other
     * type added here throws ClassCastException there.
     */
    public final ArrayList bodies;
    public final HeaderInfo closing;
    /**
     * photo is built as PhotoItem(0) and signature as PhotoItem(1); toJson writes their e field
     * under the Photo and Signature keys.
     */
    public final PhotoItem photo;
    public final PhotoItem signature;
    /**
     * Untyped list handed as a whole to ThemeSetting.settingsToJson under the MySetting key.
     */
    public final ArrayList settings;
    public final HeaderInfo getClosing() {
        return this.closing;
}
    public final LetterContact getContact() {
        return this.contact;
}
    public final ArrayList getBodies() {
        return this.bodies;
}
    public final LetterOpening getLetterOpening() {
        return this.letterOpening;
}
    public final RecipientInfo getRecipient() {
        return this.recipient;
}
    public final RecipientInfo recipient;

    /**
     * Builds the output in the order cover letter fields, contact, recipient, letter opening,
     * bodies, closing, photo, signature, settings. root is touched only by the first zx0.u call
     * and then returned. A JSONException from any put reaches the caller.
     */
    public final JSONObject toJson(Resources resources) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject coverLetter = new JSONObject();
        // Id is always written as 0, not taken from any field.
        coverLetter.put(resources.getString(R.string.Id), 0);
        coverLetter.put(resources.getString(R.string.name), this.name);
        coverLetter.put(resources.getString(R.string.MainId), this.mainId);
        coverLetter.put(resources.getString(R.string.Layout), this.layout);
        coverLetter.put(resources.getString(R.string.modify_date), this.modifyDate);
        // The object returned here receives the contact values; the same pattern repeats below,
        // each zx0.u result being the object the next section fills.
        JSONObject contactJson = zx0.u(resources, R.string.MyCoverLatter, root, coverLetter);
        // Contact values are put without null checks; with Android's JSONObject a null value
        // removes the key rather than storing it.
        contactJson.put(resources.getString(R.string.FirstName), this.contact.e());
        contactJson.put(resources.getString(R.string.LastName), this.contact.f());
        contactJson.put(resources.getString(R.string.Profession), this.contact.h());
        contactJson.put(resources.getString(R.string.Address), this.contact.c());
        contactJson.put(resources.getString(R.string.PhoneNumber), this.contact.g());
        contactJson.put(resources.getString(R.string.Email), this.contact.d());
        coverLetter.put(resources.getString(R.string.MyContact), contactJson);
        JSONObject recipientJson = new JSONObject();
        String key = resources.getString(R.string.HiringName);
        String value = this.recipient.hiringName;
        // Null recipient fields are replaced with empty strings so that each of the five recipient
        // keys is present; for example, a null company is written as "".
        String empty = "";
        if (value == null) {
            value = "";
        }

        recipientJson.put(key, value);
        key = resources.getString(R.string.Company);
        value = this.recipient.company;
        if (value == null) {
            value = "";
        }

        recipientJson.put(key, value);
        key = resources.getString(R.string.Address);
        value = this.recipient.address;
        if (value == null) {
            value = "";
        }

        recipientJson.put(key, value);
        key = resources.getString(R.string.PhoneNumber);
        value = this.recipient.phoneNumber;
        if (value == null) {
            value = "";
        }

        recipientJson.put(key, value);
        key = resources.getString(R.string.Email);
        value = this.recipient.email;
        if (value == null) {
            value = empty;
        }

        recipientJson.put(key, value);
        // recipientJson goes to zx0.u with the cover letter object, and the returned object
        // collects the four letter opening values.
        JSONObject openingJson = zx0.u(resources, R.string.MyRecipient, coverLetter, recipientJson);
        openingJson.put(resources.getString(R.string.Date), this.letterOpening.getDate());
        openingJson.put(resources.getString(R.string.Subject), this.letterOpening.getSubject());
        openingJson.put(resources.getString(R.string.Greeting), this.letterOpening.getGreeting());
        openingJson.put(resources.getString(R.string.LetterOpening), this.letterOpening.getLetterOpening());
        coverLetter.put(resources.getString(R.string.MyLetterOpening), openingJson);
        JSONObject bodyJson = new JSONObject();
        // The loop advances only through the value zx0.j returns and stops once that reaches
        // bodies.size(); with zero bodies it is skipped and bodyJson stays empty.
        int position = 0;

        while (position < this.bodies.size()) {
            // Throws ClassCastException if an element is not a PhotoInfo.
            PhotoInfo item = (PhotoInfo)this.bodies.get(position);
            JSONObject entry = new JSONObject();
            position = zx0.j(entry, resources.getString(R.string.LetterBody), item.path, position, bodyJson, entry, position, 1);
        }

        JSONObject closingJson = zx0.u(resources, R.string.MyLetterBody, coverLetter, bodyJson);
        key = resources.getString(R.string.ClosingStatement);
        // Closing fields map crosswise: title goes out as ClosingStatement, text as ClosingTitle
        // and footer as ClosingName, the same pairs loadClosing reads them from.
        value = this.closing.title;
        if (value == null) {
            value = "";
        }

        closingJson.put(key, value);
        key = resources.getString(R.string.ClosingTitle);
        value = this.closing.text;
        if (value == null) {
            value = "";
        }

        closingJson.put(key, value);
        key = resources.getString(R.string.ClosingName);
        value = this.closing.footer;
        if (value == null) {
            value = empty;
        }

        closingJson.put(key, value);
        JSONObject photoJson = zx0.u(resources, R.string.MyClosing, coverLetter, closingJson);
        key = resources.getString(R.string.Photo);
        photoJson.put(key, this.photo.e);
        JSONObject signatureJson = zx0.u(resources, R.string.MyPhoto, coverLetter, photoJson);
        key = resources.getString(R.string.Signature);
        signatureJson.put(key, this.signature.e);
        // The signature object is attached with a direct put rather than through zx0.u, ending the
        // chain before the settings.
        key = resources.getString(R.string.MySignature);
        coverLetter.put(key, signatureJson);
        key = resources.getString(R.string.MySetting);
        coverLetter.put(key, ThemeSetting.settingsToJson(resources, this.settings));
        return root;
    }

    /**
     * Creates every section up front, so the load methods and toJson never meet a null section;
     * the closing uses layout type 0.
     */
    public CoverLetterData() {
        this.layout = "DEFAULT";
        this.contact = new LetterContact();
        this.recipient = new RecipientInfo();
        this.letterOpening = new LetterOpening();
        this.bodies = new ArrayList();
        this.closing = new HeaderInfo(0);
        this.photo = new PhotoItem(0);
        this.signature = new PhotoItem(1);
        this.settings = new ArrayList();
    }

    /**
     * Copies the cursor rows into the existing closing object and returns it. Every row overwrites
     * the same fields, so with several rows the last one wins; a null or empty cursor returns the
     * object unchanged.
     */
    public final HeaderInfo loadClosing(Resources resources, Cursor cursor) {
        HeaderInfo closing = this.closing;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    int id = zx0.i(resources, R.string.Id, cursor);

                    switch (closing.layoutType) {
                        case 0:
                            closing.order = id;
                            break;
                        default:
                            closing.order = id;
                            break;
                    }

                    // The cursor must contain a MainId column, or getColumnIndexOrThrow throws
                    // IllegalArgumentException.
                    String mainIdColumn = resources.getString(R.string.MainId);
                    cursor.getString(cursor.getColumnIndexOrThrow(mainIdColumn));

                    // ClosingName fills footer, ClosingTitle fills text and ClosingStatement fills
                    // title, matching the keys toJson writes them back under.
                    closing.footer = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.ClosingName)));
                    closing.text = zx0.l(resources, R.string.ClosingTitle, cursor);
                    closing.title = zx0.l(resources, R.string.ClosingStatement, cursor);

                    int hidden = zx0.i(resources, R.string.Hidden, cursor);

                    switch (closing.layoutType) {
                        case 0:
                            closing.hidden = hidden;
                            break;
                        default:
                            closing.hidden = hidden;
                            break;
                    }

                } while (cursor.moveToNext());
            }
        }
        return closing;
    }

    /**
     * Overwrites the shared contact from each row in turn, so the last row wins; a null or empty
     * cursor returns the contact unchanged.
     */
    public final LetterContact loadContact(Resources resources, Cursor cursor) {
        LetterContact contact = this.contact;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    contact.a = zx0.i(resources, R.string.Id, cursor);
                    contact.c = zx0.l(resources, R.string.MainId, cursor);

                    contact.d = zx0.l(resources, R.string.FirstName, cursor);
                    contact.e = zx0.l(resources, R.string.LastName, cursor);
                    contact.f = zx0.l(resources, R.string.Profession, cursor);
                    contact.g = zx0.l(resources, R.string.Address, cursor);
                    contact.h = zx0.l(resources, R.string.PhoneNumber, cursor);
                    contact.i = zx0.l(resources, R.string.Email, cursor);

                    contact.b = zx0.i(resources, R.string.Hidden, cursor);
                } while (cursor.moveToNext());
            }
        }
        return contact;
    }

    /**
     * Replaces the body list with one PhotoInfo per row, in cursor order, and returns the same
     * list instance. The clear runs only for a non-null cursor: a null cursor keeps the old items,
     * while an empty cursor leaves the list empty.
     */
    public final ArrayList loadBodies(Resources resources, Cursor cursor) {
        if (cursor != null) {
            this.bodies.clear();

            if (cursor.moveToFirst()) {
                do {
                    PhotoInfo item = new PhotoInfo();

                    item.id = zx0.i(resources, R.string.Id, cursor);
                    String mainIdColumn = resources.getString(R.string.MainId);
                    cursor.getString(cursor.getColumnIndexOrThrow(mainIdColumn));
                    // The LetterBody text is stored in path, which toJson writes back under
                    // LetterBody; a missing column throws IllegalArgumentException.
                    item.path = cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(R.string.LetterBody)));
                    item.hidden = zx0.i(resources, R.string.Hidden, cursor);


                    this.bodies.add(item);
                } while (cursor.moveToNext());

            }
        }
        return this.bodies;
    }

    /**
     * Same last-row-wins copy into the shared letterOpening object; unlike the closing and
     * recipient loaders, it stores MainId on the object.
     */
    public final LetterOpening loadLetterOpening(Resources resources, Cursor cursor) {
        LetterOpening opening = this.letterOpening;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    opening.id = zx0.i(resources, R.string.Id, cursor);
                    opening.mainId = zx0.l(resources, R.string.MainId, cursor);
                    opening.date = zx0.l(resources, R.string.Date, cursor);
                    opening.greeting = zx0.l(resources, R.string.Greeting, cursor);
                    opening.subject = zx0.l(resources, R.string.Subject, cursor);
                    opening.letterOpening = zx0.l(resources, R.string.LetterOpening, cursor);

                    opening.hidden = zx0.i(resources, R.string.Hidden, cursor);

                } while (cursor.moveToNext());
            }
        }
        return opening;
    }

    /**
     * Copies each row into the shared recipient, so the last row wins; MainId and HiringName are
     * looked up with getColumnIndexOrThrow, so both columns must be present.
     */
    public final RecipientInfo loadRecipient(Resources resources, Cursor cursor) {
        RecipientInfo recipient = this.recipient;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    recipient.id = zx0.i(resources, R.string.Id, cursor);
                    String column = resources.getString(R.string.MainId);
                    cursor.getString(cursor.getColumnIndexOrThrow(column));

                    column = resources.getString(R.string.HiringName);
                    recipient.hiringName = cursor.getString(cursor.getColumnIndexOrThrow(column));
                    recipient.company = zx0.l(resources, R.string.Company, cursor);
                    recipient.address = zx0.l(resources, R.string.Address, cursor);
                    recipient.phoneNumber = zx0.l(resources, R.string.PhoneNumber, cursor);
                    recipient.email = zx0.l(resources, R.string.Email, cursor);

                    recipient.hidden = zx0.i(resources, R.string.Hidden, cursor);
                } while (cursor.moveToNext());
            }

        }
        return recipient;

    }
}
