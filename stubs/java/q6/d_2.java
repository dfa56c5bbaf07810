// Stand-in for Firebase's token refresher: e its log, a the next refresh time, b the back-off in seconds, c its handler, d its task.
package q6;

import android.os.Handler;

public abstract class d_2 {
    public static j4.a_2 e;
    public long a, b;
    public Handler c;
    public Runnable d;
}
