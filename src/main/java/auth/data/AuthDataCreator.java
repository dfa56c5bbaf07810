package auth.data;

import android.os.Parcel;
import android.os.Parcelable;

import readers.ComponentKey;

public final class AuthDataCreator implements Parcelable.Creator {
    public final int type;
    
    public AuthDataCreator(final int type) {
		this.type = type;
	}
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.type) {
            case 0: {
                final int end = ComponentKey.readHeaderEnd(parcel);
                boolean flag1 = false;
                boolean flag2 = false;
                String string1 = null;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            string1 = ComponentKey.readString(parcel, header);
                            break;
                        case 2:
                            string2 = ComponentKey.readString(parcel, header);
                            break;
                        case 3:
                            flag1 = ComponentKey.readBoolean(parcel, header);
                            break;
                        case 4:
                            string3 = ComponentKey.readString(parcel, header);
                            break;
                        case 5:
                            flag2 = ComponentKey.readBoolean(parcel, header);
                            break;
                        case 6:
                            string4 = ComponentKey.readString(parcel, header);
                            break;
                        case 7:
                            string5 = ComponentKey.readString(parcel, header);
                            break;
                        default:
                            ComponentKey.skipField(parcel, header);
                            break;
                    }
                }
                ComponentKey.checkEnd(parcel, end);
                return new ProviderSignInData(string1, string2, flag1, string3, flag2, string4, string5);
            }
            case 1: {
                final int end = ComponentKey.readHeaderEnd(parcel);
                String string1 = null;
                String string2 = null;
                String string3 = null;
                long longValue = 0L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            string1 = ComponentKey.readString(parcel, header);
                            break;
                        case 2:
                            string2 = ComponentKey.readString(parcel, header);
                            break;
                        case 3:
                            longValue = ComponentKey.readLong(parcel, header);
                            break;
                        case 4:
                            string3 = ComponentKey.readString(parcel, header);
                            break;
                        default:
                            ComponentKey.skipField(parcel, header);
                            break;
                    }
                }
                ComponentKey.checkEnd(parcel, end);
                return new TimedCredential(longValue, string1, string2, string3);
            }
            case 2: {
                final int end = ComponentKey.readHeaderEnd(parcel);
                String string1 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ComponentKey.skipField(parcel, header);
                    }
                    else {
                        string1 = ComponentKey.readString(parcel, header);
                    }
                }
                ComponentKey.checkEnd(parcel, end);
                return new TokenHolder(string1);
            }
            case 3: {
                final int end = ComponentKey.readHeaderEnd(parcel);
                String string1 = null;
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            string1 = ComponentKey.readString(parcel, header);
                            break;
                        case 2:
                            string2 = ComponentKey.readString(parcel, header);
                            break;
                        default:
                            ComponentKey.skipField(parcel, header);
                            break;
                    }
                }
                ComponentKey.checkEnd(parcel, end);
                return new ProviderCredential(string1, string2);
            }
            case 4: {
                final int end = ComponentKey.readHeaderEnd(parcel);
                boolean flag1 = false;
                boolean flag2 = false;
                int intValue = 0;
                String string1 = null;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                String string6 = null;
                String string7 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            string1 = ComponentKey.readString(parcel, header);
                            break;
                        case 2:
                            string2 = ComponentKey.readString(parcel, header);
                            break;
                        case 3:
                            string3 = ComponentKey.readString(parcel, header);
                            break;
                        case 4:
                            string4 = ComponentKey.readString(parcel, header);
                            break;
                        case 5:
                            flag1 = ComponentKey.readBoolean(parcel, header);
                            break;
                        case 6:
                            string5 = ComponentKey.readString(parcel, header);
                            break;
                        case 7:
                            flag2 = ComponentKey.readBoolean(parcel, header);
                            break;
                        case 8:
                            string6 = ComponentKey.readString(parcel, header);
                            break;
                        case 9:
                            intValue = ComponentKey.readInt(parcel, header);
                            break;
                        case 10:
                            string7 = ComponentKey.readString(parcel, header);
                            break;
                        default:
                            ComponentKey.skipField(parcel, header);
                            break;
                    }
                }
                ComponentKey.checkEnd(parcel, end);
                return new ProfileCredential(string1, string2, string3, string4, flag1, string5, flag2, string6, intValue, string7);
            }
            case 5: {
                final int end = ComponentKey.readHeaderEnd(parcel);
                String providerId = null;
                String idToken = null;
                String accessToken = null;
                com.google.android.gms.internal.firebase_auth_api.j_2 webCredential = null;
                String rawNonce = null;
                String sessionInfo = null;
                String tenantId = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            providerId = ComponentKey.readString(parcel, header);
                            break;
                        case 2:
                            idToken = ComponentKey.readString(parcel, header);
                            break;
                        case 3:
                            accessToken = ComponentKey.readString(parcel, header);
                            break;
                        case 4:
                            webCredential = (com.google.android.gms.internal.firebase_auth_api.j_2) ComponentKey.readParcelable(parcel, header,
                                    com.google.android.gms.internal.firebase_auth_api.j_2.CREATOR);
                            break;
                        case 5:
                            rawNonce = ComponentKey.readString(parcel, header);
                            break;
                        case 6:
                            sessionInfo = ComponentKey.readString(parcel, header);
                            break;
                        case 7:
                            tenantId = ComponentKey.readString(parcel, header);
                            break;
                        default:
                            ComponentKey.skipField(parcel, header);
                            break;
                    }
                }
                ComponentKey.checkEnd(parcel, end);
                return new WebSignInCredential(providerId, idToken, accessToken, webCredential, rawNonce, sessionInfo, tenantId);
            }
            case 6: {
                final int end = ComponentKey.readHeaderEnd(parcel);
                boolean flag1 = false;
                String string1 = null;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            string1 = ComponentKey.readString(parcel, header);
                            break;
                        case 2:
                            string2 = ComponentKey.readString(parcel, header);
                            break;
                        case 3:
                            string3 = ComponentKey.readString(parcel, header);
                            break;
                        case 4:
                            string4 = ComponentKey.readString(parcel, header);
                            break;
                        case 5:
                            flag1 = ComponentKey.readBoolean(parcel, header);
                            break;
                        default:
                            ComponentKey.skipField(parcel, header);
                            break;
                    }
                }
                ComponentKey.checkEnd(parcel, end);
                return new OAuthCredential(string1, string2, string3, string4, flag1);
            }
            default: {
                final int end = ComponentKey.readHeaderEnd(parcel);
                String string1 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ComponentKey.skipField(parcel, header);
                    }
                    else {
                        string1 = ComponentKey.readString(parcel, header);
                    }
                }
                ComponentKey.checkEnd(parcel, end);
                return new CustomTokenHolder(string1);
            }
        }
    }
    
    @Override
    public final Object[] newArray(final int size) {
        Object[] array = null;
        switch (this.type) {
            default: {
                array = new CustomTokenHolder[size];
                break;
            }
            case 6: {
                array = new OAuthCredential[size];
                break;
            }
            case 5: {
                array = new WebSignInCredential[size];
                break;
            }
            case 4: {
                array = new ProfileCredential[size];
                break;
            }
            case 3: {
                array = new ProviderCredential[size];
                break;
            }
            case 2: {
                array = new TokenHolder[size];
                break;
            }
            case 1: {
                array = new TimedCredential[size];
                break;
            }
            case 0: {
                array = new ProviderSignInData[size];
                break;
            }
        }
        return array;
    }
}
