/*
 * Holds one interest entry for a resume; ResumeExporter uses only its name field.
 */
package app.resume;

public final class Interest {

    public int id, hidden;
    public String mainId;

    public Interest() {
    }

    public String title;
    public int index;
    public int sortOrder;

    public String name;

    public Interest(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
