// Stand-in for Firebase Auth's account backend (FirebaseAuth.e): keeps the accounts registered
// by sign-up (e-mail and password) and those made by Google sign-in, in memory, and answers the
// requests the app builds: e-mail sign-in or sign-up (wa) and password reset (ya).
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.parcel.SignInResponse;
import app.parcel.s_2;
import tasks.Result;

public final class za {
    private final Map<String, SignInResponse> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();

    /** Kind 1 signs in with e-mail and password; any other kind registers them (and signs in). */
    public synchronized Result b(wa request) {
        SignInResponse user = users.get(request.email);
        if (request.kind == 1) {
            if (user == null) {
                return Result.failed(new Status(17011, "There is no account for this e-mail address."));
            }
            if (!request.password.equals(passwords.get(request.email))) {
                return Result.failed(new Status(17009, "The password is wrong."));
            }
        } else {
            if (user != null) {
                return Result.failed(new Status(17007, "This e-mail address is already registered."));
            }
            user = user(request.email, null, false);
            passwords.put(request.email, request.password);
        }
        if (request.callback != null) {
            request.callback.onSignInResult(new bc(UUID.randomUUID().toString()), user);
        }
        return Result.done(user);
    }

    /** Password reset: answered for a registered e-mail address only. */
    public synchronized Result b(ya request) {
        if (!users.containsKey(request.email)) {
            return Result.failed(new Status(17011, "There is no account for this e-mail address."));
        }
        return Result.done(request.email);
    }

    /** The account of this e-mail address, made on first use. */
    public synchronized SignInResponse user(String email, String displayName, boolean verified) {
        SignInResponse user = users.get(email);
        if (user == null) {
            s_2 info = new s_2(UUID.randomUUID().toString().replace("-", ""), displayName, email);
            info.z = verified;
            user = new SignInResponse(info);
            users.put(email, user);
        }
        return user;
    }
}
