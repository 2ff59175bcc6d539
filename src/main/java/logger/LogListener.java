/*
 * Callback that receives each dispatched LogEvent.
 */
package logger;

public interface LogListener {
    void onEvent(LogEvent e);
}
