/*
 * Single-method contract for objects whose contents can be cleared.
 */
package app.prefs2;

public interface Clearable {
    void clear();
}
