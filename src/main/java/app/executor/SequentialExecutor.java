/*
 * Runs tasks through a delegate Executor and tracks, under the queue's lock, whether a handoff of
 * the shared runner is pending. A call to execute does one of two things. When state is 3 or 4, it
 * only appends the task to the queue. Otherwise it queues a new WorkerTask for the task, sets
 * state 2 and hands runner to the delegate outside the lock. If the delegate throws, the queued
 * worker is withdrawn where the state allows; otherwise state 2 is advanced to 3 if version has
 * not changed.
 */
package app.executor;

import a8.j_2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {

    public static final Logger LOGGER = Logger.getLogger(SequentialExecutor.class.getName());

    public final Executor delegate;

    /**
     * Holds queued tasks and worker entries, and is also the monitor that guards state and
     * version.
     */
    public final ArrayDeque queue = new ArrayDeque();

    // 1: idle, 2: worker being handed to the delegate, 3: worker handed over; in states 3 and 4 new tasks only join the queue
    public int state = 1;

    public long version = 0;
    public final WorkerTask runner = new WorkerTask(this, 0);

    public SequentialExecutor(Executor delegate) {
        j_2.m(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable task) {
        j_2.m(task);
        long workerVersion;
        WorkerTask worker;
        // The check and the append share one lock, so a task cannot slip between reading state and
        // joining the queue.
        synchronized (queue) {
            if (state == 4 || state == 3) {
                queue.add(task);
                return;
            }
            workerVersion = version;
            worker = new WorkerTask(this, task);
            queue.add(worker);
            state = 2;
        }
        try {
            delegate.execute(runner);
        } catch (RuntimeException | Error t) {
            synchronized (queue) {
                boolean removed =
                        (state == 1 || state == 2) && queue.removeLastOccurrence(worker);
                // A rejection is only reported when the task could be taken back out of the queue
                if ((t instanceof RejectedExecutionException) && !removed) {
                    return;
                }
                // Errors, non-rejection exceptions and rejections whose worker was withdrawn are
                // all rethrown to the caller.
                throw t;
            }
        }

        boolean alreadyMarkedQueued = state != 2;
        if (alreadyMarkedQueued) {
            return;
        }
        synchronized (queue) {
            // The version captured before the handoff guards this update: if it has changed since,
            // state is left as it is.
            if (version == workerVersion && state == 2) {
                state = 3;
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor"
                + "@" + System.identityHashCode(this)
                + "{" + delegate + "}";
    }
}
