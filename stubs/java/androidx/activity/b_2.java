// Stand-in for a merged library task: kind 5 shows the clear-text end icon again after its delegate is torn down.
package androidx.activity;

public final class b_2 implements Runnable {
    private final int kind;
    private final Object owner;

    public b_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind != 5) throw new UnsupportedOperationException("stand-in");
        ((app.ui.inputs.ClearTextEndIconDelegate) owner).animateIcon(true);
    }
}
