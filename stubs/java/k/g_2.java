// Stand-in for two library tasks posted by the merged callbacks: a submenu hover task of appcompat's cascading menu, and a Google Analytics event; neither runs in this app.
package k;

public final class g_2 implements Runnable {
    public g_2(Object owner, Object level, Object item, Object menu, int kind) {
    }

    public g_2(Object owner, String name, Object params) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
