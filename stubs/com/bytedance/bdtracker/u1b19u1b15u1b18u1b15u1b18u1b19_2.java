// Stand-in for ByteDance AppLog's tracker instance (the R8-named class com.bytedance.bdtracker.
// u1b19u1b15u1b18u1b15u1b18u1b19_2 of com.bytedance.applog:RangersAppLog-Lite-global). The AppLog SDK
// is not served on Maven Central; this holds the two parts the app's event hook reads: the init
// config and the logger.
package com.bytedance.bdtracker;

import android.util.Log;

import java.util.List;

public class u1b19u1b15u1b18u1b15u1b18u1b19_2 {
    /** The tracker's engine side; its logger takes the hook's failures. */
    public static final class Engine {
        public final Logger ᬙᬕᬘᬕᬙᬕ = new Logger();
    }

    /** The tracker's configuration side; holds the init config the tracker was started with. */
    public static final class Config {
        public final Object ᬙᬕᬘᬕᬘᬕ;

        public Config(Object initConfig) {
            this.ᬙᬕᬘᬕᬘᬕ = initConfig;
        }
    }

    /** Writes tracker log lines to logcat at the given level (android.util.Log priorities). */
    public static final class Logger {
        public void ᬙᬕᬘᬕᬙᬘ(int level, List<String> tags, String message, Throwable throwable) {
            String tag = tags == null || tags.isEmpty() ? "AppLog" : tags.get(0);
            String text = throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable);
            Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), tag, text);
        }
    }

    public final Engine ᬘᬕᬘᬙᬘᬕ = new Engine();
    public final Config ᬘᬕᬘᬙᬘᬙ;

    public u1b19u1b15u1b18u1b15u1b18u1b19_2(Object initConfig) {
        this.ᬘᬕᬘᬙᬘᬙ = new Config(initConfig);
    }
}
