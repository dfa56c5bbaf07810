// Stand-in for Play services' GoogleApiClient: d its context, d() its sign-in client, f(...) the sign-in mode.
package f4;

import android.content.Context;

import java.util.Collection;
import java.util.Map;

public final class q_2 {
    public final Context d;
    private final Map clients;

    public q_2(Context d, Object lock, Object looper, Object settings, Object availability, Object builder, Object requirements,
               Object connected, Object failed, Map clients, int clientId, int signInMode, Object callbacks) {
        this.d = d;
        this.clients = clients;
    }

    /** 1 when a sign-in client is among the clients, else 3. */
    public static int f(Collection clients, boolean signInRequired) {
        for (Object client : clients) {
            if (client instanceof c4.f_2) return 1;
        }
        return 3;
    }

    public g4.j_2 d() {
        for (Object client : clients.values()) {
            if (client instanceof c4.f_2) return (g4.j_2) client;
        }
        return null;
    }
}
