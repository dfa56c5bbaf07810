package app.result;

import com.google.android.gms.common.api.Status;

public final class UnavailableException extends StatusException {

    /**
     * The class is final, so a protected constructor is reachable only from this package. Its
     * status carries Play services' API_UNAVAILABLE code (16), which the message names.
     */
    protected UnavailableException() {
        super(new Status(16, "The API is unavailable."));
    }
}
