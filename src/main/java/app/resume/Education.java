package app.resume;

/**
 * Represents a degree program, university, or educational qualification.
 */
public final class Education {

    public int id, hidden;
    public String mainId, location, details;

    public Education() {
    }

    /**
     * code, label, title, index and sortOrder are not set by the constructor.
     */
    public String code;

    /** Program name. */
    public String course;

    /** Educational institution. */
    public String school;

    public String label;

    /** Marks of the student. */
    public String marks;

    /** Start of the program period. */
    public String periodStart;

    /** End of the program period. */
    public String periodEnd;


    public String title;


    public int index;
    public int sortOrder;

    /**
     * The period fields do not come from the arguments. Every new instance starts with the same
     * fixed text in both.
     */
    public Education(String course, String school, String marks) {
        this.course = course;
        this.periodStart = "09/2022";
        this.periodEnd = "07/2003";
        this.school = school;
        this.marks = marks;
    }

    public final String getCourse() {
        return course;
    }

    public final String getSchool() {
        return school;
    }

    public final String getPeriodStart() {
        return periodStart;
    }

    public final String getPeriodEnd() {
        return periodEnd;
    }

    public final String getMarks() {
        return marks;
    }
}
