// Stand-in for Google Sign-In's sign-in intent: the account picker. This device's picker takes
// the first Google account handed in (helper.SignInHelper) and names it in the intent, which
// comes back as the activity result; with none it names nothing (cancelled).
package c4;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.List;

import helper.SignInHelper;

public final class j_2 {
    public static Intent a(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("stubs.signin.PICK_ACCOUNT");
        List<GoogleSignInAccount> accounts = SignInHelper.accounts();
        if (!accounts.isEmpty()) {
            intent.putExtra("email", accounts.get(0).x);
        }
        return intent;
    }
}
