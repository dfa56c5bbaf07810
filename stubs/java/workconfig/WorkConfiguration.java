// Stand-in for WorkManager's Configuration.
package workconfig;

public abstract class WorkConfiguration {
}
