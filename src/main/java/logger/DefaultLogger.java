/*
 * Overrides the base logEntry for the root logger. It sets no tag and dispatches to the global
 * listeners, then hands the same event to every listener in LogDispatcher.loggers, whatever its
 * key, instead of only to one matching a tag.
 */
package logger;

import java.util.Iterator;
import java.util.List;

public final class DefaultLogger extends RootLogger{

    @Override
    public final void logEntry(int i, int i2, List<String> loggerTags, Throwable throwable, String message, Object... args) {
        if (LogDispatcher.isIdle()) {
            return;
        }

        LogEvent e = new LogEvent();
        e.timeMillis = System.currentTimeMillis();
        e.level = i;
        e.type = i2;
        e.threadName = (Thread.currentThread().getName());
        e.throwable = throwable;
        e.tags = mergeTags(loggerTags);
        e.message = format(message, args);
        LogDispatcher.dispatch(e);
        // also deliver to every listener registered by tag
        Iterator it = LogDispatcher.loggers.values().iterator();
        while (it.hasNext()) {
            ((LogListener) it.next()).onEvent(e);
        }
    }

}
