/*
 * Exposes one shared DefaultAttributes instance as an interface constant, which is implicitly
 * static and final.
 */
package app.result;

public interface AttributeHolder {
    DefaultAttributes attrs = new DefaultAttributes();
}
