/*
 * Shows an editor for a theme of eight hex color strings, with a color wheel, three lists of
 * preset theme rows and a row of ten quick colors. onCreateView checks and binds each required
 * view, seeds a starting color from the fragment tag, fills the lists, gives each control an
 * ActionClickListener carrying this fragment and an action code, then paints everything through
 * refreshPreviews. The eight theme fields and selectedSlot are the shared state: applySlotTint
 * writes the field the slot picks, setThemeColors writes all eight, and refreshPreviews and
 * setPreviewColor repaint from them. Methods touching binding or colorPreview need onCreateView to
 * have run.
 */
package app.document;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ColorWheelTouchListener;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.tabs.TabLayout;
import com.bridalor.dgcv.R;

import app.binding.CertificationItemBinding;
import app.binding.ColorPickerBinding;
import app.web.ColorWheelView;
import callback.Callback;
import tabs.TabSelectionListener;
import views.ViewFinder;

/**
 * Extends g5.SheetFragment and keeps all of its state in public fields, so the listener objects
 * built with this fragment can reach them directly; the Callback given to the constructor is kept
 * in host.
 */
public final class ColorPickerFragment extends g5.SheetFragment {
    /**
     * Together with red and green, these hold color components from 0 to 255. onCreateView sets
     * them when it parses a non-empty tag, and the constructor starts them at 0.
     */
    public int blue;
    /**
     * Holds the views checked in onCreateView and is null until then, so refreshPreviews,
     * applySlotTint, addCustomColor and selectSwatch all depend on the view having been built
     * first.
     */
    public ColorPickerBinding binding;
    /**
     * Touch listener for the color wheel view. It is built in the constructor with code 3 and this
     * fragment, and onCreateView attaches it to colorPreview.
     */
    public final ColorWheelTouchListener colorTouchListener;
    /**
     * Created in code rather than taken from the layout, then added to linearColorPicker.
     * setPreviewColor sets its color and asks it to redraw.
     */
    public ColorWheelView colorPreview;
    public int green;
    public final Callback host;
    public int red;
    /**
     * Starts as the fragment tag. When that tag is non-empty, it is replaced by the same color
     * re-encoded by rgbToHex as "#RRGGBB" with upper-case digits.
     */
    public String selectedColor;
    /**
     * White and black are the fixed first two entries of the quick color row, at indexes 0 and 1
     * in refreshPreviews.
     */
    public final String whiteHex;
    public final String blackHex;
    /**
     * The eight theme colors as hex strings, one for each swatch and color strip. An empty string
     * means no color is set yet, and orDefaultColor paints it as transparent.
     */
    public String primaryColor;
    public String primaryTextColor;
    public String onPrimaryColor;
    public String onPrimaryTextColor;
    public String secondaryColor;
    public String secondaryTextColor;
    public String onSecondaryColor;
    public String onSecondaryTextColor;
    /**
     * Picks which theme field applySlotTint writes: 1 for primaryColor through 8 for
     * onSecondaryTextColor, in the order the fields are declared. It starts at 1, and onCreateView
     * marks colorPrimary, the slot 1 swatch, as selected.
     */
    public int selectedSlot;
    /**
     * Attached to colorTabHost in onCreateView; it is built in the constructor with code 3 and
     * this fragment.
     */
    public final TabSelectionListener tabSelectedListener;

