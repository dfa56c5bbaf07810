// Stand-in for a Google Play services binder interface that a merged helper (ActivityHelpers) reads from a Parcel.
package app.binder;

import android.os.IInterface;

public interface RemoteObject extends IInterface {
}
