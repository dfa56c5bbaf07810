/*
 * Holds one titled text entry of a resume section, with an item id, a titleId and a hidden value,
 * as filled by ResumeData.loadAbouts.
 */
package app.resume;

public final class AboutItem {
    public int hidden, itemId;
    public String titleId, title, text;
    public final String getTitle() {
        return this.title;
}
    public final String getText() {
        return this.text;
}
    public AboutItem(int itemId, String titleId, String title, String text) {
        this.itemId = itemId;
        this.titleId = titleId;
        this.title = title;
        this.text = text;
    }
}
