/*
 * Puts the clicked suggestion into a MultiAutoCompleteTextView held by an AdRenderer. Both the
 * mode 0 branch and the default branch do the same thing, so mode does not change the result.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.MultiAutoCompleteTextView;

import ads.render.AdRenderer;

public final class SuggestionClickListener implements AdapterView.OnItemClickListener
{

    public final int mode;
    public final AdRenderer holder;

    public SuggestionClickListener(AdRenderer locationHolder, int mode)
    {
        this.mode = mode;
        holder = locationHolder;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l)
    {
        switch (mode)
        {
            case 0:
            {
                // The adapter item's toString becomes the text, and the row view and id arguments
                // are not read.
                String selected = adapterView.getItemAtPosition(pos).toString();
                ((MultiAutoCompleteTextView) holder.adTypeHandlers).setText(selected);
                ((MultiAutoCompleteTextView) holder.adTypeHandlers).setSelection(selected.length());
                break;
            }
            default:
            {
                String selected = adapterView.getItemAtPosition(pos).toString();
                ((MultiAutoCompleteTextView) holder.adTypeHandlers).setText(selected);
                ((MultiAutoCompleteTextView) holder.adTypeHandlers).setSelection(selected.length());
            }
        }
    }
}
