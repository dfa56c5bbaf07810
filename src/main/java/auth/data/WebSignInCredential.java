/*
 * Holds the values of one credential as immutable fields and moves them through a Parcel.
 * writeToParcel writes fields 1 to 7 inside one header block. CREATOR, an AuthDataCreator of type
 * 5, reads them back by the same numbers, and unknown numbers are skipped. fromWebCredential and
 * copy both go through the single constructor, which turns a null provider id into "".
 */
package auth.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.bb;

import writers.ParcelWriter;

public final class WebSignInCredential extends AbstractCredential
{
    public static final Parcelable.Creator<WebSignInCredential> CREATOR;
    public final String accessToken;
    public final String idToken;
    public final String providerId;
    public final String rawNonce;
    public final String sessionInfo;
    public final String tenantId;
    public final com.google.android.gms.internal.firebase_auth_api.j_2 webSignInCredential;
    
    static {
        // Type 5 makes AuthDataCreator read fields 1 to 7 in the numbering that writeToParcel
        // uses, so the two must change together.
        CREATOR = new AuthDataCreator(5);
    }
    
    public WebSignInCredential(final String rawProviderId, final String idToken, final String accessToken, final com.google.android.gms.internal.firebase_auth_api.j_2 webSignInCredential, final String rawNonce, final String sessionInfo, final String tenantId) {
        // Touches bb before the fields are set; the value itself is not used.
        final int ignored = bb.a;
        String providerId = rawProviderId;
        // providerId is never null after construction. For example, fromWebCredential passes null
        // and the result holds "".
        if (rawProviderId == null) {
            providerId = "";
        }
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.webSignInCredential = webSignInCredential;
        this.rawNonce = rawNonce;
        this.sessionInfo = sessionInfo;
        this.tenantId = tenantId;
    }
    
    /**
     * Only webSignInCredential is set; all the other fields are null except providerId, which
     * becomes "".
     */
    public static WebSignInCredential fromWebCredential(final com.google.android.gms.internal.firebase_auth_api.j_2 webCredential) {
        if (webCredential != null) {
            return new WebSignInCredential(null, null, null, webCredential, null, null, null);
        }
        // A null argument throws instead of making a credential with no content.
        throw new NullPointerException("Must specify a non-null webSignInCredential");
    }

    @Override
    public final Credential copy() {
        // Passing the stored providerId back through the constructor keeps it as it is, because it
        // is already non-null. The nested webSignInCredential object is shared with the copy, not
        // duplicated.
        return new WebSignInCredential(this.providerId, this.idToken, this.accessToken, this.webSignInCredential, this.rawNonce, this.sessionInfo, this.tenantId);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.providerId);
        ParcelWriter.writeString(parcel, 2, this.idToken);
        ParcelWriter.writeString(parcel, 3, this.accessToken);
        // flags are passed on to the nested parcelable's own write.
        ParcelWriter.writeParcelable(parcel, 4, this.webSignInCredential, flags);
        ParcelWriter.writeString(parcel, 5, this.rawNonce);
        ParcelWriter.writeString(parcel, 6, this.sessionInfo);
        ParcelWriter.writeString(parcel, 7, this.tenantId);
        // Closes the block opened at headerStart, so a reader can find where this object ends and
        // skip it.
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
