package app.resume;

/**
 * One bio-data detail row (MyPersonalDetails): a title and its text.
 */
public final class BioPersonalItemDetail {
    public int id, hidden;
    public String titleId, title, text;
}
