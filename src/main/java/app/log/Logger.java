/*
 * Static facade that forwards debug, error and info calls and the loggable check to one
 * replaceable printer. LogcatLogger is a printer that writes only errors to the Android log under
 * a fixed tag.
 */
package app.log;

import android.util.Log;

public final class Logger {
    /**
     * Public and mutable: assigning another printer redirects every later call. It starts as a
     * printer that emits nothing.
     */
    public static LogPrinter printer = new SilentLogPrinter();

    public static void logDebug(String format, Object... args) {
        printer.logDebug(format, args);
    }

    public static boolean isLoggable() {
        return printer.isLoggable();
    }

    public static void logError(Throwable e, String format, Object... args) {
        printer.logError(e, format, args);
    }

    public static void logInfo(String format, Object... args) {
        printer.logInfo(format, args);
    }

    public static final class LogcatLogger
            implements LogPrinter {

        @Override
        public final void logError(Throwable e, String format, Object... args) {
            // The message is built with String.format, so a format that does not fit its arguments
            // throws here.
            Log.e("JobManager", String.format(format, args), e);
        }

        @Override
        public final void logDebug(String format, Object... args) {
        }

        @Override
        public final void logInfo(String format, Object... args) {
        }

        @Override
        public final boolean isLoggable() {
            return false;
        }

        @Override
        public final void e(Object... obj) {
            // The fixed message has no placeholders, so the passed arguments never appear in the
            // output.
            Log.e("JobManager", String.format("cannot find job id on a retrieved job", obj));
        }
    }
}
