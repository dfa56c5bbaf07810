/*
 * Opens the suggestion drop-down of a MultiAutoCompleteTextView held by an AdRenderer whenever the
 * focus of the watched view changes. Every branch of the mode switch, default included, makes the
 * same call, so the mode value does not change the result. The listener keeps no state beyond the
 * two final fields set in the constructor.
 */
package app.ui;

import android.view.View;
import android.widget.MultiAutoCompleteTextView;

import ads.render.AdRenderer;

public final class DropDownFocusListener implements View.OnFocusChangeListener
{

    /**
     * Any int is accepted, since values from 0 to 10 and all other values reach an identical call.
     */
    public final int mode;
    /**
     * Its adTypeHandlers field must hold a MultiAutoCompleteTextView, or each cast below throws
     * ClassCastException.
     */
    public final AdRenderer holder;

    public DropDownFocusListener(AdRenderer locationHolder, int mode)
    {
        this.mode = mode;
        holder = locationHolder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
        // Neither view nor hasFocus is read, so the drop-down is shown both when focus arrives and
        // when it leaves.
        switch (mode)
        {
            case 0:
            ((MultiAutoCompleteTextView) holder.adTypeHandlers).showDropDown();
            break;
            case 1:
            ((MultiAutoCompleteTextView) holder.adTypeHandlers).showDropDown();
            break;
            case 2:
            ((MultiAutoCompleteTextView) holder.adTypeHandlers).showDropDown();
            break;
            case 3:
            ((MultiAutoCompleteTextView) holder.adTypeHandlers).showDropDown();
            break;
            case 4:
            ((MultiAutoCompleteTextView) holder.adTypeHandlers).showDropDown();
            break;
            case 5:
            ((MultiAutoCompleteTextView) holder.adTypeHandlers).showDropDown();
            break;
            case 6:
            ((MultiAutoCompleteTextView) holder.adTypeHandlers).showDropDown();
            break;
            case 7:
            ((MultiAutoCompleteTextView) holder.adTypeHandlers).showDropDown();
            break;
            case 8:
            ((MultiAutoCompleteTextView) holder.adTypeHandlers).showDropDown();
            break;
            case 9:
            ((MultiAutoCompleteTextView) holder.adTypeHandlers).showDropDown();
            break;
            case 10:
            ((MultiAutoCompleteTextView) holder.adTypeHandlers).showDropDown();
            break;
            default:
            ((MultiAutoCompleteTextView) holder.adTypeHandlers).showDropDown();
        }
    }
}
