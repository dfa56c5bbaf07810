// Stand-in for Google Sign-In's client (T = its options).
package c4;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class f_2 implements g4.j_2 {
    public final GoogleSignInOptions T;

    public f_2(Context context, GoogleSignInOptions options) {
        this.T = options;
    }
}
