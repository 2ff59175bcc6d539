/*
 * Builds log events and fans them out. logEntry stamps the time, thread, level, type and merged
 * tags onto a LogEvent and fills its message through format. It then passes the event to every
 * global listener in LogDispatcher, and after that to the listener registered under this logger's
 * tag. No event is built while the dispatcher has no listeners of either kind.
 */
package logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseLogger implements Logger{


    public static final ConcurrentHashMap registry = new ConcurrentHashMap();

    /**
     * Key into LogDispatcher.loggers; when it is null or empty, no per-tag listener is called.
     */
    public String tag;
    /**
     * Starts with one tag built from hashCode(); mergeTags may return this very list.
     */
    public final ArrayList tags;

    public BaseLogger() {
        this.tags = new ArrayList();
        this.tags.add("logger@" + hashCode());
    }

    public void logEntry(int i, int i2, List<String> loggerTags, Throwable throwable, String message, Object... args) {
        // Returning here avoids building the event and formatting the message when nobody would
        // receive it.
        if (LogDispatcher.isIdle()) {
            return;
        }
        LogEvent log = new LogEvent();
        log.timeMillis = System.currentTimeMillis();
        log.tag = this.tag;
        log.level = i;
        log.type = i2;
        log.threadName = (Thread.currentThread().getName());
        log.throwable = throwable;
        log.tags = mergeTags(loggerTags);
        log.message = format(message, args);
        LogDispatcher.dispatch(log);
        String str = this.tag;
        LogListener logListener = null;
        if (str != null && str.length() > 0) {
            logListener = (LogListener) LogDispatcher.loggers.get(str);
        }
        if (logListener != null) {
            logListener.onEvent(log);
        }
    }

    // Replaces each "{}" in the message with the next argument; on failure the message is returned unchanged.
    public final String format(String message, Object... args) {
        String result;
        try {
            StringBuilder sb = new StringBuilder();
            if (args.length == 0 || !message.contains("{}")) {
                sb.append(message);
            } else {
                int argIndex = 0;
                int pos = 0;
                int len = message.length();
                while (pos < len) {
                    char cc = message.charAt(pos);
                    // Past the end a space is used instead, so a lone trailing "{" is copied as
                    // plain text.
                    char nc = pos < len + -1 ? message.charAt(pos + 1) : ' ';
                    if (cc == '{' && nc == '}') {
                        int i2;
                        // Each "{}" uses up one argument, and a null argument prints as nothing.
                        // Once the arguments run out the pair is dropped, so "a{}b{}" with the
                        // single argument "x" gives "axb".
                        if (argIndex < args.length) {
                            int i3 = argIndex + 1;
                            Object o = args[argIndex];
                            sb.append(o != null ? o.toString() : "");
                            i2 = i3;
                        } else {
                            i2 = argIndex;
                        }
                        // Skips the '}' so that both characters of the placeholder are consumed.
                        pos++;
                        argIndex = i2;
                    } else {
                        sb.append(cc);
                    }
                    pos++;
                }
            }
            result = sb.toString();
        } catch (Throwable th) {
            result = message;
        }
        return result;
    }

    public final List<String> mergeTags(List<String> loggerTags) {
        // With no extra tags, the logger's own list is returned rather than a copy, so the event
        // shares it.
        if (loggerTags == null || loggerTags.size() <= 0) {
            return this.tags;
        }
        ArrayList newTags = new ArrayList();
        newTags.addAll(this.tags);
        newTags.addAll(loggerTags);
        return newTags;
    }

}
