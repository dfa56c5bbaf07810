// Stand-in for emoji2's named thread factory.
package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
    private final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable task) {
        // Unlike emoji2's factory, which sets its threads to minimum priority, this stub leaves
        // the default priority.
        return new Thread(task, name);
    }
}
