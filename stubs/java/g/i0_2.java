// Stand-in for appcompat's AppCompatDelegateImpl internals: v closes the action menu, F() the window callback.
package g;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public abstract class i0_2 {
    public abstract void v(MenuBuilder menu);

    public abstract Window.Callback F();
}
