// Stand-in for AdMob's overlay listener (t, u, v its state; c / d report an event).
package p3;

import java.util.HashMap;

public abstract class k_2 {
    public String t;
    public Object u;
    public boolean v;

    public abstract void c(String event);

    public abstract void d(String event, HashMap params);
}
