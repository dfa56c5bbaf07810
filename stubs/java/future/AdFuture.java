// Stand-in for an AdMob ad future.
package future;

public abstract class AdFuture {
}
