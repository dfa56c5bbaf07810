package login;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

/**
 * LoginChoice's auth-state listener: notes whether a user is signed in.
 */
public final class FormFragment implements FirebaseAuth.AuthStateListener {
    @Override
    public final void onAuthStateChanged(FirebaseAuth auth) {
        Log.d("TAG", auth.a() != null ? "onAuthStateChanged:signed_in:" + auth.a() : "onAuthStateChanged:signed_out");
    }
}
