/*
 * Holds a titled section entry with an item id, text, sort order and depth; the two-argument
 * constructor sets only title and itemId.
 */
package app.resume;

public final class SectionItem {
    public SectionItem() {
    }
    public int sortOrder, depth;
    public final String getTitle() {
        return this.title;
}
    public final int getItemId() {
        return this.itemId;
    }
    public int itemId;
    public String text;
    public String title;
    public SectionItem(String title, int itemId) {
        this.itemId = itemId;
        this.title = title;
    }
}
