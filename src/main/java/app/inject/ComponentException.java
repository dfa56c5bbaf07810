package app.inject;

import androidx.fragment.app.u_2;

/**
 * It declares no constructor, so it relies on the superclass's no-argument constructor.
 */
public final class ComponentException extends u_2 {
}
