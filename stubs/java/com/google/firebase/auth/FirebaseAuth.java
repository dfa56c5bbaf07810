// Stand-in for Firebase Auth (FirebaseAuth) as the app calls it, under the shrunk member names:
// a() the signed-in user's id, b(credential) Google sign-in, c() sign-out, f the current user,
// d the auth-state listeners run on n, e the account backend (za), i the tenant id.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.bc;
import com.google.android.gms.internal.firebase_auth_api.za;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import auth.data.CallbackRequest;
import credential.GoogleCredential;
import helper.SignInHelper;
import runner.AuthRunnable;
import tasks.Result;

public class FirebaseAuth {

    /** Told when a user signs in or out. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    /** The app this instance belongs to; requests carry it. */
    public final String a = "default";
    public final List<AuthStateListener> d = new CopyOnWriteArrayList<>();
    public final za e = new za();
    public CallbackRequest f;
    public String i;
    public final Executor n = new Handler(Looper.getMainLooper())::post;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public String a() {
        return f == null ? null : f.getUid();
    }

    /** Signs in with the Google account whose id token the credential carries. */
    public Result b(GoogleCredential credential) {
        GoogleSignInAccount account = SignInHelper.byToken(credential.idToken);
        if (account == null) {
            return Result.failed(new Status(17004, "The Google sign-in is not valid."));
        }
        CallbackRequest user = e.user(account.x, account.displayName, true);
        f(this, user, new bc(credential.idToken), true, true);
        return Result.done(user);
    }

    public void c() {
        f = null;
        notifyListeners();
    }

    /** Makes user the current user. */
    public static void f(FirebaseAuth auth, CallbackRequest user, bc token, boolean notify, boolean saveToken) {
        auth.f = user;
        auth.notifyListeners();
    }

    private void notifyListeners() {
        for (AuthStateListener listener : d) {
            n.execute(new AuthRunnable(this, 17, listener));
        }
    }
}
