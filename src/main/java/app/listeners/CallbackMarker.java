/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package app.listeners;

public interface CallbackMarker {
    //用于作为接口的标识
}
