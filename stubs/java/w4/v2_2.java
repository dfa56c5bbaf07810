// Stand-in for Google Analytics' event logger (s = its service).
package w4;

import android.os.Bundle;

public abstract class v2_2 {
    public Object s;

    public abstract void l(String origin, String name, Bundle params, boolean a, boolean b, long time);

    public abstract void n(long time, Bundle params, String origin, String name);

    public abstract void v(long time, Object value, String origin, String name);
}
