/*
 * Empty interface with no methods, so implementing it requires no code.
 */
package app.listeners;

public interface ErrorCallback {

}
