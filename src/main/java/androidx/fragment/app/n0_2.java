package androidx.fragment.app;

import java.util.List;

/**
 * FragmentManager under the short name the shrunk sources use: D findFragmentByTag, c.r() the added
 * fragments. Wraps the activity's real manager.
 */
public final class n0_2 {

    public final FragmentManager manager;
    public final n0_2 c = this;

    public n0_2(FragmentManager manager) {
        this.manager = manager;
    }

    public final v_2 D(String tag) {
        return (v_2) manager.findFragmentByTag(tag);
    }

    public final List<Fragment> r() {
        return manager.getFragments();
    }
}
