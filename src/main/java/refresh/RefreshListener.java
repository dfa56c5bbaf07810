/*
 * Handles a pull to refresh for the owner chosen by role. Only role 2 acts; with any other role,
 * onRefresh does nothing.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridalor.dgcv.UI.Activity.PersonalizeEditeActivity;

/**
 * Pull to refresh; role 2 rebuilds a PersonalizeEditeActivity's section list and stops its spinner.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final int role;
    public final Object owner;

    public RefreshListener(int role, Object owner) {
        this.role = role;
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        if (role == 2) {
            PersonalizeEditeActivity activity = (PersonalizeEditeActivity) owner;
            activity.refreshView();
            // The spinner keeps turning until it is told to stop. It is stopped only after
            // refreshView has returned.
            activity.binding.refreshLayout.setRefreshing(false);
        }
    }
}
