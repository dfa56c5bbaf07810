// Stand-in for WorkManager's PreferenceDao (a its database, b its insert adapter, b(key) a stored long).
package b3;

public abstract class c_2 {
    public f2.p_2 a;
    public Insert b;

    public abstract Long b(String key);

    public interface Insert {
        void e(Object entity);
    }
}
