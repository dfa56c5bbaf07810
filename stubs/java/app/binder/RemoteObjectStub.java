// Stand-in for the Play services binder stub that turns an IBinder into its interface.
package app.binder;

import android.os.IBinder;

public abstract class RemoteObjectStub {

    public static RemoteObject asInterface(IBinder binder) {
        return binder == null ? null : (RemoteObject) binder.queryLocalInterface(RemoteObject.class.getName());
    }
}
