/*
 * Holds one work-experience entry for a resume as public fields, with read-only getters for job
 * title, company, period and details. ResumeExporter reads the fields directly to build its
 * experience section.
 */
package app.resume;

public final class Experience {

    public int id, hidden;
    public String mainId, location;

    public Experience() {
    }

    public String title;
    public int index;
    public int sortOrder;

    public String code;
    public String jobTitle;
    public String companyName;
    public String periodStart;
    public String periodEnd;
    public String details;

    /**
     * The company name is always set to a fixed literal, whatever the arguments. id, location and
     * the ordering fields keep their defaults.
     */
    public Experience(String designation, String start, String end, String des) {
        this.jobTitle = designation;
        this.companyName = "ABC Corporation";
        this.periodStart = start;
        this.periodEnd = end;
        this.details = des;
    }

    public final String getCompanyName() {
        return companyName;
    }

    public final String getDetails() {
        return details;
    }

    public final String getJobTitle() {
        return jobTitle;
    }

    public final String getPeriodEnd() {
        return periodEnd;
    }

    public final String getPeriodStart() {
        return periodStart;
    }
}
