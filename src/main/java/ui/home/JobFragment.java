package ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.v_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bridge.EventBridge;
import app.resume.Resume2;
import app.ui.FormClickListener;
import app.ui.inputs.ClickDispatcher;

import com.bridalor.dgcv.R;

import resume.db.ResumeDatabase;

import ui.screens.ActionCallback;

/**
 * The my-documents tab: every saved document, each opening in the viewer, a button that starts a
 * blank resume, and pull to refresh.
 */
public class JobFragment extends v_2 {

    /** The views of fragment_job. */
    public static final class Binding {
        public final SwipeRefreshLayout refreshLayout;
        public final LinearLayout listLayout;
        public final View createButton;

        public Binding(View root) {
            this.refreshLayout = (SwipeRefreshLayout) root;
            this.listLayout = root.findViewById(R.id.job_list);
            this.createButton = root.findViewById(R.id.job_create);
        }
    }

    public Binding binding;
    /** This tab does nothing on Back, so the main screen gets no handler from it. */
    public ActionCallback handler;

    @Override
    public View B(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_job, container, false);
        binding = new Binding(view);
        binding.refreshLayout.setOnRefreshListener(new EventBridge(27, this));
        binding.createButton.setOnClickListener(new ClickDispatcher(19, this));
        return view;
    }

    @Override
    public void H() {
        reload();
    }

    public final void reload() {
        binding.listLayout.removeAllViews();
        for (Object item : new ResumeDatabase(0).loadAllProfiles()) {
            Resume2 document = (Resume2) item;
            View row = k().inflate(R.layout.item_list_dialog, binding.listLayout, false);
            ((TextView) row.findViewById(R.id.Text)).setText(document.name);
            ((TextView) row.findViewById(R.id.value)).setText(Resume2.getTypeLabel(getResources(), document.type));
            ((ImageView) row.findViewById(R.id.Icon)).setImageResource(document.getTypeIcon());
            row.setOnClickListener(new FormClickListener(this, document.jobTitle, document.address));
            binding.listLayout.addView(row);
        }
    }
}
