// Stand-in for a Play services request parcel.
package g4;

import android.os.Parcelable;

public abstract class r_2 implements Parcelable {
}
