// Stand-in for WorkManager's ForegroundProcessor.
package workforeground;

public abstract class ForegroundHandler {
}