    /**
     * Builds "#RRGGBB" from three components. Color.rgb packs them under an alpha of FF, so the
     * int is negative and toHexString always gives eight digits; substring(2) drops the alpha
     * pair. Example: (18, 52, 86) gives 0xFF123456, then "ff123456", then "FF123456", then
     * "#123456". Components are expected in 0 to 255, because Color.rgb shifts and ORs them, so a
     * larger value spills into the neighbouring byte.
     */
    public static String rgbToHex(int i, int i7, int i11) {
        return "#" + Integer.toHexString(Color.rgb(i, i7, i11)).toUpperCase().substring(2).toString();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Sets the normal style with theme 0, which means the default theme, before the base
        // onCreate runs. The dialog style has to be chosen before the dialog is created.
        setStyle(STYLE_NORMAL, 0);
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflaterFrom, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates without attaching to the parent, as a fragment's returned view must be. The
        // nested checks below find each required view. Before each check, i is set to that view's
        // id; for textViewClose and textViewOk this happens in their else branches. A failed check
        // therefore falls through to the exception at the end, which names that id.
        View viewInflate = layoutInflaterFrom.inflate(R.layout.fragment_color_picker, viewGroup, false);
        int i = R.id.all_color_box;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.all_color_box);
        if (linearLayout != null) {
            i = R.id.card;
            // card, color_hes, dialog_linear_layout, textViewClose and textViewOk are checked for
            // presence only and are not passed into ColorPickerBinding. Later code reaches
            // color_hes, textViewOk and textViewClose through findViewById instead.
            if (((CardView) ViewFinder.findChildViewById(viewInflate, R.id.card)) != null) {
                i = R.id.color_hes;
                if (((TextView) ViewFinder.findChildViewById(viewInflate, R.id.color_hes)) != null) {
                    i = R.id.color_on_primary;
                    TextView textView = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.color_on_primary);
                    if (textView != null) {
                        i = R.id.color_on_primary_text;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.color_on_primary_text);
                        if (textView2 != null) {
                            i = R.id.color_on_secondary;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.color_on_secondary);
                            if (textView3 != null) {
                                i = R.id.color_on_secondary_text;
                                TextView textView4 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.color_on_secondary_text);
                                if (textView4 != null) {
                                    i = R.id.color_primary;
                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.color_primary);
                                    if (textView5 != null) {
                                        i = R.id.color_primary_text;
                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.color_primary_text);
                                        if (textView6 != null) {
                                            i = R.id.color_secondary;
                                            TextView textView7 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.color_secondary);
                                            if (textView7 != null) {
                                                i = R.id.color_secondary_text;
                                                TextView textView8 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.color_secondary_text);
                                                if (textView8 != null) {
                                                    i = R.id.color_tab_host;
                                                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(viewInflate, R.id.color_tab_host);
                                                    if (tabLayout != null) {
                                                        i = R.id.dialog_linear_layout;
                                                        if (((LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.dialog_linear_layout)) != null) {
                                                            i = R.id.full_color_themes_list;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.full_color_themes_list);
                                                            if (linearLayout2 != null) {
                                                                i = R.id.latest_color_list;
                                                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.latest_color_list);
                                                                if (linearLayout3 != null) {
                                                                    i = R.id.linear_color_picker;
                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.linear_color_picker);
                                                                    if (linearLayout4 != null) {
                                                                        i = R.id.multi_color_themes_list;
                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.multi_color_themes_list);
                                                                        if (linearLayout5 != null) {
                                                                            i = R.id.o_p_col;
                                                                            View viewL = ViewFinder.findChildViewById(viewInflate, R.id.o_p_col);
                                                                            if (viewL != null) {
                                                                                i = R.id.o_p_t_col;
                                                                                View viewL2 = ViewFinder.findChildViewById(viewInflate, R.id.o_p_t_col);
                                                                                if (viewL2 != null) {
                                                                                    i = R.id.o_s_col;
                                                                                    View viewL3 = ViewFinder.findChildViewById(viewInflate, R.id.o_s_col);
                                                                                    if (viewL3 != null) {
                                                                                        i = R.id.o_s_t_col;
                                                                                        View viewL4 = ViewFinder.findChildViewById(viewInflate, R.id.o_s_t_col);
                                                                                        if (viewL4 != null) {
                                                                                            i = R.id.p_col;
                                                                                            View viewL5 = ViewFinder.findChildViewById(viewInflate, R.id.p_col);
                                                                                            if (viewL5 != null) {
                                                                                                i = R.id.p_t_col;
                                                                                                View viewL6 = ViewFinder.findChildViewById(viewInflate, R.id.p_t_col);
                                                                                                if (viewL6 != null) {
                                                                                                    i = R.id.pre_themes;
                                                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.pre_themes);
                                                                                                    if (linearLayout6 != null) {
                                                                                                        i = R.id.s_col;
                                                                                                        View viewL7 = ViewFinder.findChildViewById(viewInflate, R.id.s_col);
                                                                                                        if (viewL7 != null) {
                                                                                                            i = R.id.s_t_col;
                                                                                                            View viewL8 = ViewFinder.findChildViewById(viewInflate, R.id.s_t_col);
                                                                                                            if (viewL8 != null) {
                                                                                                                i = R.id.select_color;
                                                                                                                View viewL9 = ViewFinder.findChildViewById(viewInflate, R.id.select_color);
                                                                                                                if (viewL9 != null) {
                                                                                                                    i = R.id.single_color_themes_list;
                                                                                                                    LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.single_color_themes_list);
                                                                                                                    if (linearLayout7 != null) {
                                                                                                                        if (((TextView) ViewFinder.findChildViewById(viewInflate, R.id.textViewClose)) != null) {
                                                                                                                            if (((TextView) ViewFinder.findChildViewById(viewInflate, R.id.textViewOk)) != null) {
                                                                                                                                // i2 and i7 hold the action codes 1 and 0 for the
                                                                                                                                // Close and Ok buttons. i7 is reused later as the
                                                                                                                                // counter over the quick color row, which works
                                                                                                                                // because it is still 0 at that point.
                                                                                                                                int i2 = 1;
                                                                                                                                int i7 = 0;
                                                                                                                                i = R.id.view4;
                                                                                                                                View viewL10 = ViewFinder.findChildViewById(viewInflate, R.id.view4);
                                                                                                                                if (viewL10 != null) {
                                                                                                                                    // The arguments follow ColorPickerBinding's
                                                                                                                                    // constructor order, with the root cast to
                                                                                                                                    // CoordinatorLayout. Every binding field used in the
                                                                                                                                    // rest of this class comes from here.
                                                                                                                                    this.binding = new ColorPickerBinding((CoordinatorLayout) viewInflate, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, tabLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, viewL, viewL2, viewL3, viewL4, viewL5, viewL6, linearLayout6, viewL7, viewL8, viewL9, linearLayout7, viewL10);
                                                                                                                                    // The starting color is the fragment tag (the viewer
                                                                                                                                    // shows the picker under its primary color). An empty
                                                                                                                                    // one skips this block, leaving red, green and blue
                                                                                                                                    // at 0 and no slot changed.
                                                                                                                                    String string = getTag();
                                                                                                                                    this.selectedColor = string;
                                                                                                                                    // The tag must be non-null, since equals is called
                                                                                                                                    // on it. Color.parseColor reads forms such as
                                                                                                                                    // "#RRGGBB" or "#AARRGGBB" and throws
                                                                                                                                    // IllegalArgumentException for a string it cannot
                                                                                                                                    // parse. Example: the tag "#80ff0000" gives red 255,
                                                                                                                                    // green 0 and blue 0, so selectedColor becomes
                                                                                                                                    // "#FF0000" and the alpha is lost.
                                                                                                                                    if (!string.equals("")) {
                                                                                                                                        int iParseColor = Color.parseColor(this.selectedColor);
                                                                                                                                        this.red = Color.red(iParseColor);
                                                                                                                                        this.blue = Color.blue(iParseColor);
                                                                                                                                        this.green = Color.green(iParseColor);
                                                                                                                                        // The selected color box is filled with the color
                                                                                                                                        // rebuilt from the three components, so any alpha in
                                                                                                                                        // the tag is not shown.
                                                                                                                                        viewInflate.findViewById(R.id.select_color).setBackgroundColor(Color.rgb(this.red, this.green, this.blue));
                                                                                                                                        String strRgbToHex = rgbToHex(this.red, this.green, this.blue);
                                                                                                                                        ((TextView) viewInflate.findViewById(R.id.color_hes)).setText("" + strRgbToHex);
                                                                                                                                        this.selectedColor = strRgbToHex;
                                                                                                                                        // If selectedSlot still holds the constructor's 1,
                                                                                                                                        // this tints colorPrimary and stores the re-encoded
                                                                                                                                        // tag as primaryColor. setPreviewColor and
                                                                                                                                        // refreshPreviews then show that color further down.
                                                                                                                                        applySlotTint(strRgbToHex);
                                                                                                                                    }
                                                                                                                                    // Nine preset rows for the single-color list, each
                                                                                                                                    // with eight hex strings. Their positions map, in
                                                                                                                                    // order, to the eight views that addPresetRow
                                                                                                                                    // paints.
                                                                                                                                    String[][] strArr = {new String[]{"#ffffff", "#000000", "#000000", "#000000", "#ffffff", "#000000", "#000000", "#000000"}, new String[]{"#000000", "#FFFFFF", "#FFFFFF", "#000000", "#000000", "#FFFFFF", "#FFFFFF", "#000000"}, new String[]{"#F2F3F4", "#212121", "#2E86C1", "#212121", "#F2F3F4", "#212121", "#2E86C1", "#212121"}, new String[]{"#1b4c68", "#ffffff", "#ffffff", "#ffffff", "#1b4c68", "#ffffff", "#ffffff", "#ffffff"}, new String[]{"#0E283D", "#FFFFFF", "#FFFFFF", "#FFFFFF", "#0E283D", "#FFFFFF", "#FFFFFF", "#FFFFFF"}, new String[]{"#FFFFFF", "#000000", "#842166", "#000000", "#FFFFFF", "#000000", "#842166", "#000000"}, new String[]{"#FFFFFF", "#000000", "#F1C40F", "#000000", "#FFFFFF", "#000000", "#F1C40F", "#000000"}, new String[]{"#212327", "#FFFFFF", "#80d7e2", "#FFFFFF", "#212327", "#FFFFFF", "#80d7e2", "#FFFFFF"}, new String[]{"#d0d2d4", "#000000", "#3db89c", "#000000", "#d0d2d4", "#000000", "#3db89c", "#000000"}};
                                                                                                                                    // Nine preset rows for the multi-color list, with
                                                                                                                                    // the same eight-column order as the single-color
                                                                                                                                    // rows.
                                                                                                                                    String[][] strArr2 = {new String[]{"#323b4c", "#ffffff", "#ffffff", "#000000", "#ffffff", "#000000", "#323b4c", "#000000"}, new String[]{"#28555e", "#ffffff", "#ffffff", "#000000", "#ffffff", "#000000", "#28555e", "#000000"}, new String[]{"#d07440", "#ffffff", "#ffffff", "#000000", "#ffffff", "#000000", "#d07440", "#000000"}, new String[]{"#8f1940", "#ffffff", "#ffffff", "#000000", "#ffffff", "#000000", "#8f1940", "#000000"}, new String[]{"#22313e", "#ffffff", "#ffffff", "#ffffff", "#ffffff", "#000000", "#000000", "#000000"}, new String[]{"#b39e9f", "#000000", "#000000", "#ffffff", "#ffffff", "#000000", "#b39e9f", "#000000"}, new String[]{"#ebebdf", "#000000", "#3661a9", "#77e578", "#ebebdf", "#000000", "#3661a9", "#000000"}, new String[]{"#f2f2f2", "#111111", "#000000", "#000000", "#ffffff", "#2c2c2c", "#000000", "#000000"}, new String[]{"#ffda74", "#2f3337", "#000000", "#000000", "#ffffff", "#474747", "#000000", "#000000"}};
                                                                                                                                    // Three preset rows for the full-color list, with
                                                                                                                                    // the same eight-column order.
                                                                                                                                    String[][] strArr3 = {new String[]{"#9f8c62", "#ffffff", "#3d4959", "#ffffff", "#3d4959", "#ffffff", "#9f8c62", "#ffffff"}, new String[]{"#1e1e1e", "#ffffff", "#d77832", "#ffffff", "#dd7932", "#ffffff", "#000000", "#ffffff"}, new String[]{"#E2F3F9", "#7a898e", "#132028", "#132028", "#59A9B5", "#fbffff", "#fbffff", "#fbffff"}};
                                                                                                                                    // Clears the three lists so they hold only the
                                                                                                                                    // entries added below.
                                                                                                                                    this.binding.singleColorThemesList.removeAllViews();
                                                                                                                                    this.binding.fullColorThemesList.removeAllViews();
                                                                                                                                    this.binding.multiColorThemesList.removeAllViews();
                                                                                                                                    // The single-color list starts with one extra entry.
                                                                                                                                    // It uses the same card layout as addCustomColor,
                                                                                                                                    // with the preset card gone and the
                                                                                                                                    // header card shown, plus a red "do
                                                                                                                                    // disturb" icon. Its click uses action code 3, and
                                                                                                                                    // it is added before the loops so it stays first.
                                                                                                                                    CertificationItemBinding certificationItemBindingInflateCertification = CertificationItemBinding.inflateCertification(getLayoutInflater());
                                                                                                                                    ((CardView) certificationItemBindingInflateCertification.saveButton).setVisibility(View.GONE);
                                                                                                                                    ((CardView) certificationItemBindingInflateCertification.headerText).setVisibility(View.VISIBLE);
                                                                                                                                    certificationItemBindingInflateCertification.moveUpButton.setBackgroundResource(R.drawable.baseline_do_disturb_24);
                                                                                                                                    certificationItemBindingInflateCertification.moveUpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF0000")));
                                                                                                                                    ((CoordinatorLayout) certificationItemBindingInflateCertification.moveDownButton).setOnClickListener(new ActionClickListener(this, 3));
                                                                                                                                    this.binding.singleColorThemesList.addView((CoordinatorLayout) certificationItemBindingInflateCertification.rootView);
                                                                                                                                    // The loop bounds 3, 9 and 9 are fixed and equal the
                                                                                                                                    // row counts of strArr3, strArr and strArr2. A row
                                                                                                                                    // added to a table is never shown unless its bound
                                                                                                                                    // is raised too. A table with fewer rows than its
                                                                                                                                    // bound would throw ArrayIndexOutOfBoundsException.
                                                                                                                                    for (int i11 = 0; i11 < 3; i11++) {
                                                                                                                                        addPresetRow(strArr3[i11], this.binding.fullColorThemesList);
                                                                                                                                    }
                                                                                                                                    for (int i12 = 0; i12 < 9; i12++) {
                                                                                                                                        addPresetRow(strArr[i12], this.binding.singleColorThemesList);
                                                                                                                                    }
                                                                                                                                    for (int i13 = 0; i13 < 9; i13++) {
                                                                                                                                        addPresetRow(strArr2[i13], this.binding.multiColorThemesList);
                                                                                                                                    }
                                                                                                                                    ((TextView) viewInflate.findViewById(R.id.textViewOk)).setOnClickListener(new ActionClickListener(this, i7));
                                                                                                                                    ((TextView) viewInflate.findViewById(R.id.textViewClose)).setOnClickListener(new ActionClickListener(this, i2));
                                                                                                                                    // The wheel spans the parent's width, since -1 is
                                                                                                                                    // MATCH_PARENT. Its touch listener is the one built
                                                                                                                                    // in the constructor.
                                                                                                                                    this.colorPreview = new ColorWheelView(requireContext());
                                                                                                                                    // LayoutParams sizes are in pixels, so the 500
                                                                                                                                    // height does not scale with screen density.
                                                                                                                                    this.colorPreview.setLayoutParams(new LinearLayout.LayoutParams(-1, 500));
                                                                                                                                    this.colorPreview.setOnTouchListener(this.colorTouchListener);
                                                                                                                                    this.binding.linearColorPicker.addView(this.colorPreview);
                                                                                                                                    // Marks the primary swatch as selected, the same
                                                                                                                                    // swatch that the initial selectedSlot of 1 points
                                                                                                                                    // at. selectSwatch moves this mark later.
                                                                                                                                    this.binding.colorPrimary.setSelected(true);
                                                                                                                                    // Tab changes go to tabSelectedListener, which was
                                                                                                                                    // built in the constructor with code 3.
                                                                                                                                    this.binding.colorTabHost.setOnTabSelectedListener(this.tabSelectedListener);
                                                                                                                                    // The presets show
                                                                                                                                    // first and the full color box stays hidden.
                                                                                                                                    this.binding.allColorBox.setVisibility(View.GONE);
                                                                                                                                    this.binding.preThemes.setVisibility(View.VISIBLE);
                                                                                                                                    // Has to come after colorPreview is created above,
                                                                                                                                    // because it dereferences it. An empty primaryColor
                                                                                                                                    // passes transparent white to the wheel.
                                                                                                                                    setPreviewColor(this.primaryColor);
                                                                                                                                    // Ten quick color entries in a fixed order: white,
                                                                                                                                    // black, then the eight theme fields in slot order.
                                                                                                                                    // refreshPreviews repaints children 0 to 9 by this
                                                                                                                                    // same order, so inserting or reordering a call here
                                                                                                                                    // needs the same change there.
                                                                                                                                    this.binding.latestColorList.removeAllViews();
                                                                                                                                    addCustomColor(this.whiteHex);
                                                                                                                                    addCustomColor(this.blackHex);
                                                                                                                                    addCustomColor(this.primaryColor);
                                                                                                                                    addCustomColor(this.primaryTextColor);
                                                                                                                                    addCustomColor(this.onPrimaryColor);
                                                                                                                                    addCustomColor(this.onPrimaryTextColor);
                                                                                                                                    addCustomColor(this.secondaryColor);
                                                                                                                                    addCustomColor(this.secondaryTextColor);
                                                                                                                                    addCustomColor(this.onSecondaryColor);
                                                                                                                                    addCustomColor(this.onSecondaryTextColor);
                                                                                                                                    // The swatch action codes 5 to 12 follow
                                                                                                                                    // applySlotTint's slot order, so each code is its
                                                                                                                                    // swatch's slot plus 4. For example, colorOnPrimary
                                                                                                                                    // is slot 3 and gets code 7.
                                                                                                                                    this.binding.colorPrimary.setOnClickListener(new ActionClickListener(this, 5));
                                                                                                                                    this.binding.colorPrimaryText.setOnClickListener(new ActionClickListener(this, 6));
                                                                                                                                    this.binding.colorOnPrimary.setOnClickListener(new ActionClickListener(this, 7));
                                                                                                                                    this.binding.colorOnPrimaryText.setOnClickListener(new ActionClickListener(this, 8));
                                                                                                                                    this.binding.colorSecondary.setOnClickListener(new ActionClickListener(this, 9));
                                                                                                                                    this.binding.colorSecondaryText.setOnClickListener(new ActionClickListener(this, 10));
                                                                                                                                    this.binding.colorOnSecondary.setOnClickListener(new ActionClickListener(this, 11));
                                                                                                                                    this.binding.colorOnSecondaryText.setOnClickListener(new ActionClickListener(this, 12));
                                                                                                                                    // Runs after the ten addCustomColor calls, so each
                                                                                                                                    // quick color entry's item_color view gets code 13.
                                                                                                                                    // This is in addition to the code 4 listener that
                                                                                                                                    // addCustomColor set on the entry's moveDownButton.
                                                                                                                                    while (i7 < this.binding.latestColorList.getChildCount()) {
                                                                                                                                        this.binding.latestColorList.getChildAt(i7).findViewById(R.id.item_color).setOnClickListener(new ActionClickListener(this, 13));
                                                                                                                                        i7++;
                                                                                                                                    }
                                                                                                                                    // Paints the swatches, strips and quick entries from
                                                                                                                                    // the current fields. The row now has exactly ten
                                                                                                                                    // children, so the quick color part runs and sets
                                                                                                                                    // each item_color tag.
                                                                                                                                    refreshPreviews();
                                                                                                                                    return this.binding.rootView;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                i = R.id.textViewOk;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i = R.id.textViewClose;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. getResourceName turns the id in i into its
        // "package:type/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    // Missing or empty colors fall back to transparent white.
    public final String orDefaultColor(String str) {
        // Any non-empty string passes through unchecked, so a malformed color still throws in the
        // caller's Color.parseColor. "#00FFFFFF" parses with alpha 0, so views painted with it are
        // fully transparent rather than white.
        return (str != null && !str.equals("")) ? str : "#00FFFFFF";
    }

    /**
     * Slots 1 to 8 each pair one swatch with the theme field of the same name, and any other slot
     * value changes nothing. parseColor runs before the field is assigned, so an unreadable string
     * throws and leaves the field unchanged.
     */
    public final void applySlotTint(String str) {
        int i = this.selectedSlot;
        if (i == 1) {
            // Tints the swatch's compound drawables and stores str as given, without re-encoding,
            // so "#ff0000" stays lower case in primaryColor. The color strips and the quick color
            // row are not touched here; they wait for refreshPreviews.
            this.binding.colorPrimary.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(str)));
            this.primaryColor = str;
        } else if (i == 2) {
            this.binding.colorPrimaryText.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(str)));
            this.primaryTextColor = str;
        } else if (i == 3) {
            this.binding.colorOnPrimary.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(str)));
            this.onPrimaryColor = str;
        } else if (i == 4) {
            this.binding.colorOnPrimaryText.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(str)));
            this.onPrimaryTextColor = str;
        } else if (i == 5) {
            this.binding.colorSecondary.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(str)));
            this.secondaryColor = str;
        } else if (i == 6) {
            this.binding.colorSecondaryText.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(str)));
            this.secondaryTextColor = str;
        } else if (i == 7) {
            this.binding.colorOnSecondary.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(str)));
            this.onSecondaryColor = str;
        } else if (i == 8) {
            this.binding.colorOnSecondaryText.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(str)));
            this.onSecondaryTextColor = str;
        }
    }

    /**
     * Replaces all eight theme fields in slot order: primary, primary text, on-primary and
     * on-primary text, then the four secondary ones. No view is touched, so refreshPreviews has to
     * run afterwards for the swatches, strips and quick colors to show the values. A null or empty
     * argument is painted as transparent later through orDefaultColor.
     */
    public final void setThemeColors(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        this.primaryColor = str;
        this.primaryTextColor = str2;
        this.onPrimaryColor = str3;
        this.onPrimaryTextColor = str4;
        this.secondaryColor = str5;
        this.secondaryTextColor = str6;
        this.onSecondaryColor = str7;
        this.onSecondaryTextColor = str8;
    }

    /**
     * Makes three passes over the eight fields, each going through orDefaultColor, so empty or
     * null fields show as transparent. A malformed string throws IllegalArgumentException part way
     * through, leaving the views before it already updated. It dereferences binding, so it belongs
     * after onCreateView.
     */
    public final void refreshPreviews() {
        // The first pass gives each swatch's compound drawables a single-color tint list, the same
        // tint that applySlotTint sets for one slot.
        this.binding.colorPrimary.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(orDefaultColor(this.primaryColor))));
        this.binding.colorPrimaryText.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(orDefaultColor(this.primaryTextColor))));
        this.binding.colorOnPrimary.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(orDefaultColor(this.onPrimaryColor))));
        this.binding.colorOnPrimaryText.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(orDefaultColor(this.onPrimaryTextColor))));
        this.binding.colorSecondary.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(orDefaultColor(this.secondaryColor))));
        this.binding.colorSecondaryText.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(orDefaultColor(this.secondaryTextColor))));
        this.binding.colorOnSecondary.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(orDefaultColor(this.onSecondaryColor))));
        this.binding.colorOnSecondaryText.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(orDefaultColor(this.onSecondaryTextColor))));
        // The second pass gives the eight color strips plain backgrounds in slot order, from pCol
        // for primary through oSTCol for on-secondary text.
        this.binding.pCol.setBackgroundColor(Color.parseColor(orDefaultColor(this.primaryColor)));
        this.binding.pTCol.setBackgroundColor(Color.parseColor(orDefaultColor(this.primaryTextColor)));
        this.binding.oPCol.setBackgroundColor(Color.parseColor(orDefaultColor(this.onPrimaryColor)));
        this.binding.oPTCol.setBackgroundColor(Color.parseColor(orDefaultColor(this.onPrimaryTextColor)));
        this.binding.sCol.setBackgroundColor(Color.parseColor(orDefaultColor(this.secondaryColor)));
        this.binding.sTCol.setBackgroundColor(Color.parseColor(orDefaultColor(this.secondaryTextColor)));
        this.binding.oSCol.setBackgroundColor(Color.parseColor(orDefaultColor(this.onSecondaryColor)));
        this.binding.oSTCol.setBackgroundColor(Color.parseColor(orDefaultColor(this.onSecondaryTextColor)));
        // The quick color row is skipped unless it has at least ten children, because getChildAt
        // past the last child returns null and findViewById on it would throw. When there are more
        // than ten children, only the first ten are updated.
        if (this.binding.latestColorList.getChildCount() < 10) {
            return;
        }
        // Each index here must match the order of the addCustomColor calls in onCreateView: 0 is
        // white, 1 is black, and 2 to 9 are the theme fields in slot order.
        this.binding.latestColorList.getChildAt(0).findViewById(R.id.item_color).setBackgroundColor(Color.parseColor(orDefaultColor(this.whiteHex)));
        this.binding.latestColorList.getChildAt(1).findViewById(R.id.item_color).setBackgroundColor(Color.parseColor(orDefaultColor(this.blackHex)));
        this.binding.latestColorList.getChildAt(2).findViewById(R.id.item_color).setBackgroundColor(Color.parseColor(orDefaultColor(this.primaryColor)));
        this.binding.latestColorList.getChildAt(3).findViewById(R.id.item_color).setBackgroundColor(Color.parseColor(orDefaultColor(this.primaryTextColor)));
        this.binding.latestColorList.getChildAt(4).findViewById(R.id.item_color).setBackgroundColor(Color.parseColor(orDefaultColor(this.onPrimaryColor)));
        this.binding.latestColorList.getChildAt(5).findViewById(R.id.item_color).setBackgroundColor(Color.parseColor(orDefaultColor(this.onPrimaryTextColor)));
        this.binding.latestColorList.getChildAt(6).findViewById(R.id.item_color).setBackgroundColor(Color.parseColor(orDefaultColor(this.secondaryColor)));
        this.binding.latestColorList.getChildAt(7).findViewById(R.id.item_color).setBackgroundColor(Color.parseColor(orDefaultColor(this.secondaryTextColor)));
        this.binding.latestColorList.getChildAt(8).findViewById(R.id.item_color).setBackgroundColor(Color.parseColor(orDefaultColor(this.onSecondaryColor)));
        this.binding.latestColorList.getChildAt(9).findViewById(R.id.item_color).setBackgroundColor(Color.parseColor(orDefaultColor(this.onSecondaryTextColor)));
        // The tags get the raw field value, not the value from orDefaultColor. An empty field
        // therefore leaves an empty-string tag while its background shows as transparent.
        // addCustomColor, by contrast, tags moveDownButton with the defaulted string.
        this.binding.latestColorList.getChildAt(0).findViewById(R.id.item_color).setTag(this.whiteHex);
        this.binding.latestColorList.getChildAt(1).findViewById(R.id.item_color).setTag(this.blackHex);
        this.binding.latestColorList.getChildAt(2).findViewById(R.id.item_color).setTag(this.primaryColor);
        this.binding.latestColorList.getChildAt(3).findViewById(R.id.item_color).setTag(this.primaryTextColor);
        this.binding.latestColorList.getChildAt(4).findViewById(R.id.item_color).setTag(this.onPrimaryColor);
        this.binding.latestColorList.getChildAt(5).findViewById(R.id.item_color).setTag(this.onPrimaryTextColor);
        this.binding.latestColorList.getChildAt(6).findViewById(R.id.item_color).setTag(this.secondaryColor);
        this.binding.latestColorList.getChildAt(7).findViewById(R.id.item_color).setTag(this.secondaryTextColor);
        this.binding.latestColorList.getChildAt(8).findViewById(R.id.item_color).setTag(this.onSecondaryColor);
        this.binding.latestColorList.getChildAt(9).findViewById(R.id.item_color).setTag(this.onSecondaryTextColor);
    }

    /**
     * Needs the colorPreview built in onCreateView. An empty or null str gives transparent white,
     * and invalidate asks the view to redraw with the new color.
     */
    public final void setPreviewColor(String str) {
        this.colorPreview.setColor(Color.parseColor(orDefaultColor(str)));
        this.colorPreview.invalidate();
    }

    /**
     * Inflates one card per preset row and appends it to the end of the given list. The preset
     * card is shown and the header card hidden, the reverse of addCustomColor. The whole row array
     * becomes the tag of moveDownButton, whose listener carries action code 2.
     */
    public final void addPresetRow(String[] strArr, LinearLayout linearLayout) {
        CertificationItemBinding certificationItemBindingInflateCertification = CertificationItemBinding.inflateCertification(getLayoutInflater());
        ((CardView) certificationItemBindingInflateCertification.saveButton).setVisibility(View.VISIBLE);
        ((CardView) certificationItemBindingInflateCertification.headerText).setVisibility(View.GONE);
        // Columns 0 to 7 paint eight views in turn, with no orDefaultColor. Each of the first
        // eight entries must parse, and a row shorter than eight throws
        // ArrayIndexOutOfBoundsException.
        certificationItemBindingInflateCertification.certName.setBackgroundColor(Color.parseColor(strArr[0]));
        certificationItemBindingInflateCertification.deleteButton.setBackgroundColor(Color.parseColor(strArr[1]));
        certificationItemBindingInflateCertification.removeButton.setBackgroundColor(Color.parseColor(strArr[2]));
        certificationItemBindingInflateCertification.titleText.setBackgroundColor(Color.parseColor(strArr[3]));
        certificationItemBindingInflateCertification.editLayout.setBackgroundColor(Color.parseColor(strArr[4]));
        certificationItemBindingInflateCertification.viewLayout.setBackgroundColor(Color.parseColor(strArr[5]));
        certificationItemBindingInflateCertification.certDate.setBackgroundColor(Color.parseColor(strArr[6]));
        certificationItemBindingInflateCertification.certIssuer.setBackgroundColor(Color.parseColor(strArr[7]));
        ((CoordinatorLayout) certificationItemBindingInflateCertification.moveDownButton).setTag(strArr);
        ((CoordinatorLayout) certificationItemBindingInflateCertification.moveDownButton).setOnClickListener(new ActionClickListener(this, 2));
        linearLayout.addView((CoordinatorLayout) certificationItemBindingInflateCertification.rootView);
    }

    /**
     * Appends one quick color entry to latestColorList. The header card is shown and the preset
     * card hidden, moveUpButton is painted with the color, and moveDownButton gets the defaulted
     * string as its tag and action code 4. Example: an empty str gives a transparent entry tagged
     * "#00FFFFFF". Because entries are appended, call order fixes the index that refreshPreviews
     * uses.
     */
    public final void addCustomColor(String str) {
        CertificationItemBinding certificationItemBindingInflateCertification = CertificationItemBinding.inflateCertification(getLayoutInflater());
        ((CardView) certificationItemBindingInflateCertification.saveButton).setVisibility(View.GONE);
        ((CardView) certificationItemBindingInflateCertification.headerText).setVisibility(View.VISIBLE);
        certificationItemBindingInflateCertification.moveUpButton.setBackgroundColor(Color.parseColor(orDefaultColor(str)));
        ((CoordinatorLayout) certificationItemBindingInflateCertification.moveDownButton).setTag(orDefaultColor(str));
        ((CoordinatorLayout) certificationItemBindingInflateCertification.moveDownButton).setOnClickListener(new ActionClickListener(this, 4));
        this.binding.latestColorList.addView((CoordinatorLayout) certificationItemBindingInflateCertification.rootView);
    }

    /**
     * Acts only when view is one of the eight swatches. It clears the selection on all eight and
     * then marks the given one, so exactly one swatch is selected afterwards. Any other view,
     * including null, changes nothing. selectedSlot is left as it was.
     */
    public final void selectSwatch(View view) {
        if (view == this.binding.colorPrimary || view == this.binding.colorOnPrimary || view == this.binding.colorOnPrimaryText || view == this.binding.colorPrimaryText || view == this.binding.colorSecondary || view == this.binding.colorSecondaryText || view == this.binding.colorOnSecondary || view == this.binding.colorOnSecondaryText) {
            this.binding.colorPrimary.setSelected(false);
            this.binding.colorOnPrimary.setSelected(false);
            this.binding.colorOnPrimaryText.setSelected(false);
            this.binding.colorPrimaryText.setSelected(false);
            this.binding.colorSecondary.setSelected(false);
            this.binding.colorSecondaryText.setSelected(false);
            this.binding.colorOnSecondary.setSelected(false);
            this.binding.colorOnSecondaryText.setSelected(false);
            view.setSelected(true);
        }
    }

    /**
     * Sets the starting state: fixed white and black, eight empty theme fields that
     * refreshPreviews shows as transparent until set, slot 1, components of 0 and an empty
     * selectedColor. Both listeners get this fragment and code 3 here, before any view exists;
     * onCreateView attaches them later.
     */
    public ColorPickerFragment(Callback callback) {
        this.whiteHex = "#FFFFFF";
        this.blackHex = "#000000";
        this.primaryColor = "";
        this.primaryTextColor = "";
        this.onPrimaryColor = "";
        this.onPrimaryTextColor = "";
        this.secondaryColor = "";
        this.secondaryTextColor = "";
        this.onSecondaryColor = "";
        this.onSecondaryTextColor = "";
        this.selectedSlot = 1;
        this.tabSelectedListener = new TabSelectionListener(3, this);
        this.colorTouchListener = new ColorWheelTouchListener(3, this);
        this.red = 0;
        this.green = 0;
        this.blue = 0;
        this.selectedColor = "";
        this.host = callback;
    }
}
