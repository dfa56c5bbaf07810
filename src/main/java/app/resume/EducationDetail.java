package app.resume;

/**
 * One bio-data detail row (MyEducationDetails): a title and its text.
 */
public final class EducationDetail {
    public int id, hidden;
    public String titleId, title, text;
}
