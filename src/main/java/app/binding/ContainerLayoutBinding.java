/*
 * Gathers the activity_container views into final fields, taken by position through one
 * constructor and never changed afterwards; the holder itself inflates nothing and checks nothing.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of activity_container that ContainerActivity keeps, in the order of its
 * constructor. titleView is the margin label (text_margin): the chosen margin is shown there.
 */
public final class ContainerLayoutBinding {
    public final CoordinatorLayout root;
    public final Button btnAuto;
    public final Button btnReset;
    public final ImageButton btnResetPosition;
    public final ImageButton btnResetStyle;
    public final Button btnSave;
    public final LinearLayout linearFont;
    public final LinearLayout linearLineHeight;
    public final LinearLayout linearMargin;
    public final LinearLayout linearPageSize;
    public final LinearLayout linearTextSize;
    public final RecyclerView recyclerView;
    public final TextView fontText;
    public final TextView lineHeightText;
    /**
     * Filled from the constructor's marginText parameter, the fifteenth argument; no field here
     * carries the margin name, so renaming either side needs the other kept in step.
     */
    public final TextView titleView;
    public final TextView pageSizeText;
    public final TextView textSizeText;
    public final View view10;
    public final View view10c;
    public final View viewc10;

    /**
     * There are twenty parameters, several in runs of the same type (Button, LinearLayout,
     * TextView), so a caller that swaps two neighbours still compiles and binds the wrong view;
     * the caller's argument order must follow this signature exactly.
     */
    public ContainerLayoutBinding(CoordinatorLayout root, Button btnAuto, Button btnReset,
            ImageButton btnResetPosition, ImageButton btnResetStyle, Button btnSave, LinearLayout linearFont,
            LinearLayout linearLineHeight, LinearLayout linearMargin, LinearLayout linearPageSize,
            LinearLayout linearTextSize, RecyclerView recyclerView, TextView fontText, TextView lineHeightText,
            TextView marginText, TextView pageSizeText, TextView textSizeText, View view10, View view10c,
            View viewc10) {
        this.root = root;
        this.btnAuto = btnAuto;
        this.btnReset = btnReset;
        this.btnResetPosition = btnResetPosition;
        this.btnResetStyle = btnResetStyle;
        this.btnSave = btnSave;
        this.linearFont = linearFont;
        this.linearLineHeight = linearLineHeight;
        this.linearMargin = linearMargin;
        this.linearPageSize = linearPageSize;
        this.linearTextSize = linearTextSize;
        this.recyclerView = recyclerView;
        this.fontText = fontText;
        this.lineHeightText = lineHeightText;
        // This is the only assignment whose field name differs from its parameter; every other
        // line copies by matching name.
        this.titleView = marginText;
        this.pageSizeText = pageSizeText;
        this.textSizeText = textSizeText;
        this.view10 = view10;
        this.view10c = view10c;
        this.viewc10 = viewc10;
    }
}
