// Stand-in for Google Sign-In's getSignedInAccountFromIntent: the picker's answer as a task.
package signin;

import android.content.Intent;

import helper.SignInHelper;
import result.SignInResult;
import tasks.Result;

public final class ParcelWriter {
    public static Result parseResult(Intent data) {
        SignInResult result = SignInHelper.getSignInResult(data);
        return result.status.j() ? Result.done(result.account) : Result.failed(result.status);
    }
}
