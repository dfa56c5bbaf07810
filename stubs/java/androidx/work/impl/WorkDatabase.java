// Stand-in for WorkManager's WorkDatabase (AAR not on the class path): j() its preference DAO.
package androidx.work.impl;

public abstract class WorkDatabase extends f2.p_2 {
    public abstract b3.c_2 j();
}
