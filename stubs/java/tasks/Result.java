// Stand-in for a Play services Task as Firebase Auth and Google Sign-In hand it back: already
// complete, so a listener added with a(activity, l) or b(l) is told at once.
package tasks;

import android.app.Activity;

import com.google.android.gms.common.api.Status;

import app.result.StatusException;

public final class Result {
    private final Object value;
    private final Status failure;

    private Result(Object value, Status failure) {
        this.value = value;
        this.failure = failure;
    }

    public static Result done(Object value) {
        return new Result(value, null);
    }

    public static Result failed(Status failure) {
        return new Result(null, failure);
    }

    public boolean isSuccessful() {
        return failure == null;
    }

    /** Why the task failed (its status), or null. */
    public Exception getException() {
        return failure == null ? null : new StatusException(failure);
    }

    /** The result (for Google sign-in, the account); a failure throws its status. */
    public Object getAccount() throws StatusException {
        if (failure != null) {
            throw new StatusException(failure);
        }
        return value;
    }

    public Result a(Activity activity, OnResultListener listener) {
        listener.onResult(this);
        return this;
    }

    public Result b(OnResultListener listener) {
        listener.onResult(this);
        return this;
    }
}
