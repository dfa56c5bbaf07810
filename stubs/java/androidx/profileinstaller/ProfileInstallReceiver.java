// Stand-in for profileinstaller's ProfileInstallReceiver (AAR not on the class path).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;

public abstract class ProfileInstallReceiver extends BroadcastReceiver {
}
