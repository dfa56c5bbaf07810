// Stands for Firebase Analytics' "collection enabled" task: a plain stand-in that sends nothing.
package com.google.android.gms.internal.measurement;

public final class r0_2 implements Runnable {

    public r0_2(e1_2 client, Boolean enabled, int kind) {
    }

    @Override
    public final void run() {
    }
}
