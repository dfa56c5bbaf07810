package app.resumelist;

import android.view.View;

import androidx.recyclerview.widget.j1_2;

/**
 * Loading row for any mode other than 0; it binds nothing.
 */
public final class ResumeLoadingViewHolder extends j1_2 {
    protected ResumeLoadingViewHolder(View view) {
        super(view);
    }
}
