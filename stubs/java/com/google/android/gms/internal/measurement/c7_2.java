// Stand-in for a Google Analytics flag holder (t the instance, s.a() its flags).
package com.google.android.gms.internal.measurement;

public abstract class c7_2 {
    public static c7_2 t;
    public Flags s;

    public interface Flags {
        Object a();
    }
}
