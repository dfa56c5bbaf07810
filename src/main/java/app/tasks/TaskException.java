package app.tasks;

/**
 * An unchecked exception that wraps another exception as its cause.
 */
public abstract class TaskException extends RuntimeException
{
    /**
     * Creates a new instance with given cause.
     *
     * @param cause the cause
     */
    public TaskException(Exception cause)
    {
        // The wrapped exception stays reachable through getCause().
        super(cause);
    }
}
