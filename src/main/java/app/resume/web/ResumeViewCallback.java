/*
 * Receives page actions, retry requests, and progress values with an animation flag.
 */
package app.resume.web;

public interface ResumeViewCallback {
    void onAction(String action);

    void retry();

    void setProgress(int progress, boolean animate);
}
