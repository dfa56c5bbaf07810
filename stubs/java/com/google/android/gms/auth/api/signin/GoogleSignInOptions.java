// Stand-in for Google Sign-In's GoogleSignInOptions under the shrunk names the app uses:
// C default sign-in, D/E/F/G scopes, t scopes, u account, v id token wanted, w/x server-code flags,
// y server client id, z hosted domain, A extensions, B session id, l(list) extensions as a map.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GoogleSignInOptions {
    public static final Scope D = new Scope("email");
    public static final Scope E = new Scope("openid");
    public static final Scope F = new Scope("games");
    public static final Scope G = new Scope("games_lite");
    public static final GoogleSignInOptions C = new GoogleSignInOptions(3, new ArrayList<>(List.of(new Scope("profile"))), null, false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> t;
    public final Account u;
    public final boolean v;
    public final boolean w;
    public final boolean x;
    public final String y;
    public final String z;
    public final ArrayList<Object> A;
    public final String B;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idToken, boolean serverAuthCode,
                               boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap extensions, String sessionId) {
        t = scopes;
        u = account;
        v = idToken;
        w = serverAuthCode;
        x = forceCodeForRefreshToken;
        y = serverClientId;
        z = hostedDomain;
        A = new ArrayList<Object>(extensions.values());
        B = sessionId;
    }

    public static HashMap l(List<Object> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        for (int i = 0; i < extensions.size(); i++) {
            map.put(i, extensions.get(i));
        }
        return map;
    }
}
