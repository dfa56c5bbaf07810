// Stand-in for an AdMob provider (no ad SDK here, so it provides nothing).
package adfactory;

import com.google.android.gms.internal.ads.ai1;

public final class ProviderFactory implements ai1 {
    public ProviderFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, int kind) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("stand-in: no ad SDK");
    }
}
