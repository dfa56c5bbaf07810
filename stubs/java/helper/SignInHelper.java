// Stand-in for Google Sign-In on this device: the Google accounts a test or a run hands in
// (addAccount, or the e-mail address in the system property dgcv.google.account), the account
// picker's answer (the sign-in intent names the account; getSignInResult reads it back), and
// the id tokens Firebase Auth checks.
package helper;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import result.SignInResult;

public final class SignInHelper {
    private static final List<GoogleSignInAccount> accounts = new ArrayList<>();

    public static synchronized GoogleSignInAccount addAccount(String email, String displayName) {
        GoogleSignInAccount account = new GoogleSignInAccount(UUID.randomUUID().toString(), email, displayName);
        accounts.add(account);
        return account;
    }

    /** The Google accounts on this device. */
    public static synchronized List<GoogleSignInAccount> accounts() {
        String email = System.getProperty("dgcv.google.account");
        if (email != null && find(email) == null) {
            addAccount(email, email);
        }
        return new ArrayList<>(accounts);
    }

    private static GoogleSignInAccount find(String email) {
        for (GoogleSignInAccount account : accounts) {
            if (account.x.equals(email)) return account;
        }
        return null;
    }

    public static synchronized GoogleSignInAccount byToken(String idToken) {
        for (GoogleSignInAccount account : accounts) {
            if (account.u.equals(idToken)) return account;
        }
        return null;
    }

    /** Reads the picker's answer: the account named in the intent; none (or no intent) = cancelled. */
    public static synchronized SignInResult getSignInResult(Intent data) {
        String email = data == null ? null : data.getStringExtra("email");
        GoogleSignInAccount account = email == null ? null : find(email);
        if (account == null) {
            return new SignInResult(new Status(12501, "Sign-in was cancelled."), null);
        }
        return new SignInResult(new Status(0, null), account);
    }
}
