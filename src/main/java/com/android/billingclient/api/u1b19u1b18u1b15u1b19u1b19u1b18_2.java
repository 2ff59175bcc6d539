package com.android.billingclient.api;

import android.content.Context;
import android.util.Log;

/**
 * The app's logger; the methods carry the log level, the work is done by {@link AnalyticsLogger}.
 */
public final class u1b19u1b18u1b15u1b19u1b19u1b18_2 {

    /** When true (release builds), debug and verbose lines are dropped. */
    public static boolean ᬕᬘᬙᬘᬕ = false;

    /** The log router installed at start-up (app.anim.ImageLoader.start2: LogRouter). */
    public static app.util.Logger ᬘᬕᬘᬙᬘᬕ;

    /** The beauty SDK licence installed at start-up (app.anim.ImageLoader.start2). */
    public static String ᬕᬘᬙᬘᬙ;

    private u1b19u1b18u1b15u1b19u1b19u1b18_2() {
    }

    /** verbose */
    public static void ᬘᬕᬘᬙᬘᬕ(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.VERBOSE, tag, message, args);
    }

    /** debug */
    public static void ᬕᬘᬙᬘᬙ(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.DEBUG, tag, message, args);
    }

    /** debug */
    public static void ᬕᬕᬙᬕᬕᬕ(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.DEBUG, tag, message, args);
    }

    /** info */
    public static void ᬘᬕᬙᬘᬕᬕ(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.INFO, tag, message, args);
    }

    /** info */
    public static void ᬕᬘᬙᬙᬙ(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.INFO, tag, message, args);
    }

    /** info */
    public static void ᬕᬘᬙᬙᬘ(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.INFO, tag, message, args);
    }

    /** warn */
    public static void ᬘᬙᬕ(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.WARN, tag, message, args);
    }

    /** warn */
    public static void ᬕᬙᬘᬙ(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.WARN, tag, message, args);
    }

    /** warn */
    public static void ᬘᬙᬘ(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.WARN, tag, message, args);
    }

    /** error */
    public static void ᬕᬙᬘᬕ(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.ERROR, tag, message, args);
    }

    /** error with its cause */
    public static void ᬕᬙᬘᬘ(String tag, String message, Object... args) {
        AnalyticsLogger.print(Log.ERROR, tag, message, args);
    }

    /** error: a caught exception */
    public static void ᬙᬘᬕᬙᬙᬙ(Throwable t) {
        AnalyticsLogger.error(t);
    }

    /** dp to whole pixels */
    public static int ᬘᬕᬘᬙᬘᬘ(Context context, double dp) {
        return AnalyticsLogger.dpToPx(context, dp);
    }
}
