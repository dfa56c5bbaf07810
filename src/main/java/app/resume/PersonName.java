/*
 * Holds a first and last name with index, sort order and label fields; the two-argument
 * constructor sets only the names.
 */
package app.resume;

public final class PersonName {
    public PersonName() {
    }
    public int index, sortOrder;
    public String lastName, firstName, label;
    public final String getLastName() {
        return lastName;
    }
    public final String getFirstName() {
        return firstName;
    }
    public PersonName(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
