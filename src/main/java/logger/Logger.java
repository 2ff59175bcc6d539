/*
 * Logging API implemented by RootLogger. Every method funnels into BaseLogger.logEntry with a
 * level, a numeric type code, optional extra tags, an optional Throwable and a message template
 * whose "{}" placeholders are filled from the arguments.
 */
package logger;

import java.util.List;

public interface Logger {

    void debug(String message, Object... args);

    void warn(String message, Object... args);

    void warnTagged(List<String> loggerTags, String message, Object... args);

    void debugTagged(List<String> loggerTags, String message, Object... args);

    void logTaggedThrowable(List<String> loggerTags, String message, Throwable t, Object... args);

    /**
     * The int is passed through unchanged as the event level.
     */
    void logThrowable(int i, String message, Throwable t, Object... args);

    void logAt(int i, List<String> loggerTags, String message, Object... args);

    void logDebug(String message, Object... args);

    /**
     * Takes no message; the implementation supplies a fixed one.
     */
    void logEvent(List loggerTags, Object... args);

    void error(String message, Throwable t, Object... args);

    void info(String message, Object... args);

    void checkNotOnMainThread(Object... args);

    /**
     * Level-taking form of warn, with optional extra tags.
     */
    void logWarn(int i, List<String> loggerTags, String message, Object... args);

    void logError(String message, Throwable t, Object... args);

    void logWithLevel(int i, List<String> loggerTags, String message, Object... args);

    void logWithThrowableLevel(int i, List<String> loggerTags, String message, Throwable t, Object... args);

    void logTagged(List<String> loggerTags, String message, Object... args);
}
