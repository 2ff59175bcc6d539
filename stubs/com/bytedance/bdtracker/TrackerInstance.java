// Stand-in for ByteDance AppLog's tracker instance (a class of com.bytedance.bdtracker in
// com.bytedance.applog:RangersAppLog-Lite-global). The AppLog SDK
// is not served on Maven Central; this holds the two parts the app's event hook reads: the init
// config and the logger.
package com.bytedance.bdtracker;

import android.util.Log;

import java.util.List;

public class TrackerInstance {
    /** The tracker's engine side; its logger takes the hook's failures. */
    public static final class Engine {
        public final Logger logger = new Logger();
    }

    /** The tracker's configuration side; holds the init config the tracker was started with. */
    public static final class Config {
        public final Object initConfig;

        public Config(Object initConfig) {
            this.initConfig = initConfig;
        }
    }

    /** Writes tracker log lines to logcat at the given level (android.util.Log priorities). */
    public static final class Logger {
        public void log(int level, List<String> tags, String message, Throwable throwable) {
            String tag = tags == null || tags.isEmpty() ? "AppLog" : tags.get(0);
            String text = throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable);
            Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), tag, text);
        }
    }

    public final Engine engine = new Engine();
    public final Config config;

    public TrackerInstance(Object initConfig) {
        this.config = new Config(initConfig);
    }
}
