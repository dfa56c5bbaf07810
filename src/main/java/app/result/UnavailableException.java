package app.result;

public final class UnavailableException extends StatusException {

    /**
     * The class is final, so a protected constructor is reachable only from this package.
     */
    protected UnavailableException() {
        super(null);
    }
}
