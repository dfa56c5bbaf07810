// Stand-in for Play services' Api client builder: b(...) makes the API's client.
package c9;

import android.content.Context;
import android.os.Looper;

public abstract class t_2 {
    public abstract g4.j_2 b(Context context, Looper looper, g4.g_2 settings, Object options, Object connected, Object failed);
}
