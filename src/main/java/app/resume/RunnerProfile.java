/*
 * Holds a title and a description with index, count and tag fields; the int constructor fills only
 * title and description, with fixed sample text.
 */
package app.resume;

public final class RunnerProfile {
    public RunnerProfile() {
    }
    public int index;
    public String title;
    public final String getTitle() {
        return this.title;
}
    public final String getDescription() {
        return this.description;
}
    public int count;
    public String tag;
    public String description;
    public RunnerProfile(int index) {
        this.title = "run champion";
        this.description = "Running computation 10Km i am Win.";
    }
}
