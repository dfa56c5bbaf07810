/*
 * A click listener whose onClick ignores every click.
 */
package app.login;

import android.view.View;

public final class PrimeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Intentionally does nothing
    }
}
