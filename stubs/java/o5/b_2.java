// Stand-in for Material's collapsing text helper (m sets the collapsed typeface, i recalculates).
package o5;

import android.graphics.Typeface;

public abstract class b_2 {
    public abstract boolean m(Typeface typeface);

    public abstract void i(boolean force);
}
