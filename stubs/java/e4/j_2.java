// Stand-in for Play services' set of all Google API clients made in this process.
package e4;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class j_2 {
    public static final Set a = Collections.newSetFromMap(new WeakHashMap<>());
}
