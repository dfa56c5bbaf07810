// Stand-in for Firebase Auth's runnable that tells an auth-state listener the current state.
package runner;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthRunnable implements Runnable {
    private final FirebaseAuth auth;
    private final FirebaseAuth.AuthStateListener listener;

    public AuthRunnable(FirebaseAuth auth, int kind, FirebaseAuth.AuthStateListener listener) {
        this.auth = auth;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAuthStateChanged(auth);
    }
}
