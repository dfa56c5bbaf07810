// Stand-in for the full-screen ad's content callback (told when a shown ad closes); no ad is ever shown here.
package advertising;

public final class ContentCallbackAdapter {
    public final AdManager manager;
    public final Object result;

    public ContentCallbackAdapter(AdManager manager, Object result, int kind) {
        this.manager = manager;
        this.result = result;
    }
}
