/*
 * Contract for a logging backend: formatted error, debug and info output, a bare error call and a
 * loggable check.
 */
package app.log;

public interface LogPrinter {

    void e(Object... args);

    void logError(Throwable throwable, String format, Object... args);

    void logDebug(String format, Object... args);

    void logInfo(String format, Object... args);

    boolean isLoggable();
}
