/*
 * Holds a status fixed at construction. createFailedResult ignores its argument and returns that
 * stored status, so every failed result this object builds is the same value.
 */
package app.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ImmediateResult extends BasePendingResult {


    public final ResultStatus completedStatus;

    public ImmediateResult(Status pStatus) {
        super(null);
        this.completedStatus = pStatus;
    }


    @Override
    public final ResultStatus createFailedResult(Status status) {
        return this.completedStatus;
    }
}
