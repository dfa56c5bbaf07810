// Stand-in for emoji2's background font-metadata load task; emoji2 is not on the class path, so it cannot run.
package s6;

public final class d_2 implements Runnable {
    public d_2(Object owner, Object loader, Object executor, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
