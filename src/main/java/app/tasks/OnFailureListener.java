package app.tasks;

/**
 * Receives the exception a task finished with when it fails.
 */
public interface OnFailureListener
{
    /**
     * Called when the task fails with an exception.
     *
     * @param exception the exception
     */
    void onFailure(Exception exception);
}
