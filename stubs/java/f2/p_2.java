// Stand-in for Room's RoomDatabase: b check, c begin, h mark successful, f end a transaction.
package f2;

public abstract class p_2 {
    public abstract void b();

    public abstract void c();

    public abstract void f();

    public abstract void h();
}
