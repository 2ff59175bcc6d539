package app.settings2;

/**
 * A receiver of raw log records. app.log.SilentLogPrinter (the app's default log printer) is one: its
 * e(Object...) takes the record's parts.
 */
public interface LogSink {
    void e(Object... args);
}
