/*
 * Opens the search screen with its search layout hidden at first, and gives that layout to a
 * ClickDispatcher in mode 6 attached to the search button.
 */
package com.bridalor.dgcv.UI.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bridalor.dgcv.R;

import app.ui.inputs.ClickDispatcher;

public class SearchActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        LinearLayout searchLayout = this.findViewById(R.id.search_layout);
        // Hidden before any click, so the layout only changes visibility through the dispatcher.
        searchLayout.setVisibility(View.GONE);


        View searchCloseBtn = this.findViewById(R.id.imageButton_search);
        searchCloseBtn.setOnClickListener(new ClickDispatcher(6,searchLayout));
    }
}
