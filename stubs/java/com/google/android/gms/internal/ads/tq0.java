// Stand-in for an AdMob ad request (a the loader names, b its settings, R its timeout in ms).
package com.google.android.gms.internal.ads;

import java.util.List;

public abstract class tq0 {
    public List a;
    public Object b;
    public int R;
}
