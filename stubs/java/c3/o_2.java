// Stand-in for AdMob's background query-info task: there is no ad network here, so it cannot run.
package c3;

import android.content.Context;

public final class o_2 implements Runnable {
    public o_2(Context context, Object request, Object callback) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in: no ad network");
    }
}
