// Stand-in for Firebase Auth's user info: id, name, e-mail, v photo URL, w its parsed Uri, z e-mail verified.
package app.parcel;

import android.net.Uri;

public final class s_2 {
    public final String uid;
    public final String displayName;
    public final String email;
    public String v;
    public Uri w;
    public boolean z;

    public s_2(String uid, String displayName, String email) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
    }
}
