package logger;

import java.util.List;

/** One log entry as the loggers hand it to the LogListeners. */
public final class LogEvent {
    public long timeMillis;
    public String tag;
    public int level;
    public int type;
    public String threadName;
    public Throwable throwable;
    public List<String> tags;
    public String message;

    @Override
    public String toString() {
        return "LogEvent{" + timeMillis + ' ' + level + '/' + tag + ' ' + threadName + ' ' + tags + ": " + message
                + (throwable != null ? " " + throwable : "") + '}';
    }
}
