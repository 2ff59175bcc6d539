package com.android.billingclient.api;

import android.content.Context;
import android.util.Log;

/**
 * The app's logger; the methods carry the log level, the work is done by {@link AnalyticsLogger}.
 */
public final class AppLog {

    /** When true (release builds), debug and verbose lines are dropped. */
    public static boolean releaseBuild = false;

    /** The log router installed at start-up (app.anim.EnvConfigStarter.start: LogRouter). */
    public static app.util.Logger router;

    /** The beauty SDK licence installed at start-up (app.anim.EnvConfigStarter.start). */
    public static String ᬕᬘᬙᬘᬙ;

    private AppLog() {
    }

    /** verbose */
    public static void v(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.VERBOSE, tag, message, args);
    }

    /** debug */
    public static void d(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.DEBUG, tag, message, args);
    }

    /** debug */
    public static void debug(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.DEBUG, tag, message, args);
    }

    /** info */
    public static void i(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.INFO, tag, message, args);
    }

    /** info */
    public static void info(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.INFO, tag, message, args);
    }

    /** info */
    public static void logInfo(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.INFO, tag, message, args);
    }

    /** warn */
    public static void w(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.WARN, tag, message, args);
    }

    /** warn */
    public static void warn(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.WARN, tag, message, args);
    }

    /** warn */
    public static void logWarn(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.WARN, tag, message, args);
    }

    /** error */
    public static void e(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.ERROR, tag, message, args);
    }

    /** error with its cause */
    public static void error(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.ERROR, tag, message, args);
    }

    /** error: a caught exception */
    public static void logError(Throwable t) {
        AnalyticsLogger.error(t);
    }

    /** dp to whole pixels */
    public static int dpToPx(Context context, double dp) {
        return AnalyticsLogger.dpToPx(context, dp);
    }
}
