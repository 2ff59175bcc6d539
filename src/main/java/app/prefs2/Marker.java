/*
 * Empty type with no methods; PrefsCleaner implements it.
 */
package app.prefs2;

public interface Marker {
}
