package androidx.appcompat.widget;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bridalor.dgcv.R;

import app.document.ColorPickerFragment;

/**
 * The app's own touch listener. Role 3 is ColorPickerFragment's colour wheel: the
 * wheel takes the touch, and the colour it now shows becomes the selected colour of the current
 * slot, with its swatch and hex text.
 */
public final class ColorWheelTouchListener implements View.OnTouchListener {
    public final int role;
    public final Object owner;

    public ColorWheelTouchListener(int role, Object owner) {
        this.role = role;
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ColorPickerFragment picker = (ColorPickerFragment) owner;
        view.onTouchEvent(event);
        int color = picker.colorPreview.getColor();
        picker.red = Color.red(color);
        picker.green = Color.green(color);
        picker.blue = Color.blue(color);
        picker.selectedColor = ColorPickerFragment.rgbToHex(picker.red, picker.green, picker.blue);
        picker.binding.selectColor.setBackgroundColor(color);
        ((TextView) picker.binding.rootView.findViewById(R.id.color_hes)).setText(picker.selectedColor);
        picker.applySlotTint(picker.selectedColor);
        picker.refreshPreviews();
        return true;
    }
}
