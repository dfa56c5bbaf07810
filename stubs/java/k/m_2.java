// Stand-in for appcompat's MenuBuilder.Callback as the shrunk build named it (c an item is selected, j the menu mode changed).
package k;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface m_2 {
    boolean c(MenuBuilder menu, MenuItem item);

    void j(MenuBuilder menu);
}
