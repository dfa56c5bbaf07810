/*
 * Routes a finished task to one of three kinds of listener. The kind is fixed by the constructor
 * that built the instance. dispatch checks the task's outcome against that kind and confirms,
 * under the shared lock, that a listener is present. It then hands a DispatchRunnable, carrying
 * this dispatcher, a per-kind code and the task, to the stored executor. The listener is held as a
 * plain Object and cast back inside dispatch according to kind.
 */
package app.tasks;

import g4.ApiConfig;

import java.util.concurrent.Executor;

import s0.Task;

import w4.DispatchRunnable;

import z4.BackgroundExecutor;

public final class CompletionDispatcher implements OnCompleteListener
{
    /**
     * Selects the branch in dispatch: 0 for the ApiConfig form, 1 for a failure listener and 2 for
     * a success listener. It is set once by each constructor.
     */
    public final int kind;

    public final Object lock = new Object();
    public final Executor executor;

    /**
     * Typed as Object so that one field can hold any of the three listener types.
     */
    public final Object listener;

    public CompletionDispatcher(Executor executor, OnSuccessListener listener)
    {
        this.kind = 2;
        this.executor = executor;
        this.listener = listener;
    }

    public CompletionDispatcher(Executor executor, OnFailureListener listener)
    {
        this.kind = 1;
        this.executor = executor;
        this.listener = listener;
    }

    public CompletionDispatcher(BackgroundExecutor executor, ApiConfig listener)
    {
        this.kind = 0;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void dispatch(final Task task)
    {
        switch (kind)
        {
            // Kind 0 schedules on every completion, whatever the outcome.
            case 0:
            {
                synchronized (lock)
                {
                    // Returns without scheduling when there is no listener; the field is read
                    // while holding lock.
                    if ((ApiConfig)listener == null) return;
                }

                // Each kind passes its own code to DispatchRunnable (13 here, 14 and 15 below),
                // together with this dispatcher and the task.
                executor.execute(new DispatchRunnable(this, 13, task));
                break;
            }

            case 1:
            {
                // A canceled task is skipped even though it is not successful, so failure
                // listeners only see tasks that ended with neither success nor cancellation.
                if (!task.isSuccessful() && !task.isCanceled())
                {
                    synchronized (lock)
                    {
                        if ((OnFailureListener) listener == null) return;
                    }

                    executor.execute(new DispatchRunnable(this, 14, task));
                }
                break;
            }

            default:
            {
                // A success listener is only scheduled once the task reports success.
                if (task.isSuccessful())
                {
                    synchronized (lock)
                    {
                        if ((OnSuccessListener)listener == null) return;
                    }

                    executor.execute(new DispatchRunnable(this, 15, task));
                }
                break;
            }
        }
    }
}
