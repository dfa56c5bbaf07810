// Stand-in for Google Sign-In's client builder (x = 1: the API's scopes come from its options).
package a4;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class d_2 extends c9.t_2 {
    public final int x;

    public d_2(int x) {
        this.x = x;
    }

    @Override
    public g4.j_2 b(Context context, Looper looper, g4.g_2 settings, Object options, Object connected, Object failed) {
        return new c4.f_2(context, (GoogleSignInOptions) options);
    }
}
