/*
 * Every level method here and in AppLog ends in print. print drops debug and verbose lines while
 * AppLog.releaseBuild is set, formats the message, adds the stack trace of a trailing Throwable
 * argument, writes to logcat, then passes the same text to AppLog.router when one is installed.
 * Both AppLog fields are read on each call, so a change applies from the next line.
 * error(Throwable) writes to logcat on its own, outside this path.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.IllegalFormatException;

/**
 * The app's logger (an app class that sits in this package). Messages are printf-style
 * ("%s" with arguments) and go to logcat under the given tag. Debug and verbose output is
 * dropped once {@link AppLog#releaseBuild} is set (release builds).
 */
public final class AnalyticsLogger {

    private AnalyticsLogger() {
    }

    /**
     * Read on every call, so setting AppLog.releaseBuild at runtime takes effect at once.
     */
    static boolean debugEnabled() {
        return !AppLog.releaseBuild;
    }

    /** Formats only when arguments are given, so a bare message may contain '%'. */
    static String format(String message, Object... args) {
        // A null message logs the text "null" instead of throwing.
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(message, args);
        } catch (IllegalFormatException e) {
            StringBuilder sb = new StringBuilder(message);
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            return sb.toString();
        }
    }

    /**
     * Only the last argument is checked; a Throwable in another position is printed only as
     * formatted text.
     */
    static Throwable lastThrowable(Object... args) {
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            return (Throwable) args[args.length - 1];
        }
        return null;
    }

    static void print(int priority, String tag, String message, Object... args) {
        // The level filter runs before formatting, so dropped lines cost no String.format.
        if ((priority == Log.DEBUG || priority == Log.VERBOSE) && !debugEnabled()) {
            return;
        }
        String text = format(message, args);
        Throwable t = lastThrowable(args);
        if (t != null) {
            text = text + '\n' + Log.getStackTraceString(t);
        }
        // A null tag becomes "app" for logcat only; the router below gets the caller's tag, null
        // included.
        Log.println(priority, tag == null ? "app" : tag, text);
        app.util.Logger sink = AppLog.router;
        if (sink != null) {
            // WARN goes to the router's notice; ERROR and any other priority, such as ASSERT, go
            // to its error.
            switch (priority) {
                case Log.VERBOSE: sink.verbose(tag, text); break;
                case Log.DEBUG: sink.debug(tag, text); break;
                case Log.INFO: sink.info(tag, text); break;
                case Log.WARN: sink.notice(tag, text); break;
                default: sink.error(tag, text); break;
            }
        }
    }

    // ---- verbose / debug ----

    public static void trace(String tag, String message, Object... args) {
        print(Log.VERBOSE, tag, message, args);
    }

    public static void log(String tag, String message, Object... args) {
        print(Log.DEBUG, tag, message, args);
    }

    public static void d(String tag, String message, Object... args) {
        print(Log.DEBUG, tag, message, args);
    }

    /** The two texts joined, at debug level (AppFirebaseMessagingService). */
    public static void logConcat(String text, Object value, String tag) {
        // The joined text is passed as the argument of "%s", so a '%' inside text or value is
        // printed as is.
        print(Log.DEBUG, tag, "%s", text + value);
    }

    public static void debug(String tag, String message, Object... args) {
        print(Log.DEBUG, tag, message, args);
    }

    public static void logD(String tag, String message, Object... args) {
        print(Log.DEBUG, tag, message, args);
    }

    public static void dTag(String tag, String message, Object... args) {
        print(Log.DEBUG, tag, message, args);
    }

    public static void logDebugOnly(String tag, String message, Object... args) {
        print(Log.DEBUG, tag, message, args);
    }

    // ---- info ----

    public static void i(String tag, String message, Object... args) {
        print(Log.INFO, tag, message, args);
    }

    public static void info(String tag, String message, Object... args) {
        print(Log.INFO, tag, message, args);
    }

    public static void logI(String tag, String message, Object... args) {
        print(Log.INFO, tag, message, args);
    }

    public static void logInfo(String tag, String message, Object... args) {
        print(Log.INFO, tag, message, args);
    }

    public static void logMessage(String tag, String message, Object... args) {
        print(Log.INFO, tag, message, args);
    }

    /** Lines that matter for support: always written, also in release builds. */
    public static void serverLog(String tag, String message, Object... args) {
        print(Log.INFO, tag, message, args);
    }

    // ---- warn ----

    public static void warn(String tag, String message, Object... args) {
        print(Log.WARN, tag, message, args);
    }

    public static void wTag(String tag, String message, Object... args) {
        print(Log.WARN, tag, message, args);
    }

    // ---- error ----

    public static void error(String tag, String message, Object... args) {
        print(Log.ERROR, tag, message, args);
    }

    public static void logError(String tag, String message, Object... args) {
        print(Log.ERROR, tag, message, args);
    }

    public static void logErrorMessage(String tag, String message, Object... args) {
        print(Log.ERROR, tag, message, args);
    }

    public static void e(String tag, String message, Object... args) {
        print(Log.ERROR, tag, message, args);
    }

    public static void eTag(String tag, String message, Object... args) {
        print(Log.ERROR, tag, message, args);
    }

    public static void error(Throwable t) {
        // Goes to logcat under "app" at error level without the release filter, and is not passed
        // to the router.
        Log.e("app", Log.getStackTraceString(t));
    }

    /** Logs the files directly inside the directory with their sizes. */
    public static void logDir(String dir) {
        File file = dir == null ? null : new File(dir);
        // listFiles gives null for a null path, a missing path or a plain file, which all log the
        // single "no such directory" line.
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            print(Log.DEBUG, "logDir", "%s: no such directory", dir);
            return;
        }
        for (File child : children) {
            // Each entry is one debug line, so the listing is dropped in release builds.
            print(Log.DEBUG, "logDir", "%s %d", child.getAbsolutePath(), child.length());
        }
    }

    public static void logDir(File dir) {
        logDir(dir == null ? null : dir.getAbsolutePath());
    }

    /** dp to whole pixels for the context's display density. */
    public static int dpToPx(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds half up for positive values, e.g. 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5d);
    }
}
