// Stand-in for AdMob's flag store (d the instance, c.a(flag) a flag's value): every flag is off.
package o3;

import com.google.android.gms.internal.ads.bf;

public final class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = flag -> Boolean.FALSE;

    public interface Flags {
        Object a(bf flag);
    }
}
