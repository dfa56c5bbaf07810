package app.resume;

/**
 * One bio-data detail row (MyHoroscopeDetails): a title and its text.
 */
public final class HoroscopeDetail {
    public int id, hidden;
    public String titleId, title, text;
}
