/*
 * Holds a replaceable role value (starting at R3), a fixed context object and an optional map; f
 * looks a key up in that map and yields null while no map is set.
 */
package app.text;

import java.util.HashMap;

public class BasicElement implements h8.a_2 {

    public v1_2 state = v1_2.R3;
    public w7.a_2 context = new w7.a_2();
    public HashMap ctx = null;

    @Override
    public final w7.a_2 d() {
        return context;
    }

    @Override
    public final boolean l() {
        return false;
    }


    @Override
    public v1_2 h() {
        return state;
    }

    @Override
    public void p(v1_2 role) {
        state = role;
    }

    @Override
    public final HashMap m() {
        return ctx;
    }

    @Override
    public final z1_2 f(v1_2 key) {
        return ctx != null ? (z1_2) ctx.get(key) : null;
    }
}
