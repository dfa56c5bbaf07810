/*
 * Plain holder of an image path with id and ordering fields; path starts empty.
 */
package app.resume;

public final class PhotoInfo {
    public int id, hidden;
    public int index;
    public int sortOrder;
    public String path = "";
}
