// Stand-in for Play services' GmsClient (t() its service).
package g4;

public abstract class f_2 {
    public abstract Object t();
}
