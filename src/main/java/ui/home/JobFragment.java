/*
 * Lists saved documents on the my-documents tab and rebuilds the list on every resume. Profiles
 * from ResumeDatabase come first. Then come the CVs whose ids were not already listed. Each row
 * gets a FormClickListener holding the document's id and layout. The refresh and create controls
 * are handed to EventBridge and ClickDispatcher with their role numbers and this fragment.
 */
package ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bridge.EventBridge;
import app.resume.Resume;
import app.resume.Resume2;
import app.ui.FormClickListener;
import app.ui.inputs.ClickDispatcher;

import com.bridalor.dgcv.R;

import resume.db.ResumeDatabase;

import java.util.ArrayList;

import ui.screens.ActionCallback;

/**
 * The my-documents tab: every saved document, each opening in the viewer, a button that starts a
 * blank resume, and pull to refresh.
 */
public class JobFragment extends Fragment {

    /** The views of fragment_job. */
    public static final class Binding {
        public final SwipeRefreshLayout refreshLayout;
        public final LinearLayout listLayout;
        public final View createButton;

        public Binding(View root) {
            // The layout's root view is the refresh layout itself, so this cast needs
            // fragment_job's root to stay a SwipeRefreshLayout.
            this.refreshLayout = (SwipeRefreshLayout) root;
            this.listLayout = root.findViewById(R.id.job_list);
            this.createButton = root.findViewById(R.id.job_create);
        }
    }

    public Binding binding;
    /** This tab does nothing on Back, so the main screen gets no handler from it. */
    public ActionCallback handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job, container, false);
        binding = new Binding(view);
        // Roles 27 and 19 pick what these shared listeners do with this fragment.
        binding.refreshLayout.setOnRefreshListener(new EventBridge(27, this));
        binding.createButton.setOnClickListener(new ClickDispatcher(19, this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes a document made or changed on another screen show up on
        // return.
        reload();
    }

    public final void reload() {
        // Cleared first so that repeated reloads do not stack duplicate rows.
        binding.listLayout.removeAllViews();
        ArrayList<String> ids = new ArrayList<>();
        for (Object item : new ResumeDatabase(0).loadAllProfiles()) {
            Resume2 document = (Resume2) item;
            // The profile's jobTitle is passed as the row's id and its address as the layout. The
            // id is recorded so the CV pass can skip it.
            ids.add(document.jobTitle);
            addRow(document.name, document.type, document.jobTitle, document.address);
        }
        // The CVs made with "new" here are kept by the CV dashboard only: they are listed too.
        for (Object item : new ResumeDatabase(0).loadAllCvs()) {
            Resume cv = (Resume) item;
            // For example, a CV whose mainId equals a listed profile's jobTitle is skipped, so it
            // appears only once. The check is a linear search of ids.
            if (!ids.contains(cv.mainId)) {
                addRow(cv.resumeName, "CV", cv.mainId, cv.layout);
            }
        }
    }

    private void addRow(String name, String type, String id, String layout) {
        // A throwaway Resume2 used only to get the icon for the type through getTypeIcon.
        Resume2 kind = new Resume2();
        kind.type = type;
        View row = getLayoutInflater().inflate(R.layout.item_list_dialog, binding.listLayout, false);
        ((TextView) row.findViewById(R.id.Text)).setText(name);
        ((TextView) row.findViewById(R.id.value)).setText(Resume2.getTypeLabel(getResources(), type));
        ((ImageView) row.findViewById(R.id.Icon)).setImageResource(kind.getTypeIcon());
        // Each row keeps this fragment and the document's id and layout for the click.
        row.setOnClickListener(new FormClickListener(this, id, layout));
        binding.listLayout.addView(row);
    }
}
