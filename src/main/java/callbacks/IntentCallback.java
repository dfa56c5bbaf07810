package callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.home.HomeFragment;

/**
 * A merged class whose role is picked by the int given at construction; owner is the object it
 * works for. 26: carries the list dialog to its item clicks. 28: pull to refresh reloads the home
 * layout gallery. 9: the options of a banner ad request.
 */
public final class IntentCallback implements SwipeRefreshLayout.OnRefreshListener {

    public final int role;
    public final Object owner;

    public IntentCallback(int role) {
        this(role, null);
    }

    public IntentCallback(int role, Object owner) {
        this.role = role;
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        if (role == 28) {
            HomeFragment fragment = (HomeFragment) owner;
            fragment.loadLayouts();
            fragment.homeBinding.refreshLayout.setRefreshing(false);
        }
    }
}
