package app.inject;

import androidx.fragment.app.u_2;

import java.util.ArrayList;
import java.util.Arrays;

public final class DependencyCycleException extends u_2 {
    /**
     * The message lists the keys in the order the list holds them.
     */
    public DependencyCycleException(ArrayList<InterfaceKey> arrayList) {
        super("Dependency cycle detected: " + Arrays.toString(arrayList.toArray()));
    }
}
