package androidx.appcompat.app;

import androidx.fragment.app.n0_2;

/**
 * AppCompatActivity under the short name the shrunk sources use: G getSupportFragmentManager.
 */
public class a_2 extends AppCompatActivity {

    public final n0_2 G() {
        return new n0_2(getSupportFragmentManager());
    }
}
