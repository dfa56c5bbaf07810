// Stand-in for WorkManager's TaskExecutor.
package worktask;

public abstract class WorkTaskExecutor {
}
