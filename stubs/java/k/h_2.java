// Stand-in for appcompat's CascadingMenuInfo (package-private there): b its menu.
package k;

import androidx.appcompat.view.menu.MenuBuilder;

public abstract class h_2 {
    public MenuBuilder b;
}
