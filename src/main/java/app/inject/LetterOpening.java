package app.inject;

/**
 * The cover letter's opening (one MyLetterOpening row).
 */
public final class LetterOpening {
    public int id, hidden;
    /** A field left blank is empty. */
    public String mainId, date = "", subject = "", greeting = "", letterOpening = "";

    public final String getDate() {
        return this.date;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getGreeting() {
        return this.greeting;
    }

    public final String getLetterOpening() {
        return this.letterOpening;
    }
}
