// Stand-in for Play services' Status: t the code (0 = success), u the message, j() isSuccess.
package com.google.android.gms.common.api;

public final class Status {
    public final int t;
    public final String u;

    public Status(int t, String u) {
        this.t = t;
        this.u = u;
    }

    public boolean j() {
        return t <= 0;
    }
}
