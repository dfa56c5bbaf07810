// Stand-in for a Firebase Auth REST endpoint (k builds a URL, c its request runner).
package g;

public abstract class f0_2 {
    public Object c;

    public abstract String k(String path, Object settings);
}
