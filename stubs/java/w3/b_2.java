// Stand-in for an AdMob component (u its context; b4 builds an ad request whose c.b() is the ad part).
package w3;

public abstract class b_2 {
    public Object u;

    public abstract Request b4(Object context, Object size, String format, Object a, Object b);

    public abstract static class Request {
        public Part c;
    }

    public interface Part {
        Object b();
    }
}
