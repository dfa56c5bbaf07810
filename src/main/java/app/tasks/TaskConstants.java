/*
 * Holds two shared executors as static constants, a BackgroundExecutor and a MainExecutor, each
 * created once when the class loads.
 */
package app.tasks;

import g.MainExecutor;

import z4.BackgroundExecutor;

public abstract class TaskConstants
{

    public static final BackgroundExecutor defaultExecutor = new BackgroundExecutor(1);

    public static final MainExecutor mainExecutor = new MainExecutor(4);
}
