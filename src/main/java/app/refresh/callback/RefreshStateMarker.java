/*
 * Has no methods, so implementing it only marks a class as this type.
 */
package app.refresh.callback;

public interface RefreshStateMarker {
}
