package app.resumelist;

import android.view.View;

import androidx.recyclerview.widget.j1_2;

/**
 * Loading row for mode 0, shown for a null item; it binds nothing.
 */
public final class LoadingViewHolder extends j1_2 {

    protected LoadingViewHolder(View view) {
        super(view);
    }
}
