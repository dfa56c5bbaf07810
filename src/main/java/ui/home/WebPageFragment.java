/*
 * Shows the explore page in the tab's web view. reload builds the address from the stored user id
 * and the explore_page string, then loads it. onCreateView loads the page once and gives this
 * fragment to an EventBridge with role 25 as the refresh listener. actionCallback is the Back step
 * the main screen can run.
 */
package ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bridge.EventBridge;

import com.bridalor.dgcv.BGP.WebTool.MyWebView;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;

import config.ApiConfig;

import ui.screens.ActionCallback;

/**
 * The explore tab: the server's explore page for this user in a web view, reloaded by pulling down.
 */
public class WebPageFragment extends Fragment {

    /** The views of fragment_web_page. */
    public static final class Binding {
        public final SwipeRefreshLayout refreshLayout;
        public final MyWebView webView;

        public Binding(View root) {
            // The root view is the refresh layout, as in fragment_web_page.
            this.refreshLayout = (SwipeRefreshLayout) root;
            this.webView = root.findViewById(R.id.web_view);
        }
    }

    public Binding binding;
    public int refreshCount = 0;

    /** Back on the main screen steps back in the page's history. */
    public final ActionCallback actionCallback = () -> {
        // Does nothing before the view exists or when the page has no history.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_page, container, false);
        binding = new Binding(view);
        binding.refreshLayout.setOnRefreshListener(new EventBridge(25, this));
        reload();
        return view;
    }

    public final void reload() {
        // Uses an empty id when none has been stored; the page is still loaded.
        String userId = new ApiConfig(21).getString("user_create_unq_id", "");
        binding.webView.loadUrl(MyApp.MyAPP.getOnlinePage(userId, getString(R.string.explore_page)));
    }
}
