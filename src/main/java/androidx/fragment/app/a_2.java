package androidx.fragment.app;

/**
 * A fragment transaction under the short name the shrunk sources use: e add, g hide, i show,
 * d(false) commit.
 */
public final class a_2 {

    public final FragmentTransaction transaction;

    public a_2(n0_2 fragmentManager) {
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    public final void e(int containerId, Fragment fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
    }

    public final void g(Fragment fragment) {
        transaction.hide(fragment);
    }

    public final void i(Fragment fragment) {
        transaction.show(fragment);
    }

    public final int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
