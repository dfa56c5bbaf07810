/*
 * Scroll listener whose callback does nothing, so every scroll change is ignored.
 */
package app.handlers;

import android.view.View;

public final class NoOpScrollListener implements View.OnScrollChangeListener {
  @Override
  public final void onScrollChange(View v, int x, int y, int oldX, int oldY) {}
}
