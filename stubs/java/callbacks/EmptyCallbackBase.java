// Stand-in for the Mobile Ads SDK's initialization listener.
package callbacks;

public interface EmptyCallbackBase {
}
