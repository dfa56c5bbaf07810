/*
 * Holds one project entry for a resume. Its getters turn null fields into "", and ResumeExporter
 * reads the project through those getters.
 */
package app.resume;

public final class Project {

    public int id, hidden;
    public String mainId;

    public Project() {
    }

    /**
     * The argument is ignored and only role is set. In either constructor, teamSize, description,
     * link, time and roll come from their field initialisers. With the no-argument constructor
     * role stays null, so getRole returns "".
     */
    public Project(int i){
        this.role = "As Electrical Engineer";
    }


    public String teamSize = "12";

    public String title;

    public final String getDescription() {
        return this.description != null ? this.description : "";
    }

    public String description = "my roll in this project Design my roll in this project Design my roll in this project Design";

    public int index;
    public int sortOrder;

    public final String getLink() {

        return this.link != null ? this.link : "";
    }

    public String link = "";

    public final String getTime() {

        return this.time != null ? this.time : "";
    }

    public String time = "01/2022";

    public final String getRoll() {

        return this.roll != null ? this.roll : "";
    }

    public String roll = "my roll in this project Design";

    public final String getRole() {

        return this.role != null ? this.role : "";
    }

    public String role;
}
