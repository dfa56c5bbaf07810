// Stand-in for a WorkManager item type that a merged helper (ActivityHelpers) names.
package app.work;

public interface WorkItem {
}
