/*
 * Holds the personal details of a resume as thirteen string fields plus id and ordering ints. The
 * no-argument constructor blanks every string, while the int constructor fills sample values.
 * countFilledFields measures completeness through isEmpty. ResumeExporter copies each string field
 * into its profile JSON.
 */
package app.resume;

public final class Profile {

    public int id, hidden;

    /**
     * Every string starts as "" rather than null. A fresh profile therefore reports zero from
     * countFilledFields, and its getters return no null until a field is set to null.
     */
    public Profile() {
        this.firstName = "";
        this.lastName = "";
        this.birthDate = "";
        this.gender = "";
        this.nationality = "";
        this.email = "";
        this.phone = "";
        this.maritalStatus = "";
        this.profession = "";
        this.address = "";
        this.designation = "";
        this.careerObjective = "";
        this.summary = "";
        this.index = 0;
    }

    public int sortOrder;
    public int index;

    public String firstName;
    public String lastName;
    public String birthDate;
    public String gender;
    public String nationality;
    public String email;
    public String maritalStatus;
    public String profession;
    public String address;
    public String designation;
    public String careerObjective;
    public String summary;


    /**
     * The argument is ignored. All thirteen strings get sample values, so countFilledFields
     * returns 13; index and sortOrder stay 0.
     */
    public Profile(int i){
        this.firstName = "Jhon";
        this.lastName = "Wik";
        this.birthDate = "22/05/1890";
        this.gender = "Male";
        this.nationality = "India";
        this.email = "example@gmail.com";
        this.phone = "+919988776655";
        this.maritalStatus = "Unmarried";
        this.profession = "Computer Engineer";
        this.address = "Gujarat,India";
        this.designation = "IT Manager";
        this.careerObjective = "Grate Manager in my Company";
        this.summary = "Motivated and detail-oriented Computer Engineer with a strong foundation in electrical engineering and computer science. Proficient in designing and developing computer hardware and software systems. Experienced in computer architecture, software development, and networking. Excellent communication and analytical skills. Committed to delivering high-quality results in a fast-paced and challenging environment.";

    }
    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getNationality() {
        return this.nationality;
    }

    public final String getEmail() {
        return this.email;
    }

    /**
     * Declared among the getters, but both constructors assign it like the other fields, so its
     * position does not change initialisation.
     */
    public String phone;

    public final String getMaritalStatus() {
        return this.maritalStatus;
    }

    public final String getProfession() {
        return this.profession;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getDesignation() {
        return this.designation;
    }


    public final String getCareerObjective() {
        return this.careerObjective;
    }

    public final String getSummary() {
        return this.summary;
    }
    /**
     * Only null and "" count as empty; a string of spaces such as "  " counts as filled.
     */
    public static boolean isEmpty(String str){
        return str == null || str.equals("");
    }
    public final String getPhone() {
        return this.phone;
    }
    /**
     * Checks all thirteen string fields, so the result lies in 0..13. Example: a default profile
     * with only firstName = "A" and email = "a@b" set returns 2.
     */
    public final int countFilledFields() {
        int count = 0;
        if (!isEmpty(firstName)) count++;
        if (!isEmpty(lastName)) count++;
        if (!isEmpty(birthDate)) count++;
        if (!isEmpty(nationality)) count++;
        if (!isEmpty(email)) count++;
        if (!isEmpty(phone)) count++;
        if (!isEmpty(gender)) count++;
        if (!isEmpty(maritalStatus)) count++;
        if (!isEmpty(profession)) count++;
        if (!isEmpty(address)) count++;
        if (!isEmpty(designation)) count++;
        if (!isEmpty(careerObjective)) count++;
        if (!isEmpty(summary)) count++;
        return count;
    }

}
