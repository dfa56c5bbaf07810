/*
 * Unchecked exception reporting a dependency cycle; the message lists the given classes in list
 * order using Arrays.toString.
 */
package app.inject;

import java.util.ArrayList;
import java.util.Arrays;

public final class DependencyCycleException extends RuntimeException {
    public DependencyCycleException(ArrayList<Class<?>> arrayList) {
        super("Dependency cycle detected: " + Arrays.toString(arrayList.toArray()));
    }
}
