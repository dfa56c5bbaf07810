/*
 * Describes one saved resume record: layout, name, profile text, id, date, status and a kind flag,
 * with defaults from the no-argument constructor.
 */
package app.resume;

public final class ProfileEntry {

    public String date;
    public ProfileEntry() {
        this.header = "";
        this.date = "";
        this.mainId = "";
        this.kind = 0;
        this.score = 0.0f;
        this.layout = "DEFAULT";
        this.resumeName = "My Resume";
        this.description = "";
        this.status = 0;
    }

    public String mainId;

    /**
     * Chains to this() so header, score and other unset fields get their defaults. kind becomes 1
     * here, versus 0 from the no-argument constructor, and description is reset to "".
     */
    public ProfileEntry(String layout, String resumeName, String profile, String id, String date, int status) {
        this();
        this.layout = layout;
        this.profile = profile;
        this.resumeName = resumeName;
        this.description = "";
        this.mainId = id;
        this.date = date;
        this.status = status;
        this.kind = 1;
    }
    public int kind;
    public float score;
    public int status;
    public String profile;
    public String layout;
    public String description;
    public int index;
    public int sortOrder;
    public String header;
    public String resumeName;


}
