package app.tasks;

import s0.Task;

import z4.TaskNotifier;

/**
 * Used to control a {@link Task}.
 */
public final class TaskSource
{
    public final Task task = new Task(5);

    /**
     * Completes the task with given result; has no effect if the task was completed already.
     *
     * @param result the result to apply
     */
    public void trySetResult(Object result)
    {
        // The completed flag is read and set under the task lock, so only the first of concurrent
        // trySet calls writes a result or exception.
        synchronized (task.lock)
        {
            if (!task.completed)
            {
                task.completed = true;
                task.result = result;
            }
            else
            {
                // If the task was already completed, return without notifying, so this source
                // triggers listeners at most once.
                return;
            }
        }
        ((TaskNotifier) task.notifier).notifyCompleted(task);
    }

    /**
     * @param exception the exception to apply
     * @see #trySetResult(Object)
     */
    public void trySetException(Exception exception)
    {
        synchronized (task.lock)
        {
            if (!task.completed)
            {
                task.completed = true;
                task.exception = exception;
            }
            else
            {
                return;
            }
        }
        ((TaskNotifier) task.notifier).notifyCompleted(task);
    }
}
