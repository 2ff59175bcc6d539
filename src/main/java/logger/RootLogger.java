/*
 * Concrete logger whose public methods only pick constants and delegate, all ending in logEntry
 * with a type code. The codes are 1 for logAt and its callers, 2 for logTagged, 3 for logWarn, 4
 * for logWithThrowableLevel and 5 for error. getLogger returns the shared instance held by holder.
 */
package logger;

import java.util.List;

public class RootLogger extends BaseLogger{

    /**
     * holder.get installs a DefaultLogger on first use and does not call this create, which
     * returns null.
     */
    public static final LazyValue holder = new LazyValue() {

        public DefaultLogger create(Object... args) {
            return null;
        }
    };

    /**
     * Every call returns the same DefaultLogger, which is created on the first call.
     */
    public static Logger getLogger() {
        return (Logger) holder.get(new Object[0]);
    }

    @Override
    public final void debug(String message, Object... args) {
        logAt(0, null, message, args);
    }

    @Override
    public final void warn(String message, Object... args) {
        logWarn(0, null, message, args);
    }

    @Override
    public final void warnTagged(List<String> loggerTags, String message, Object... args) {
        logWarn(0, loggerTags, message, args);
    }

    @Override
    public final void debugTagged(List<String> loggerTags, String message, Object... args) {
        logAt(0, loggerTags, message, args);
    }

    @Override
    public final void logTaggedThrowable(List<String> loggerTags, String message, Throwable t, Object... args) {
        logWithThrowableLevel(0, loggerTags, message, t, args);
    }

    @Override
    public final void logThrowable(int i, String message, Throwable t, Object... args) {
        logWithThrowableLevel(i, null, message, t, args);
    }

    @Override
    public final void logAt(int i, List<String> loggerTags, String message, Object... args) {
        logEntry(i, 1, loggerTags, null, message, args);
    }

    @Override
    public final void logDebug(String message, Object... args) {
        // Ends as a type-4 entry at level 1 with no Throwable attached.
        logWithLevel(1, null, message, args);
    }

    @Override
    public final void logEvent(List loggerTags, Object... args) {
        // The fixed message contains no "{}", so the arguments are never substituted into it.
        logTaggedThrowable(loggerTags, "Event is null", null, args);
    }

    @Override
    public final void error(String message, Throwable t, Object... args) {
        // The only path that emits type 5; the Throwable is attached to the event.
        logEntry(0, 5, null, t, message, args);
    }

    @Override
    public final void info(String message, Object... args) {
        logAt(1, null, message, args);
    }

    @Override
    public final void checkNotOnMainThread(Object... args) {
        // Emits a fixed message as a type-3 entry at level 1; the calling thread is not inspected
        // here.
        logWarn(1, null, "can't run in ui thread", args);
    }

    @Override
    public final void logWarn(int i, List<String> loggerTags, String message, Object... args) {
        logEntry(i, 3, loggerTags, null, message, args);
    }

    @Override
    public final void logError(String message, Throwable t, Object... args) {
        logTaggedThrowable(null, message, t, args);
    }

    @Override
    public final void logWithLevel(int i, List<String> loggerTags, String message, Object... args) {
        logWithThrowableLevel(i, loggerTags, message, null, args);
    }

    @Override
    public final void logWithThrowableLevel(int i, List<String> loggerTags, String message, Throwable t, Object... args) {
        logEntry(i, 4, loggerTags, t, message, args);
    }

    @Override
    public final void logTagged(List<String> loggerTags, String message, Object... args) {
        logEntry(0, 2, loggerTags, null, message, args);
    }


}
