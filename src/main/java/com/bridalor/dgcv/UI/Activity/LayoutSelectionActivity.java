package com.bridalor.dgcv.UI.Activity;

import android.os.Bundle;
import android.view.View;

import app.dispatch.Dispatcher;
import app.resume.DocumentSettings;
import app.resumelist.OnItemActionListener;

import com.bridalor.dgcv.R;

import resume.db.ResumeDatabase;

/**
 * Picks the layout of one document (extra "resume id reseave") among the stored layouts of its type
 * (extra "type id"; all of them when absent). The pick is saved and the screen closes.
 */
public class LayoutSelectionActivity extends MoreLayoutActivity {

    public String resumeId;
    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        resumeId = getIntent().getStringExtra("resume id reseave");
        type = getIntent().getStringExtra("type id");
        super.onCreate(savedInstanceState);
        binding.titleView.setText(R.string.layout_select);
    }

    @Override
    public OnItemActionListener rowListener() {
        return new Dispatcher(0, this);
    }

    @Override
    public void loadLayouts() {
        layoutItems.clear();
        for (Object item : new ResumeDatabase(0).loadAllLayouts()) {
            DocumentSettings layout = (DocumentSettings) item;
            if (type == null || type.equals(layout.textColor)) {
                layoutItems.add(layout);
            }
        }
        adapter.notifyDataSetChanged();
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutRecyclerView.setVisibility(View.VISIBLE);
    }
}
