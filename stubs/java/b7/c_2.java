// Stand-in for Firebase Auth's token-reply adapter (a = the callback told).
package b7;

public final class c_2 {
    public final Object a;

    public c_2(Object a) {
        this.a = a;
    }
}
