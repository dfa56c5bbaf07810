/*
 * Shows a full-width, transparent-background dialog activity whose description text comes from the
 * static message field, read once in onCreate. The description view is hidden when message is
 * empty. finish resets message, so a later launch does not show stale text.
 */
package com.bridalor.dgcv.UI.Dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bridalor.dgcv.R;

import app.ui.inputs.ClickDispatcher;

public class Dialog extends AppCompatActivity {

    /**
     * A static field shared by every instance, so it has to hold the text before onCreate runs.
     */
    public static String message = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setTitle("");
        // A touch outside the window closes the activity through finish, which also clears
        // message.
        setFinishOnTouchOutside(true);
        LinearLayout dialog_linear_layout = (LinearLayout)findViewById(R.id.dialog_linear_layout);
        TextView title = (TextView)findViewById(R.id.Title_2);
        TextView desc = (TextView)findViewById(R.id.textView_desc);
        title.setText("Dialog");
        if(!message.equals("")){desc.setText(message); desc.setVisibility(View.VISIBLE);}else{desc.setVisibility(View.GONE);}
        // The container is emptied and nothing is added back.
        dialog_linear_layout.removeAllViews();
        ((ImageButton)findViewById(R.id.imageButton)).setOnClickListener(new ClickDispatcher(7,this));
    }
    @Override
    public final void finish() {
        super.finish();
        // message is reset only after super.finish returns.
        message = "";
    }
}
