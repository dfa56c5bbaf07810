// Stand-in for Google Analytics' event interceptor (d = an event with its parameters).
package w4;

import android.os.Bundle;

public interface b4_2 {
    void d(String name, Bundle params);
}
