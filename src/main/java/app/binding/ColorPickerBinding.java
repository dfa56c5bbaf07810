/*
 * Bundles the fragment_color_picker views into one holder whose fields never change: a caller
 * passes every view to the constructor once, and the fields hand them back unchanged for the
 * binding's lifetime. Nothing here inflates a layout or looks up ids, so the caller decides which
 * view lands in which field. ColorWheelTouchListener later reads rootView and selectColor from
 * this holder after each touch on the wheel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_color_picker that ColorPickerFragment keeps, in the order of its
 * constructor.
 */
public final class ColorPickerBinding {
    /**
     * ColorWheelTouchListener calls findViewById on this root to reach the hex text view, which
     * has no field of its own here, so that view must stay a descendant of rootView.
     */
    public final CoordinatorLayout rootView;
    public final LinearLayout allColorBox;
    public final TextView colorOnPrimary;
    public final TextView colorOnPrimaryText;
    public final TextView colorOnSecondary;
    public final TextView colorOnSecondaryText;
    public final TextView colorPrimary;
    public final TextView colorPrimaryText;
    public final TextView colorSecondary;
    public final TextView colorSecondaryText;
    public final TabLayout colorTabHost;
    public final LinearLayout fullColorThemesList;
    public final LinearLayout latestColorList;
    public final LinearLayout linearColorPicker;
    public final LinearLayout multiColorThemesList;
    public final View oPCol;
    public final View oPTCol;
    public final View oSCol;
    public final View oSTCol;
    public final View pCol;
    public final View pTCol;
    public final LinearLayout preThemes;
    public final View sCol;
    public final View sTCol;
    /**
     * ColorWheelTouchListener sets this view's background to the colour the wheel shows after each
     * touch.
     */
    public final View selectColor;
    public final LinearLayout singleColorThemesList;
    public final View view4;

    /**
     * Eight TextView parameters sit side by side, as do many LinearLayout and View ones, so
     * swapping two of the same type still compiles but binds the wrong view; nothing is checked
     * for null, so a missing view only shows up where it is used.
     */
    public ColorPickerBinding(CoordinatorLayout rootView, LinearLayout allColorBox, TextView colorOnPrimary,
            TextView colorOnPrimaryText, TextView colorOnSecondary, TextView colorOnSecondaryText,
            TextView colorPrimary, TextView colorPrimaryText, TextView colorSecondary, TextView colorSecondaryText,
            TabLayout colorTabHost, LinearLayout fullColorThemesList, LinearLayout latestColorList,
            LinearLayout linearColorPicker, LinearLayout multiColorThemesList, View oPCol, View oPTCol, View oSCol,
            View oSTCol, View pCol, View pTCol, LinearLayout preThemes, View sCol, View sTCol, View selectColor,
            LinearLayout singleColorThemesList, View view4) {
        this.rootView = rootView;
        this.allColorBox = allColorBox;
        this.colorOnPrimary = colorOnPrimary;
        this.colorOnPrimaryText = colorOnPrimaryText;
        this.colorOnSecondary = colorOnSecondary;
        this.colorOnSecondaryText = colorOnSecondaryText;
        this.colorPrimary = colorPrimary;
        this.colorPrimaryText = colorPrimaryText;
        this.colorSecondary = colorSecondary;
        this.colorSecondaryText = colorSecondaryText;
        this.colorTabHost = colorTabHost;
        this.fullColorThemesList = fullColorThemesList;
        this.latestColorList = latestColorList;
        this.linearColorPicker = linearColorPicker;
        this.multiColorThemesList = multiColorThemesList;
        this.oPCol = oPCol;
        this.oPTCol = oPTCol;
        this.oSCol = oSCol;
        this.oSTCol = oSTCol;
        this.pCol = pCol;
        this.pTCol = pTCol;
        this.preThemes = preThemes;
        this.sCol = sCol;
        this.sTCol = sTCol;
        this.selectColor = selectColor;
        this.singleColorThemesList = singleColorThemesList;
        this.view4 = view4;
    }
}
