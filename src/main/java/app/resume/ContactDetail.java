package app.resume;

/**
 * One bio-data detail row (MyContactDetails): a title and its text.
 */
public final class ContactDetail {
    public int id, hidden;
    public String titleId, title, text;
}
