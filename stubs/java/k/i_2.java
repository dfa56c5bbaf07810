// Stand-in for appcompat's CascadingMenuPopup (package-private there): y its hover handler, A the open menu levels.
package k;

import android.os.Handler;

import java.util.List;

public abstract class i_2 {
    public Handler y;
    public List A;
}
