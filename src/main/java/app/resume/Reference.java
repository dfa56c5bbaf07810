/*
 * Holds one reference contact. ResumeExporter puts name, designation and email into each item and
 * passes phone with its key to the loop's update call.
 */
package app.resume;

/**
 * Represents a personal or professional reference.
 */
public final class Reference {

    public int id, hidden;
    public String mainId, organization, relationship;

    public Reference() {
    }

    public String code;

    /** Reference name. */
    public String name;

    /** Position held by the reference. */
    public String designation;

    /** Contact email address. */
    public String email;

    /** Contact phone number. */
    public String phone;


    public String label;


    public int index;
    public int sortOrder;

    public String title;


    /**
     * Phone is always set to a fixed literal. organization, relationship, code, label and title
     * remain null.
     */
    public Reference(String name, String designation, String email) {
        this.name = name;
        this.designation = designation;
        this.email = email;
        this.phone = "+919876543210";
    }

    public final String getDesignation() {
        return designation;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getName() {
        return name;
    }
}
