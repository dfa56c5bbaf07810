/*
 * Unchecked exception with only the default constructor, so it carries no message.
 */
package app.inject;

public final class ComponentException extends RuntimeException {
}
