/*
 * Shared static registry of listeners: a set of global listeners that receive every dispatched
 * event, and a map of listeners keyed by logger tag. Loggers call isIdle to skip all work when
 * both are empty.
 */
package logger;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LogDispatcher {
    public static final CopyOnWriteArraySet<LogListener> listeners = new CopyOnWriteArraySet<>();
    public static final ConcurrentHashMap loggers = new ConcurrentHashMap();

    public static void dispatch(LogEvent event) {
        if (event == null || listeners.isEmpty()) {
            return;
        }
        Iterator<LogListener> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().onEvent(event);
        }
    }

    public static boolean isIdle() {
        return listeners.isEmpty() && loggers.isEmpty();
    }
}
