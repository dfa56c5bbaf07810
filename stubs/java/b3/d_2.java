// Stand-in for WorkManager's Preference (a key with a long value).
package b3;

public final class d_2 {
    public final String a;
    public final Long b;

    public d_2(String a, long b) {
        this.a = a;
        this.b = b;
    }
}
