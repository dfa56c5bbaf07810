/*
 * Checked exception that carries a Status; its message is the status field t, then ": ", then
 * field u, or an empty string when u is null.
 */
package app.result;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {

    public final Status status;

    public StatusException(Status status) {
        super(status.t + ": " + (status.u == null ? "" : status.u));
        this.status = status;
    }

}
