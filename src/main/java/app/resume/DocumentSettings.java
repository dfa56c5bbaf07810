package app.resume;

/**
 * One document layout (a MyLayout row, or an entry of the server's layout list). textColor holds
 * the document type (CV, RESUME, COVER_LATTER, BIO_DATA, ...).
 */
public final class DocumentSettings {
    public int id, online, hidden, flags, state, offerStatus, selectedPayment;
    /** Prime level: 0 is a free layout. */
    public int size;
    /** The layout id. */
    public String layout = "DEFAULT";
    public String title;
    /** The template (page) URL. */
    public String margin;
    /** The preview image URL. */
    public String fontName;
    /** The description. */
    public String color;
    public String createDate;
    public String textColor = "";
    public float version;

    public DocumentSettings() {
    }

    public DocumentSettings(String layoutId, String title, String url, String imageUrl, String desc, int primeLevel) {
        this.layout = layoutId;
        this.title = title;
        this.margin = url;
        this.fontName = imageUrl;
        this.color = desc;
        this.size = primeLevel;
    }
}
