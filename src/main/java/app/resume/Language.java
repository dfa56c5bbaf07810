/*
 * Holds one language and a numeric level for a resume; ResumeExporter writes both, keeping level
 * as an int.
 */
package app.resume;

public final class Language {

    public int id, hidden;
    public String mainId;

    public Language() {
    }

    public int index;
    public int sortOrder;

    public String code;
    public String language;
    public int level;

    public Language(String title,int level) {
        this.level = level;
        this.language = title;
    }

    public final String getLanguage() {
        return language;
    }

    public final int getLevel() {
        return level;
    }
}
