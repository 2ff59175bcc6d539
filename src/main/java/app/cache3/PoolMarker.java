/*
 * Empty marker interface that declares no methods.
 */
package app.cache3;

public interface PoolMarker {
}
