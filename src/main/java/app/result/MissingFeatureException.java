/*
 * Unchecked exception naming an absent Feature; each getMessage call builds "Missing " plus the
 * feature's toString, or "null" when no feature was given.
 */
package app.result;

import app.feature.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {

    public final Feature missing;

    public MissingFeatureException(Feature missing) {
        this.missing = missing;
    }

    @Override
    public final String getMessage() {
        return "Missing " + missing;
    }
}
