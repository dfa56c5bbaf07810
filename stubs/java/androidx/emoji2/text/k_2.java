// Stand-in for emoji2's EmojiCompat.MetadataRepoLoader (emoji2 is not on the class path).
package androidx.emoji2.text;

import com.google.android.gms.internal.measurement.g3_2;

public interface k_2 {
    void a(g3_2 loader);
}
