// Stand-in for Play services' ClientSettings (d = the optional APIs).
package g4;

import android.accounts.Account;

import java.util.Map;
import java.util.Set;

public final class g_2 {
    public final Map d;

    public g_2(Account account, Set scopes, Map optionalApis, String packageName, String className, x4.a_2 signInOptions) {
        this.d = optionalApis;
    }
}
