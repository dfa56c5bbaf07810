// Stands for Firebase Analytics' measurement client: a plain stand-in that sends nothing.
package com.google.android.gms.internal.measurement;

public final class e1_2 {
    /** Runs a measurement task here and now; no task sends anything. */
    public final void b(Runnable task) {
        task.run();
    }
}
