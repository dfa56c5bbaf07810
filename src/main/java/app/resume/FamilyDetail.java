package app.resume;

/**
 * One bio-data detail row (MyFamilyDetails): a title and its text.
 */
public final class FamilyDetail {
    public int id, hidden;
    public String titleId, title, text;
}
