package com.bridalor.dgcv.UI.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.inputs.ClickDispatcher;

import com.bridalor.dgcv.R;

/**
 * The custom layout screen that the title-language menu opens; its back button closes it.
 */
public class LayoutEditeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_edite);
        findViewById(R.id.edite_back).setOnClickListener(new ClickDispatcher(5, this));
    }
}
